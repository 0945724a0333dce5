// Stand-in for XBanner (not served on Maven Central): a swipeable pager with one ImageView per banner model, filled through XBannerAdapter and reporting taps to OnItemClickListener.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that pages through its models, one ImageView per model.
 */
public class XBanner extends FrameLayout {

    /** Loads a model's image into its page view. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /** Receives a tap on a page. */
    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private final List<SimpleBannerInfo> models = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new BannerPagerAdapter());
        // Only the pager is added, so pages never change on their own, while XBanner pages
        // automatically by default.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the models shown. The list is copied, so later changes to it need another call.
     */
    public void setBannerData(List<? extends SimpleBannerInfo> data) {
        models.clear();
        if (data != null) {
            models.addAll(data);
        }
        refreshPages();
    }

    /**
     * Sets the page-change effect. Only {@link Transformer#Default} exists, which is the plain
     * slide.
     */
    public void setPageTransformer(Transformer transformer) {
        // The transformer is ignored here and pages always slide, while XBanner applies the chosen
        // page effect.
        viewPager.setPageTransformer(false, null);
    }

    /**
     * Sets the adapter that fills each page's ImageView, and rebuilds the pages already shown.
     */
    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        refreshPages();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Shows the page at position.
     */
    public void setBannerCurrentItem(int position) {
        viewPager.setCurrentItem(position, false);
    }

    /**
     * Returns the position of the page shown.
     */
    public int getBannerCurrentItem() {
        return viewPager.getCurrentItem();
    }

    private void refreshPages() {
        // A new adapter drops the pages built so far, so each one is loaded again.
        int current = viewPager.getCurrentItem();
        viewPager.setAdapter(new BannerPagerAdapter());
        if (current < models.size()) {
            viewPager.setCurrentItem(current, false);
        }
    }

    private void onPageClick(int position, View view) {
        if (onItemClickListener != null && position < models.size()) {
            onItemClickListener.onItemClick(this, models.get(position), view, position);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, models.get(position), imageView, position);
            }
            imageView.setOnClickListener(v -> onPageClick(position, v));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
