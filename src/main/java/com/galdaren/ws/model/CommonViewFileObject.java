package com.galdaren.ws.model;

import java.io.File;

/**
 * A file to upload: file is what is read and sent, file_path only gives the MIME type by its
 * extension, and file_id is the caller's number for it.
 */
public class CommonViewFileObject {
	private String file_path;
	private int file_id;
	private File file;

	public CommonViewFileObject(String file_path, int file_id, File file) {
		this.file_path = file_path;
		this.file_id = file_id;
		this.file = file;
	}

	public String getFile_path() {
		return file_path;
	}

	public int getFile_id() {
		return file_id;
	}

	public File getFile() {
		return file;
	}
}
