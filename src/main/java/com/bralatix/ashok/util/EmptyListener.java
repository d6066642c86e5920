package com.bralatix.ashok.util;

import android.content.DialogInterface;

/**
 * Could be use for Dialogs whenever requiring empty implementations of the DialogInterface.OnClickListener
 */
public class EmptyListener implements android.content.DialogInterface.OnClickListener {

	public EmptyListener() {
		super();
	}

	/**
	 * Leaves the dialog to its default handling, so a button click just dismisses it.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
