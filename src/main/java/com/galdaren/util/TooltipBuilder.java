package com.galdaren.util;

import android.content.Context;
import android.view.View;

import it.sephiroth.android.library.xtooltip.Tooltip;

/**
 * Builds the help tooltips of the edit screens; the caller shows the result next to anchor.
 */
public class TooltipBuilder {

    public static Tooltip buildTooltip(Context context, View anchor, int textResId) {
        return new Tooltip.Builder(context)
                .anchor(anchor)
                .text(textResId)
                .create();
    }
}
