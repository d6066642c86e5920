/*
 * Checks, under Robolectric, that an alert dialog whose positive button uses EmptyListener still
 * closes when that button is clicked.
 */
package com.bralatix.ashok.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EmptyListenerTest {

	@Test
	public void clickDismissesDialog() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.setPositiveButton("OK", new EmptyListener()).create();
		dialog.show();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Drains pending main-looper work, so a dismissal posted by the click has run before the
		// dialog is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
	}

}
