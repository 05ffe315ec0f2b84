/*
 * Supplies the pages of a help ViewPager, one page per row of a two-dimensional array of drawable
 * resource ids. The row count is the page count, and each row's entries fill the top, middle and
 * bottom image views in that order. instantiateItem inflates a page, adds it to the container and
 * returns the view itself as the page key. isViewFromObject then matches by identity, and
 * destroyItem removes that same view.
 */
package ch.valneza.i12app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;

import ch.valneza.i12app.R;

public class HelpScreenPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Each row needs at least one entry, because entry 0 is always read; entries 1 and 2 are
     * optional.
     */
    private int[][] mResources;

    public HelpScreenPagerAdapter(Context context, int[][] resources) {
        mContext = context;
        mResources = resources;
        mLayoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.help_screen_view_pager_item, container, false);

        ImageView topText = itemView.findViewById(R.id.ivTopText);
        ImageView intro = itemView.findViewById(R.id.ivIntro);
        ImageView bottomText = itemView.findViewById(R.id.ivBottomText);

        topText.setImageResource(mResources[position][0]);
        // Example: for the row {a, b}, the top and intro images are set and the bottom image keeps
        // whatever the layout defines.
        if(mResources[position].length > 1) {
            intro.setImageResource(mResources[position][1]);
        }
        if(mResources[position].length > 2) {
            bottomText.setImageResource(mResources[position][2]);
        }

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Expects the page root inflated in instantiateItem to be a ScrollView; otherwise this
        // cast throws.
        container.removeView((ScrollView) object);
    }
}
