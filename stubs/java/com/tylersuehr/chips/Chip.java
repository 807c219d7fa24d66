// Stand-in for com.tylersuehr:chips's Chip (the library is served by no registry).
package com.tylersuehr.chips;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * One chip's data; ChipsInputLayout shows its title.
 */
public abstract class Chip {

    public abstract Object getId();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract Uri getAvatarUri();

    public abstract Drawable getAvatarDrawable();
}
