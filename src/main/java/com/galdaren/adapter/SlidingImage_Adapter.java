/*
 * A ViewPager adapter that shows one page per image resource id. Tapping the image opens either
 * the subscription screen or the promotion screen, depending on the page tag at the same index.
 * instantiateItem inflates each page and adds it to the container, destroyItem removes it, and the
 * page's root view is the key object that links the two. saveState and restoreState keep no state.
 */
package com.galdaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.galdaren.MainActivity;
import com.galdaren.R;
import com.galdaren.activity.SubscriptionActivity;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {
    private ArrayList<Integer> IMAGES;
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<String> page;
    String id, storename;


    /**
     * IMAGES and page are parallel lists: page needs at least as many entries as IMAGES, because a
     * click reads page.get(position).
     */
    public SlidingImage_Adapter(Context context, ArrayList<Integer> IMAGES, ArrayList<String> page, String id, String storename) {

        this.context = context;
        this.IMAGES = IMAGES;
        this.page = page;
        this.id = id;
        this.storename = storename;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        view.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count comes from IMAGES alone.
        return IMAGES.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the inflated view itself as the key object.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // The layout is inflated without attaching, then added by hand at index 0 so that
        // destroyItem can remove that same view.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        ImageView imageView = imageLayout.findViewById(R.id.image);
        imageView.setImageResource(IMAGES.get(position));
        view.addView(imageLayout, 0);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A "PremiumPlan" tag opens SubscriptionActivity with a source tag, the store id
                // and the store name. Any other tag casts context to MainActivity, which throws
                // ClassCastException for any other context.
                if (page.get(position).equals("PremiumPlan")) {
                    Intent intent = new Intent(context, SubscriptionActivity.class);
                    intent.putExtra("fromTag", "SearchResults");
                    intent.putExtra("store_id", id);
                    intent.putExtra("store_name", storename);
                    context.startActivity(intent);
                } else {
                    ((MainActivity) context).loadPromotionFragmenet();

                }
            }
        });

        return imageLayout;
    }

}
