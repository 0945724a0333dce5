/*
 * Base screen for the app's activities: onCreate registers the activity with ActivityStack, asks
 * the subclass to validate the intent extras, then runs initLayout, initView and initData in that
 * order, finishing at once if the extras are rejected. Subclasses supply a view binding through
 * createBinding, which becomes the content view. The activity also reads and writes the logged-in
 * user as a JSON string in preferences, blocks back navigation while a BaseFragment reports
 * refreshing, and offers guarded EventBus registration.
 */
package com.ellatro.dryer.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.util.ActivityStack;
import com.ellatro.dryer.util.PrefsUtils;
import com.ellatro.dryer.util.ScreenUtils;
import com.ellatro.dryer.bean.UserInfoBean;
import com.ellatro.dryer.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Set to this in onCreate before the init hooks run, so dp2px and the user-info helpers can
     * use it from there on.
     */
    protected Activity activity;
    protected T binding;

    public BaseActivity() {
    }

    /*
     * 将资源配置重置为默认值
     */
    @Override
    public Resources getResources() {
        // Each call overwrites the resource configuration with defaults, so values such as font
        // scale stay at their defaults whatever the system settings are.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * dp转px
     */
    protected int dp2px(float dipValue) {
        return ScreenUtils.dp2px(activity, dipValue);
    }

    protected abstract T createBinding();

    protected boolean checkExtras(@NonNull Bundle extras) {
        return true;
    }

    public int getUserId() {
        UserInfoBean userInfoBean = getUserInfo();
        // A missing stored user or a non-positive id both yield 0, so callers can treat 0 as not
        // logged in.
        if (userInfoBean != null && userInfoBean.getUser_id() > 0) {
            return userInfoBean.getUser_id();
        }
        return 0;
    }

    protected UserInfoBean getUserInfo() {
        // saveUserInfo(null) stores an empty string, which this check turns back into null.
        String userInfoBeanStr = PrefsUtils.getString(activity, "userInfoBean");
        if (!TextUtils.isEmpty(userInfoBeanStr)) {
            UserInfoBean userInfoBean = JSONObject.parseObject(userInfoBeanStr, UserInfoBean.class);
            return userInfoBean;
        }
        return null;
    }

    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            // The first BaseFragment reporting a refresh in progress swallows the back press.
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isRefreshEnabled()) {
                    // 如果fragment继承BaseFragment并且isRefreshEnabled返回true,则禁止返回
                    return;
                }
            }
        }
        // 其他情况下正常返回
        super.onBackPressed();
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed before the extras check, so an activity that finishes straight away is still
        // removed again in onDestroy.
        ActivityStack.getInstance().push(this);
        activity = this;

        // When checkExtras returns false, no layout is set and binding stays null.
        if (checkExtras(getIntent().getExtras())) {
            initLayout();
            initView();
            initData();
        } else {
            finish();
        }
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().remove(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected void initView() {
    }

    protected void registerEventBus() {
        // The isRegistered check keeps repeated calls from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void initLayout() {
        binding = createBinding();
        // A subclass returning null gets no content view.
        if (binding != null) {
            setContentView(binding.getRoot());
        }
    }

    protected void saveUserInfo(UserInfoBean userInfoBean) {
        String userInfoBeanStr = "";
        if (userInfoBean != null) {
            userInfoBeanStr = JSONObject.toJSONString(userInfoBean);
        }
        PrefsUtils.putString(activity, "userInfoBean", userInfoBeanStr);
    }

    protected void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
