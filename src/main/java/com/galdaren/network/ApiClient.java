package com.galdaren.network;

import android.os.Handler;
import android.os.Looper;

import com.galdaren.ws.WebConstants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance for ApiInterface, on the same host as the Volley services. Replies are
 * read with Gson and delivered on the main thread, as Retrofit does on a device.
 */
public class ApiClient {

    private static Retrofit retrofit = null;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(WebConstants.serverUrl(WebConstants.HOST_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
