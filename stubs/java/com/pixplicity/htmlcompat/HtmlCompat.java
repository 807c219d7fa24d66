// Stand-in for com.pixplicity.htmlcompat's HtmlCompat (the library is served by no registry).
package com.pixplicity.htmlcompat;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * HTML to styled text, handed on to android.text.Html.
 */
public final class HtmlCompat {

    public static final int FROM_HTML_MODE_LEGACY = 0;

    private HtmlCompat() {
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(Context context, String source, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, flags);
        }
        return Html.fromHtml(source);
    }
}
