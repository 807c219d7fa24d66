/*
 * Adapts a subcategory title and integer id to the chips library's Chip model, with an empty
 * subtitle and no avatar, so subcategories can be shown as chips.
 */
package com.galdaren;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.tylersuehr.chips.Chip;

public class SubcategoryChip extends Chip {
    String title;
    int id;

    public SubcategoryChip(String title, int id) {
        this.title = title;
        this.id = id;
    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public Uri getAvatarUri() {
        return null;
    }

    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }
}
