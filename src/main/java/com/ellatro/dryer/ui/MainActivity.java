/*
 * Home screen that loads a banner carousel and two device counts from the server when initData
 * runs, and wires its tiles to other screens. Both loads nest their body under a single key
 * holding the user id, and each updates the view only on a successful response that carries data.
 * The warning and maintain tiles open MachinesActivity at status positions 2 and 3 with no region
 * filter. The remaining tiles open the area list and the privacy page.
 */
package com.ellatro.dryer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.HomeFragmentBinding;
import com.ellatro.dryer.bean.BannerBean;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.DeviceStateBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.ellatro.dryer.util.ScreenUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<HomeFragmentBinding> {
    /**
     * Backing list handed to the banner. Each successful load clears and refills it, so repeated
     * loads replace the banners rather than append to them.
     */
    private List<BannerBean> banners = new ArrayList<>();

    private void onWarningClick(View view) {
        // Position 2 is the alarm entry (warning) in MachinesActivity.statusNames, with no region filter.
        MachinesActivity.start(activity, 0, 0, 0, 2);
    }

    private void onMaintainClick(View view) {
        // Position 3 is the maintain entry in MachinesActivity.statusNames.
        MachinesActivity.start(activity, 0, 0, 0, 3);
    }

    /**
     * Opens the privacy policy page in WebActivity under its localized title.
     */
    private void onPrivacyClick(View view) {
        WebActivity.start(this.activity, getResources().getString(R.string.title_privacy_policy_form),
                "https://www.appserver.example/index.php?r=privacy/index");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    private void loadBanners() {
        final JSONObject requestContent = new JSONObject();
        requestContent.put("user_id", getUserId());

        final JSONObject sendContent = new JSONObject();
        sendContent.put("banner", requestContent);
        HttpRequests.get("https://www.appserver.example", sendContent,
                new LoadingCallback<BaseDataBean<List<BannerBean>>>(this.activity) {
            @Override
            public void onSuccess(BaseDataBean<List<BannerBean>> response) {
                if (response != null && response.isSuccess() && response.getData() != null) {
                    banners.clear();
                    banners.addAll(response.getData());
                    binding.banner.setBannerData(banners);
                }
            }
        });
    }

    /**
     * Fetches counts under "getDeviceStatusAndCount"; getBaojing feeds labelTwo and getBaoyang
     * feeds labelFour. Each badge shows its number and is hidden at 0, so 3 shows "3" and 0 hides
     * the badge. A missing group leaves its badge untouched.
     */
    private void loadDeviceCounts() {
        final JSONObject requestContent = new JSONObject();
        requestContent.put("user_id", getUserId());

        final JSONObject sendContent = new JSONObject();
        sendContent.put("getDeviceStatusAndCount", requestContent);
        HttpRequests.get("https://www.appserver.example", sendContent,
                new LoadingCallback<BaseDataBean<DeviceStateBean>>(this.activity) {
                    @Override
                    public void onSuccess(BaseDataBean<DeviceStateBean> response) {
                        if (response != null && response.isSuccess() && response.getData() != null) {
                            if (response.getData().getBaojing() != null) {
                                int count = response.getData().getBaojing().getCount();
                                binding.labelTwo
                                        .setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                                binding.labelTwo
                                        .setText(String.valueOf(count));
                            }
                            if (response.getData().getBaoyang() != null) {
                                int count = response.getData().getBaoyang().getCount();
                                binding.labelFour
                                        .setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                                binding.labelFour
                                        .setText(String.valueOf(count));
                            }
                        }
                    }
                });
    }

    private void onAreaClick(View view) {
        MachineAreaActivity.start(this.activity);
    }

    @Override
    protected void initData() {
        super.initData();
        loadBanners();
        loadDeviceCounts();
    }

    @Override
    protected void initView() {
        super.initView();
        // Sizes the banner to the full screen width at a 4:1 ratio; for example, 1080 px wide
        // gives 270 px tall.
        ViewGroup.LayoutParams params = binding.banner.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(this.activity);
        params.width = screenWidth;
        params.height = screenWidth / 4;
        binding.banner.setLayoutParams(params);
        binding.banner.setPageTransformer(Transformer.Default);
        binding.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page view is an ImageView. The light gray background shows until Glide has
                // loaded pic_url, and CENTER_CROP fills the 4:1 frame.
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(Color.parseColor("#f3f3f3"));
                //加载图片
                BannerBean bean = (BannerBean) model;
                String url = bean.getPic_url();
                com.bumptech.glide.Glide.with(activity)
                        .load(url)
                        .into(imageView);

            }
        });
        // A tap opens go_url in WebActivity with an empty title; a banner without a link does
        // nothing.
        binding.banner.setOnItemClickListener(
                new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        BannerBean bean = (BannerBean) model;
                        if (bean != null && !TextUtils.isEmpty(bean.getGo_url())) {
                            WebActivity.start(activity, "", bean.getGo_url());
                        }
                    }
                });

        // labelTwo and labelFour get no listener here, because loadDeviceCounts sets their values
        // instead.
        binding.labelFive.setOnClickListener(this::onAreaClick);
        binding.labelOne.setOnClickListener(this::onWarningClick);
        binding.labelThree.setOnClickListener(this::onMaintainClick);
        binding.labelSix.setOnClickListener(this::onPrivacyClick);
    }

    @Override
    protected HomeFragmentBinding createBinding() {
        return HomeFragmentBinding.inflate(LayoutInflater.from(this));
    }
}
