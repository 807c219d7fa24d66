// Stand-in for com.jaychang:simpletext's OnTextClickListener (the library is served by no registry).
package com.jaychang.st;

/**
 * Told the text and range of a clickable stretch that was tapped; data is not used by this stand-in and is null.
 */
public interface OnTextClickListener {
    void onClicked(CharSequence text, Range range, Object data);
}
