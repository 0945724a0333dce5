/*
 * Opens a paged full-screen viewer of local image files at a chosen index. start packs the index
 * and a copy of the list into the intent. checkExtras reads them back before the views are set up,
 * and initView feeds the list to the banner with a Glide loader for each page.
 */
package com.ellatro.dryer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ellatro.dryer.R;
import com.ellatro.dryer.bean.ImageBean;
import com.ellatro.dryer.binding.BannerLayoutBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the picked photos full screen, one a page, starting at the tapped one.
 */
public class GalleryActivity extends BaseActivity<BannerLayoutBinding> {

    private int position;
    private List<ImageBean> images;

    public static void start(Activity activity, int position, List<ImageBean> images) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra("position", position);
        // Copies into an ArrayList because putExtra needs a Serializable, which a plain List is
        // not known to be; each ImageBean must be Serializable too.
        intent.putExtra("images", new ArrayList<>(images));
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean checkExtras(@NonNull Bundle bundle) {
        // A missing position extra reads as 0, the first page.
        position = bundle.getInt("position");
        images = (List<ImageBean>) bundle.getSerializable("images");
        // Only a missing images list is refused; an empty list passes and gives a banner with no
        // pages.
        return images != null;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.titleText.setText(R.string.attachment);
        // Each page's model is an ImageBean, and Glide loads its path as a File into the page's
        // ImageView.
        binding.banner.loadImage((banner, model, view, index) ->
                Glide.with(activity).load(new File(((ImageBean) model).getImgPath())).into((ImageView) view));
        binding.banner.setBannerData(images);
        // Runs after setBannerData so the index refers to pages that already exist.
        binding.banner.setBannerCurrentItem(position);
    }

    @Override
    protected BannerLayoutBinding createBinding() {
        return BannerLayoutBinding.inflate(LayoutInflater.from(this));
    }
}
