package com.galdaren.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.tylersuehr.chips.Chip;

/**
 * A free-text tag chip of the store and classified edit screens: id, title and subtitle, no
 * avatar.
 */
public class TagChip extends Chip {

    private int id;
    private String title;
    private String subtitle;

    public TagChip(int id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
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
        return subtitle;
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
