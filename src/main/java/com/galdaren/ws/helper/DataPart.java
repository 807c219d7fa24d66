package com.galdaren.ws.helper;

/**
 * One file sent as a part of a MultipartRequest. type may be null, in which case the part carries
 * no Content-Type line.
 */
public class DataPart {

    private String fileName;
    private byte[] content;
    private String type;
    /**
     * The caller's number for the file; not sent.
     */
    private int fileId;

    public DataPart(String fileName, byte[] content, String type, int fileId) {
        this.fileName = fileName;
        this.content = content;
        this.type = type;
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
