/*
 * Sends JSON and multipart HTTP requests through Volley to addresses built by
 * WebConstants.serverUrl, and hands each reply to the WebserviceResponse given at construction. A
 * reply goes on either as a JSONObject or as an object that Jackson maps to the requested class.
 * Each failure goes to the same receiver with a short readable message. Multipart bodies come from
 * the file and parameter lists of a RequestObject, and each file is read fully into memory first.
 * One static ObjectMapper both writes request bodies and reads replies, and cancelling by tag
 * reaches the shared queue and every parallel queue still running.
 */
package com.galdaren.ws.helper;

import android.content.Context;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.galdaren.ws.WebConstants;
import com.galdaren.ws.model.CommonViewFileObject;
import com.galdaren.ws.model.CommonViewInfo;
import com.galdaren.ws.model.RequestObject;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps Volley JSON and multipart calls and sends every result or failure to one
 * WebserviceResponse. QUEUE calls share one lazily created queue, while PARALLEL calls each get a
 * new queue, stopped when its request has finished.
 */
public class WebserviceWrapper {
    private static final String TAG = "WebserviceWrapper";
    /**
     * Guards the one-time creation of mapper inside getMapper.
     */
    private final static Lock lock = new ReentrantLock();
    /**
     * Shared by every instance; created on first use and then reused for both serialising request
     * objects and parsing replies.
     */
    private static ObjectMapper mapper = null;
    /**
     * Parallel queues whose single request has not finished yet; stopWhenFinished removes each one
     * when its request ends.
     */
    private ArrayList<RequestQueue> arrayRequestsAll = new ArrayList<>();
    private Context mContext;
    private WebserviceResponse mWebserviceResponse;
    /**
     * Shared queue for QUEUE calls, created on first use by getRequestQueue.
     */
    private RequestQueue mRequestQueue;

    /**
     * The context is needed later to create queues, and every success and failure of this
     * wrapper's requests goes to the given response receiver.
     */
    public WebserviceWrapper(Context mContext, WebserviceResponse mWebserviceResponse) {
        this.mContext = mContext;
        this.mWebserviceResponse = mWebserviceResponse;
    }

    /**
     * Calling getRequestQueue here creates the shared queue if no QUEUE call has been made yet.
     * Volley does not deliver responses for cancelled requests, so cancelled calls reach neither
     * callback.
     */
    public void cancelRequestQueue(String tag) {
        getRequestQueue().cancelAll(tag);
        for (int i = 0; i < arrayRequestsAll.size(); i++) {
            arrayRequestsAll.get(i).cancelAll(tag);
        }

    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // The application context keeps this long-lived queue from holding on to a
            // shorter-lived Context passed by the caller.
            mRequestQueue = Volley.newRequestQueue(mContext.getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * Joins non-null values as key=value pairs separated by '&', and encodes only the values. For
     * example, url "list" with {q: "a b", n: null} gives "list?q=a+b". An empty map still gives
     * "list?". Pair order follows the map's iteration order.
     */
    private static String buildQueryParameters(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (String key : params.keySet()) {

            Object value = params.get(key);
            if (value != null) {
                try {
                    String encodedValue = URLEncoder.encode(String.valueOf(value), "UTF-8");
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    sb.append(key).append("=").append(encodedValue);
                } catch (UnsupportedEncodingException ex) {
                    Log.e(TAG, "Error building query parameters", ex);
                }
            }
        }
        return url + "?" + sb.toString();
    }


    /**
     * The request object is written to JSON by Jackson and then parsed into a JSONObject body. A
     * null obj sends no body. If arrayHeader is non-null, it becomes the whole header set.
     */
    public void addOrCallRequest(final String url, int requestMethod, final RequestObject obj, final Object responseType, String tag, final Map<String, String> arrayHeader, WebserviceCallType type) {
        ObjectWriter ow = getMapper().writer();
        try {
            // An empty string marks "no body", and the length test below turns it into a null
            // JSONObject.
            String obj_str = "";
            if (obj != null)
                obj_str = ow.writeValueAsString(obj);
            // new JSONObject throws JSONException if the serialised text is not a JSON object;
            // that exception is caught at the bottom and reported instead of sending.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(requestMethod, WebConstants.serverUrl(url), obj_str.length() > 0 ? new JSONObject(obj_str) : null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                // Compared by identity: JSONObject.class passes the raw reply
                                // through, and any other value must be a Class because of the cast
                                // below.
                                if (responseType == JSONObject.class)
                                    mWebserviceResponse.onResponse(url, response);
                                else
                                    mWebserviceResponse.onResponse(url, getMapper().readValue(response.toString(), (Class<?>) responseType));
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A reply that cannot be mapped still produces exactly one
                                // callback, here as an error.
                                mWebserviceResponse.onErrorResponse(url, e, "Error in parsing response");
                            }
                            Log.v("Response->", "" + response.toString());
                        }
                    },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Each known Volley error type gets a message, and the first matching
                            // instanceof branch wins. Any other VolleyError reaches the receiver
                            // with a null message.
                            String errorMsg = null;
                            if (error instanceof NetworkError) {
                                errorMsg = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                errorMsg = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                errorMsg = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                errorMsg = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                errorMsg = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {
                                errorMsg = "Connection TimeOut! Please check your internet connection.";
                            }
                            mWebserviceResponse.onErrorResponse(url, error, errorMsg);
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Returning the caller's map replaces Volley's default headers entirely
                    // instead of adding to them.
                    if (arrayHeader == null)
                        return super.getHeaders();
                    else
                        return arrayHeader;
                }

            };
            jsonObjectRequest.setTag(tag);
            // 120000 ms is the first attempt's timeout. With Volley's default of one retry and
            // backoff multiplier 1, the retry waits 120000 + 120000 × 1 = 240000 ms.
            int socketTimeout = 120000;// 120 seconds
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonObjectRequest.setRetryPolicy(policy);
            if (type == WebserviceCallType.QUEUE)
                getRequestQueue().add(jsonObjectRequest);
            else {
                // Every PARALLEL call gets its own RequestQueue with its own dispatcher threads.
                // The queue is kept in arrayRequestsAll so cancelRequestQueue can still reach it
                // by tag, until its request has finished.
                RequestQueue newQueueRequestsAll = Volley.newRequestQueue(mContext);
                arrayRequestsAll.add(newQueueRequestsAll);
                // The listener is attached before the request is added, so the request cannot
                // finish before anything is listening.
                stopWhenFinished(newQueueRequestsAll);
                newQueueRequestsAll.add(jsonObjectRequest);
            }
        } catch (JsonProcessingException | JSONException e) {
            e.printStackTrace();
            mWebserviceResponse.onErrorResponse(url, e, "Please try again");
        }
    }

    /**
     * Files come from getArrayFiles and text fields come from getArrayParams, through the two
     * overrides below. The progress listener may be null, because the inner listener checks it
     * before forwarding.
     */
    public void addOrCallMultiPartRequest(final String url,
                                          final RequestObject requestObject,
                                          final Object responseType,
                                          String tag,
                                          Map<String, String> header,
                                          WebserviceCallType type,
                                          final WebserviceProgressListener webserviceProgressListener) {
        Log.e("Request params-> ", "" + requestObject);
        Log.e("Url ", "" + url);

        MultipartRequest multipartRequest = new MultipartRequest(WebConstants.serverUrl(url),
                header,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        // Decodes the raw bytes with the platform default charset before parsing.
                        String resultResponse = new String(response.data);
                        Log.e("Response", resultResponse);

                        try {
                            if (responseType == JSONObject.class)
                                mWebserviceResponse.onResponse(url, new JSONObject(resultResponse));
                            else
                                mWebserviceResponse.onResponse(url, getMapper().readValue(resultResponse, (Class<?>) responseType));

                        } catch (Exception e) {
                            // Catches any exception, so a JSON parse failure, a Jackson mapping
                            // failure or a bad responseType all come back as one error callback.
                            mWebserviceResponse.onErrorResponse(url, e, "Error in parsing response");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String errorMsg = null;
                        if (error instanceof NetworkError) {
                            errorMsg = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {
                            errorMsg = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {
                            errorMsg = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ParseError) {
                            errorMsg = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {
                            errorMsg = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError) {
                            errorMsg = "Connection TimeOut! Please check your internet connection.";
                        }
                        mWebserviceResponse.onErrorResponse(url, error, errorMsg);
                    }
                }, new WebserviceProgressListener() {
            @Override
            public void onProgressResponse(long bytesWritten, long totalSize, long headerResponse) {
                if (webserviceProgressListener != null) {
                    webserviceProgressListener.onProgressResponse(bytesWritten, totalSize, headerResponse);
                }
            }
        }) {
            @Override
            protected Map<String, ArrayList<DataPart>> getByteData() throws AuthFailureError {
                // Each entry of getArrayFiles becomes a part list under its item_head. A single
                // CommonViewFileObject gives one part, an ArrayList gives one part per file, and
                // entries of any other type are skipped. If two entries share the same head, the
                // later one replaces the earlier. A null or empty list falls back to the
                // superclass.
                if (requestObject.getArrayFiles() != null && requestObject.getArrayFiles().size() > 0) {
                    Map<String, ArrayList<DataPart>> params = new HashMap<>();
                    for (int i = 0; i < requestObject.getArrayFiles().size(); i++) {
                        if (requestObject.getArrayFiles().get(i).getItem_val() instanceof CommonViewFileObject) {
                            CommonViewFileObject info = (CommonViewFileObject) requestObject.getArrayFiles().get(i).getItem_val();
                            File file = info.getFile();

                            // Reading file into byte[] buffer
                            int size = (int) file.length();
                            // The buffer size is taken from the file length cast to int, before
                            // the file is opened.
                            byte[] bytes = new byte[size];
                            try {
                                BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
                                buf.read(bytes, 0, bytes.length);
                                buf.close();
                                ArrayList<DataPart> dataParts = new ArrayList<>();
                                // The MIME type is guessed from the extension of the stored file
                                // path and can be null; the part also carries the file's id.
                                dataParts.add(new DataPart(file.getName(), bytes, getMimeType(info.getFile_path()), info.getFile_id()));
                                params.put(requestObject.getArrayFiles().get(i).getItem_head(),
                                        dataParts);
                            } catch (Exception e) {
                                mWebserviceResponse.onErrorResponse(url, e, "Error in uploading data");
                                // Not sent without its file, and no second answer reaches
                                // the caller.
                                cancel();
                                // getByteData may throw only AuthFailureError, so the read failure
                                // is wrapped in that type to stop the request.
                                throw new AuthFailureError("Error in uploading data", e);
                            }
                        }
                        // when requestObj is ArrayList<CommonViewFileObject>
                        else if (requestObject.getArrayFiles().get(i).getItem_val() instanceof ArrayList) {
                            ArrayList<DataPart> dataParts = new ArrayList<>();
                            // This branch is chosen by testing item_val, but the files themselves
                            // are taken from getItem_array.
                            ArrayList<CommonViewFileObject> files = (ArrayList<CommonViewFileObject>) requestObject.getArrayFiles().get(i).getItem_array();
                            for (int j = 0; j < files.size(); j++) {
                                CommonViewFileObject info = files.get(j);
                                File file = info.getFile();
                                // Reading file into byte[] buffer
                                int size = (int) file.length();
                                byte[] bytes = new byte[size];
                                try {
                                    BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
                                    buf.read(bytes, 0, bytes.length);
                                    buf.close();
                                    dataParts.add(new DataPart(file.getName(), bytes, getMimeType(info.getFile_path()), info.getFile_id()));
                                } catch (Exception e) {
                                    mWebserviceResponse.onErrorResponse(url, e, "Error in uploading data");
                                    // Same handling as for a single file: one error callback, then
                                    // cancel, so no second answer follows.
                                    cancel();
                                    throw new AuthFailureError("Error in uploading data", e);
                                }
                            }
                            // An empty file list still puts an empty part list under its head.
                            params.put(requestObject.getArrayFiles().get(i).getItem_head(),
                                    dataParts);
                        }
                    }
                    return params;
                }
                return super.getByteData();
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Each parameter value is turned into text with String.valueOf, so 5 becomes "5"
                // and null becomes "null". If two parameters share a head, the later one wins.
                if (requestObject.getArrayParams() != null && requestObject.getArrayParams().size() > 0) {
                    Map<String, String> params = new HashMap<>();
                    for (int i = 0; i < requestObject.getArrayParams().size(); i++) {
                        params.put(requestObject.getArrayParams().get(i).getItem_head(),
                                String.valueOf(requestObject.getArrayParams().get(i).getItem_val()));
                    }
                    return params;
                }
                return super.getParams();
            }
        };
        multipartRequest.setTag(tag);
        int socketTimeout = 120000;// 120 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        multipartRequest.setRetryPolicy(policy);
        // The queue choice follows the same rule as addOrCallRequest.
        if (type == WebserviceCallType.QUEUE)
            getRequestQueue().add(multipartRequest);
        else {
            RequestQueue newQueueRequestsAll = Volley.newRequestQueue(mContext);
            arrayRequestsAll.add(newQueueRequestsAll);
            stopWhenFinished(newQueueRequestsAll);
            newQueueRequestsAll.add(multipartRequest);
        }
    }

    /**
     * A PARALLEL queue carries one request: once it has finished, the queue's threads are stopped
     * and the queue leaves arrayRequestsAll.
     */
    private void stopWhenFinished(final RequestQueue queue) {
        // Volley calls this listener when the request finishes, whether it succeeded, failed or
        // was cancelled, so each parallel queue is stopped exactly once.
        queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                queue.stop();
                arrayRequestsAll.remove(queue);
            }
        });
    }

    /**
     * After the first call, the null check returns at once. The lock only covers the first
     * creation of the shared static mapper.
     */
    private synchronized ObjectMapper getMapper() {
        if (mapper != null) {
            return mapper;
        }
        lock.lock();
        if (mapper == null) {
            mapper = new ObjectMapper();
            // Map entries with null values are left out of serialised request bodies.
            mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        }
        lock.unlock();
        return mapper;
    }

    private String getMimeType(String url) {
        String type = null;
        // For example, "/files/photo.jpg" gives "jpg", which maps to "image/jpeg". A path with no
        // recognisable extension gives no type, and the method returns null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Chooses between the shared queue (QUEUE) and a fresh queue that is stopped when its single
     * request finishes (PARALLEL).
     */
    public enum WebserviceCallType {
        QUEUE,
        PARALLEL
    }
}
