/*
 * Callback with one no-argument method, invoked when text is cleared.
 */
package com.galdaren.utility.customview;

public interface OnTextClearedListener {
    void onTextCleared();
}
