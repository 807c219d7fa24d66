/*
 * Builds a multipart/form-data POST body in memory and passes Volley's raw reply to a listener.
 * getBody collects the text fields and files from the overridable getParams and getByteData,
 * totals their content sizes, and writes each part and the closing delimiter into one byte array.
 * It reports cumulative progress after each part. The boundary is fixed per instance, so
 * getBodyContentType and getBody always agree on it.
 */
package com.galdaren.ws.helper;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

/**
 * A multipart/form-data POST. Subclasses give the text fields through getParams() and the files
 * through getByteData(); every DataPart listed under a key is sent as a file part of that name.
 * The raw NetworkResponse is handed to the listener.
 */
public class MultipartRequest extends Request<NetworkResponse> {

    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";
    /**
     * Chosen once per request from the clock. Every delimiter in the body and the Content-Type
     * header use this same value.
     */
    private final String boundary = "galdaren-" + System.currentTimeMillis();

    private final Map<String, String> mHeaders;
    private final Response.Listener<NetworkResponse> mListener;
    private final WebserviceProgressListener mProgressListener;

    /**
     * A null header map keeps Volley's default headers.
     */
    public MultipartRequest(String url, Map<String, String> headers,
                            Response.Listener<NetworkResponse> listener,
                            Response.ErrorListener errorListener,
                            WebserviceProgressListener progressListener) {
        super(Method.POST, url, errorListener);
        this.mHeaders = headers;
        this.mListener = listener;
        this.mProgressListener = progressListener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null map passed to the constructor falls back to Volley's default headers.
        return mHeaders != null ? mHeaders : super.getHeaders();
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    /**
     * Files to send, by part name. Null means none.
     */
    protected Map<String, ArrayList<DataPart>> getByteData() throws AuthFailureError {
        // Sends no files by default; subclasses override this to attach them. Each list under a
        // key becomes one file part per DataPart.
        return null;
    }

    /**
     * Text fields first, then files, then the closing boundary.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        Map<String, ArrayList<DataPart>> data = getByteData();
        // The total counts only content bytes, meaning text values and file contents, not part
        // headers. For example, a field value "hé" (3 UTF-8 bytes) plus one 100-byte file gives a
        // total of 103. Progress then reports 3 of 103 after the field and 103 of 103 after the
        // file.
        long total = 0;
        if (params != null) {
            for (String value : params.values()) {
                total += bytes(value).length;
            }
        }
        if (data != null) {
            for (ArrayList<DataPart> parts : data.values()) {
                for (DataPart part : parts) {
                    total += part.getContent().length;
                }
            }
        }
        long start = System.currentTimeMillis();
        long written = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    byte[] value = bytes(entry.getValue());
                    // Each text part opens with the boundary line and a Content-Disposition naming
                    // the key. It is followed by a UTF-8 Content-Type and a blank line before the
                    // value.
                    write(bos, TWO_HYPHENS + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END
                            + "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END);
                    bos.write(value);
                    write(bos, LINE_END);
                    written += value.length;
                    // Progress is sent after each whole part is written, not during it. A single
                    // large file therefore reports once.
                    progress(written, total, start);
                }
            }
            if (data != null) {
                for (Map.Entry<String, ArrayList<DataPart>> entry : data.entrySet()) {
                    for (DataPart part : entry.getValue()) {
                        write(bos, TWO_HYPHENS + boundary + LINE_END
                                + "Content-Disposition: form-data; name=\"" + entry.getKey()
                                + "\"; filename=\"" + part.getFileName() + "\"" + LINE_END);
                        // A DataPart with a null type gets no Content-Type line. Its headers end
                        // directly at the blank line.
                        if (part.getType() != null) {
                            write(bos, "Content-Type: " + part.getType() + LINE_END);
                        }
                        write(bos, LINE_END);
                        bos.write(part.getContent());
                        write(bos, LINE_END);
                        written += part.getContent().length;
                        progress(written, total, start);
                    }
                }
            }
            // The closing delimiter is the boundary with two extra hyphens at the end. It marks
            // the end of the body.
            write(bos, TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
        } catch (IOException e) {
            // ByteArrayOutputStream.write(byte[]) is declared to throw IOException. getBody may
            // only throw AuthFailureError, so the checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return bos.toByteArray();
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Passes the whole NetworkResponse through, so the listener gets the status, headers and
        // raw bytes unparsed. The cache entry is taken from the response headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // mListener is called without a null check, so the constructor must receive a listener.
        mListener.onResponse(response);
    }

    private void progress(long written, long total, long start) {
        if (mProgressListener != null) {
            mProgressListener.onProgressResponse(written, total, System.currentTimeMillis() - start);
        }
    }

    private static byte[] bytes(String value) {
        // String.valueOf turns a null value into the text "null". A null parameter is therefore
        // sent as those four characters instead of failing.
        return String.valueOf(value).getBytes(StandardCharsets.UTF_8);
    }

    private static void write(ByteArrayOutputStream bos, String text) throws IOException {
        // Header text is encoded as UTF-8, like the values, so a non-ASCII key or file name keeps
        // its bytes.
        bos.write(text.getBytes(StandardCharsets.UTF_8));
    }
}
