/*
 * A title bar built from an inflated ItemThumbBinding layout: it reads its title from the
 * title_text XML attribute, finishes the hosting Activity when the left container is clicked, and
 * exposes the inner views through getters. The right icon and the right text appear only when
 * given a click listener.
 */
package com.ellatro.dryer.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.ItemThumbBinding;

public class HeaderView extends LinearLayout {

    private Activity activity;
    private ItemThumbBinding viewBinding;

    public HeaderView(Context context) {
        this(context, null);

    }

    public HeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The context must be an Activity or this cast throws ClassCastException; activity is what
        // the back click finishes.
        activity = (Activity)context;

        initViews(context, attrs);

    }

    private void onBackClick(View view){
        activity.finish();
    }

    private void initViews(Context context, @Nullable AttributeSet attrs) {
        // Inflated without attaching so it can be added explicitly as a child on the next line.
        viewBinding = ItemThumbBinding.inflate(LayoutInflater.from(context), this, false);
        addView(viewBinding.getRoot());

        // attrs is null when the one-argument constructor is used; a missing title_text gives null
        // text, and the TypedArray is recycled as soon as the string is read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderView);

        String value = ta.getString(R.styleable.HeaderView_title_text);

        ta.recycle();

        viewBinding.container.setOnClickListener(view -> onBackClick(view));
        viewBinding.value.setText(value);
    }

    public ImageView getIvLeft() {
        return viewBinding.thumbnail;
    }

    public LinearLayout getLlLeft() {
        return viewBinding.container;
    }

    public RelativeLayout getRootLayout() {
        return viewBinding.parentLayout;
    }

    public TextView getTitle() {
        return viewBinding.value;
    }

    public TextView getTvLeft() {
        return viewBinding.title;
    }

    public TextView getTvRight() {
        return viewBinding.subtitle;
    }

    public void setIvRight(int resourceId, OnClickListener listener) {

        // A null listener hides the icon and leaves its image and any earlier listener in place.
        if (listener == null){
            viewBinding.icon.setVisibility(GONE);
        }else {
            viewBinding.icon.setVisibility(VISIBLE);
            viewBinding.icon.setImageResource(resourceId);
            viewBinding.icon.setOnClickListener(listener);
        }

    }

    public void setTitle(int resourceId) {
        viewBinding.value.setText(resourceId);
    }

    public void setTitle(String title) {
        viewBinding.value.setText(title);
    }

    public void setTvRight(int stringId, OnClickListener listener) {

        // Same rule as setIvRight: null hides the right text, otherwise it is shown with the given
        // string resource.
        if (listener == null){
            viewBinding.subtitle.setVisibility(GONE);
        }else {
            viewBinding.subtitle.setVisibility(VISIBLE);
            viewBinding.subtitle.setText(stringId);
            viewBinding.subtitle.setOnClickListener(listener);
        }

    }
}
