package com.galdaren.ws.helper;

/**
 * Told how far a multipart body has been written.
 */
public interface WebserviceProgressListener {

    /**
     * bytesWritten and totalSize count the content bytes of the parts; headerResponse is the time
     * in milliseconds since the body was started.
     */
    void onProgressResponse(long bytesWritten, long totalSize, long headerResponse);
}
