/*
 * Pages full screen through a list of image locations given as strings, loading each page's image
 * with Glide into a zoomable image view inside a ViewPager. The isPortrait flag chosen at
 * construction picks one of two layouts for every page, and in landscape the page content is
 * rotated by 270 degrees. instantiateItem creates each page and adds it to the pager, and
 * destroyItem removes it again.
 */
package com.galdaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdaren.R;
import com.galdaren.utility.TouchImageView;
import com.bumptech.glide.Glide;
import com.github.rongi.rotate_layout.layout.RotateLayout;

import java.util.ArrayList;

public class FullScreenImageAdapter extends PagerAdapter {
    private Activity _activity;
    private ArrayList<String> _imagePaths;
    private LayoutInflater inflater;
    private boolean isPortrait;

    // constructor
    public FullScreenImageAdapter(Activity activity, ArrayList<String> imagePaths, boolean isPortrait) {
        this._activity = activity;
        this._imagePaths = imagePaths;
        this.isPortrait = isPortrait;
    }

    @Override
    public int getCount() {
        return this._imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Both layouts need a RelativeLayout root, because the page object is cast to one here and
        // in destroyItem.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) _activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View viewLayout;
        if (isPortrait) {
            viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                    false);
        } else {
            viewLayout = inflater.inflate(R.layout.layout_fullscreen_image_land, container,
                    false);
        }

        TouchImageView imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);
        RotateLayout rotateLayout = (RotateLayout) viewLayout.findViewById(R.id.rotateLayout);

        // fitCenter scales the whole image to fit the view, and dontAnimate shows it without a
        // fade-in.
        Glide.with(_activity).load(_imagePaths.get(position)).dontAnimate().fitCenter().into(imgDisplay);

        if(!isPortrait) {
            rotateLayout.setAngle(270);
        }

        ((ViewPager) container).addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

}
