/*
 * Splash screen driven by an animation listener: only onAnimationEnd acts, and the start and
 * repeat hooks are left empty. The first-open flag lives in preferences under "isFirstOpen" and
 * defaults to true until setFirstOpen writes false. After that write, later launches read false
 * and skip the write.
 */
package com.ellatro.dryer.ui;

import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.ImageBinding;
import com.ellatro.dryer.util.PrefsUtils;

/**
 * Plays the splash animation, then opens LoginActivity and finishes.
 */
public class SplashActivity extends BaseActivity<ImageBinding> {

    /**
     * Reads the "isFirstOpen" preference, which defaults to true when it has never been written.
     */
    private boolean isFirstOpen() {
        return PrefsUtils.getBoolean(this, "isFirstOpen", true);
    }

    private void setFirstOpen(boolean firstOpen) {
        PrefsUtils.putBoolean(this, "isFirstOpen", firstOpen);
    }

    @Override
    protected void initData() {
        super.initData();

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash);
        binding.imageView.startAnimation(animation);
        // The listener is attached right after startAnimation on the same animation object, and it
        // drives the move to the login screen.
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // On the first open the flag is cleared. Every open goes on to LoginActivity.
                if (isFirstOpen()) {
                    setFirstOpen(false);
                }
                LoginActivity.start(activity);
                finish();
            }
        });
    }

    @Override
    protected ImageBinding createBinding() {
        return ImageBinding.inflate(LayoutInflater.from(this));
    }
}
