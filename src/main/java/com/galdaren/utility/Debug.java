package com.galdaren.utility;

import android.util.Log;

/**
 * Debug logging under the caller's tag.
 */
public class Debug {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
