package com.bralatix.ashok.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * The class gets initialized by setting accordingly
 * File storing location path, file storing location and file name.
 * 
 * It helps to create the directory
 * 
 * It checks whether the XML file exists with the specified location and name
 * 
 * It is also helpful to create and read the XML files
 * 
 */
public class XMLFileHelper {

	private String fileStorageLocation;

	private String xmlFolder;

	private String xmlFileName;

	private boolean isDirectoryExists;

	private boolean isXMLFileExists;

	private String fullFilePath;

	public XMLFileHelper() {
		super();
	}

	/*			// Setter & Getter Functions //*/

	public String getFileStorageLocation() {
		return fileStorageLocation;
	}

	public void setFileStorageLocation(String fileStorageLocation) {
		this.fileStorageLocation = fileStorageLocation;
	}

	public String getXmlFolder() {
		return xmlFolder;
	}

	public void setXmlFolder(String xmlFolder) {
		this.xmlFolder = xmlFolder;
	}

	public String getXmlFileName() {
		return xmlFileName;
	}

	public void setXmlFileName(String xmlFileName) {
		this.xmlFileName = xmlFileName;
	}

	// Getting the full file path
	public String getFullFilePath() {
		return getFileStorageLocation() + "/" + getXmlFolder() + "/"
				+ getXmlFileName();
	}

	/**
	 * Helps to check the directory existence with the specified locations,
	 * creating it if it is missing
	 * 
	 * @return TRUE once the directory exists or its creation has been attempted
	 * 			
	 * @throws Exception if creating the directory fails
	 */
	public boolean isDirectoryExists() throws Exception{
		boolean isDirectoryExists = false;
		try {
			// Null parts become the text "null" in the path, so every setter must be called first.
			File direct = new File(getFileStorageLocation() + "/"
					+ getXmlFolder());
			if (!direct.exists()) {
				// The result of mkdirs is ignored, so true comes back even when creation failed.
				direct.mkdirs();
				
			}
			isDirectoryExists = true;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return isDirectoryExists;
	}

	/**
	 * Checking the XML file existence
	 * 
	 * @return returns TRUE : if the XML file exists else returns FALSE.
	 */
	public boolean isXMLFileExists() {
		boolean isXMLExists = false;
		File file = new File(getFileStorageLocation() + "/" + getXmlFolder()
				+ "/", getXmlFileName());
		isXMLExists = file.exists();
		if (!isXMLExists) {
			// A path that does not exist is never a file, so this branch always returns false.
			if (!file.isFile()) {
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	/**
	 * Writing the XML file
	 * 
	 * @param strXML
	 *            : String XML tags
	 * @throws Exception
	 */
	public void writeXMLFile(String strXML) throws Exception {
		FileOutputStream fOut = null;
		OutputStreamWriter xmlOutWriter = null;
		try {
			if (isDirectoryExists()) {
				File xmlFile = new File(getFullFilePath());
				// If the file exists, no need to create the new file
				xmlFile.createNewFile();
				// Opening without append mode replaces any earlier content with strXML.
				fOut = new FileOutputStream(xmlFile);
				// Uses the platform default charset, which must match the one FileReader uses when
				// reading back.
				xmlOutWriter = new OutputStreamWriter(fOut);
				xmlOutWriter.append(strXML);
				// Flushing here lets a failed write, such as a full disk, reach the caller.
				xmlOutWriter.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				// Closing the writer also closes fOut; the second close frees the file when the
				// writer fails first.
				try {
					if (xmlOutWriter != null) {
						xmlOutWriter.flush();
						xmlOutWriter.close();
					}
				} finally {
					if (fOut != null) {
						fOut.flush();
						fOut.close();
					}
				}
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Reading the specified XML file
	 * 
	 * @return Returns the XML tags in the string format
	 * @throws IOException
	 */
	public String readXMLFile() throws IOException {
		StringBuffer sb = new StringBuffer();
		BufferedReader br = null;
		String temp, str_xml = "";
		try {
			br = new BufferedReader(new FileReader(new File(
					getFullFilePath())));
			// readLine drops line terminators, so the lines are joined again with "\n".
			String separator = "";
			while ((temp = br.readLine()) != null) {
				sb.append(separator).append(temp);
				separator = "\n";
			}
			str_xml = sb.toString();
			sb = null;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		// An empty file yields an empty string rather than null.
		return str_xml;
	}

}
