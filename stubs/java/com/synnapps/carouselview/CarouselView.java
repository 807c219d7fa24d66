// Stand-in for com.synnapps:carouselview's CarouselView (the library is served by no registry).
package com.synnapps.carouselview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdaren.R;

/**
 * A ViewPager of pageCount pages with a dot indicator. Each page is built by the ViewListener, or
 * is an ImageView filled by the ImageListener. A tap on a page goes to the ImageClickListener (or,
 * without one, to this view's own click listener). While playing, the pages advance every
 * slideInterval milliseconds and wrap round.
 */
public class CarouselView extends FrameLayout {

    private final ViewPager pager;
    private final CirclePageIndicator indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            if (pageCount > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pageCount, true);
            }
            handler.postDelayed(this, slideInterval);
        }
    };
    private int pageCount;
    private int slideInterval;
    private ImageListener imageListener;
    private ViewListener viewListener;
    private ImageClickListener imageClickListener;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new CirclePageIndicator(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Only slideInterval, fillColor, pageColor, radius and pageCount are read from the layout
        // here. The library's CarouselView also takes attributes such as autoPlay, strokeColor and
        // indicatorGravity, and this stub ignores them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CarouselView);
        slideInterval = a.getInt(R.styleable.CarouselView_slideInterval, 3500);
        indicator.setColors(a.getColor(R.styleable.CarouselView_fillColor, 0xFFFFFFFF),
                a.getColor(R.styleable.CarouselView_pageColor, 0x88FFFFFF));
        if (a.hasValue(R.styleable.CarouselView_radius)) {
            indicator.setRadius(a.getDimension(R.styleable.CarouselView_radius, 0));
        }
        int count = a.getInt(R.styleable.CarouselView_pageCount, 0);
        a.recycle();
        indicator.setViewPager(pager);
        if (count > 0) {
            setPageCount(count);
        }
    }

    /** Rebuilds the pages from the listeners, starting at the first, and plays the carousel. */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        pager.setAdapter(new Pages());
        indicator.setViewPager(pager);
        playCarousel();
    }

    /** The last listener given, image or view, builds the pages. */
    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        this.viewListener = null;
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
        this.imageListener = null;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void playCarousel() {
        handler.removeCallbacks(slide);
        if (slideInterval > 0) {
            handler.postDelayed(slide, slideInterval);
        }
    }

    public void pauseCarousel() {
        handler.removeCallbacks(slide);
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseCarousel();
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View page;
            if (viewListener != null) {
                page = viewListener.setViewForPosition(position);
            } else {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageListener != null) {
                    imageListener.setImageForPosition(position, imageView);
                }
                page = imageView;
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageClickListener != null) {
                        imageClickListener.onClick(position);
                    } else {
                        performClick();
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
