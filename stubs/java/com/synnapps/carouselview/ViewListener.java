// Stand-in for com.synnapps:carouselview's ViewListener (the library is served by no registry).
package com.synnapps.carouselview;

import android.view.View;

/**
 * Builds the whole view of one carousel page.
 */
public interface ViewListener {
    View setViewForPosition(int position);
}
