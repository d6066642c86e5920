/*
 * Tests XMLFileHelper against real files: writing XML under a storage location, folder and file
 * name, reporting whether the file exists, reading it back, and raising IOException when the file
 * is absent or cannot be created or written. Each test gets a fresh temporary root, so tests share
 * no files.
 */
package com.bralatix.ashok.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XMLFileHelperTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Builds a helper whose target is location/app/xml/data.xml, the path the first test reads
	 * directly.
	 */
	private XMLFileHelper helper(String location) {
		XMLFileHelper helper = new XMLFileHelper();
		helper.setFileStorageLocation(location);
		helper.setXmlFolder("app/xml");
		helper.setXmlFileName("data.xml");
		return helper;
	}

	@Test
	public void writesChecksAndReadsBack() throws Exception {
		XMLFileHelper helper = helper(temp.getRoot().getPath());
		String xml = "<root>\n<item>1</item>\n</root>";
		assertFalse(helper.isXMLFileExists());

		helper.writeXMLFile(xml);

		File file = new File(temp.getRoot(), "app/xml/data.xml");
		assertEquals(xml, new String(Files.readAllBytes(file.toPath())));
		assertTrue(helper.isXMLFileExists());
		assertEquals(xml, helper.readXMLFile());
	}

	@Test
	public void rewriteReplacesAndMissingFileThrows() throws Exception {
		XMLFileHelper helper = helper(temp.getRoot().getPath());
		assertThrows(IOException.class, helper::readXMLFile);

		helper.writeXMLFile("<first>longer content</first>");
		// The shorter second write checks that no trailing text of the longer first one remains.
		helper.writeXMLFile("<second/>");
		assertEquals("<second/>", helper.readXMLFile());
	}

	@Test
	public void writeFailsWhenFolderCannotBeMade() throws Exception {
		// The location is an ordinary file, so the app/xml folder cannot be made beneath it.
		XMLFileHelper helper = helper(temp.newFile("plain").getPath());
		assertThrows(IOException.class, () -> helper.writeXMLFile("<a/>"));
		assertFalse(helper.isXMLFileExists());

		// /dev/full fails every write with "No space left on device", as a full disk does.
		XMLFileHelper full = new XMLFileHelper();
		full.setFileStorageLocation("/");
		full.setXmlFolder("dev");
		full.setXmlFileName("full");
		assertThrows(IOException.class, () -> full.writeXMLFile("<a/>"));
	}

}
