// Stand-in for com.synnapps:carouselview's ImageClickListener (the library is served by no registry).
package com.synnapps.carouselview;

/**
 * Told the position of the carousel page that was tapped.
 */
public interface ImageClickListener {
    void onClick(int position);
}
