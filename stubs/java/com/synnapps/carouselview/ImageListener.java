// Stand-in for com.synnapps:carouselview's ImageListener (the library is served by no registry).
package com.synnapps.carouselview;

import android.widget.ImageView;

/**
 * Fills the ImageView of one carousel page.
 */
public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
