/*
 * A dialog with the DialogTheme style that runs load_animation with a linear interpolator on the
 * img_load_dialog image, and can show a message line.
 */
package com.ellatro.dryer.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellatro.dryer.R;

public class LoadingDialog extends Dialog {

    private Context context;
    private Animation animation;

    public LoadingDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    public void setMessage(String msg){
        // The layout is set only in onCreate, which Dialog runs when first shown, so before show()
        // this lookup finds no view and setText throws NullPointerException.
        TextView tvMsg = (TextView) findViewById(R.id.tv_load_dialog);
        tvMsg.setText(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);

        animation = AnimationUtils.loadAnimation(context, R.anim.load_animation);
        // The linear interpolator keeps the animation's speed constant through each cycle.
        animation.setInterpolator(new LinearInterpolator());

        ImageView imageView = (ImageView) findViewById(R.id.img_load_dialog);
        imageView.startAnimation(animation);

    }
}
