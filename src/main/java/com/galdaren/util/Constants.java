package com.galdaren.util;

/**
 * App-wide switches.
 */
public class Constants {

    /**
     * Whether warnings are written to the log.
     */
    public static final boolean LOGW = true;
}
