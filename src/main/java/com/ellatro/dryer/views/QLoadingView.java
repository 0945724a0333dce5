/*
 * A load-more footer for the refresh layout: a centred row with a small spinner and a loading
 * text. The layout calls the state methods, and each one only shows or hides the spinner. The text
 * stays visible in every state.
 */
package com.ellatro.dryer.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellatro.dryer.R;
import com.zhangxq.refreshlayout.LoadView;

/**
 * The load-more footer of the refreshable lists: a small spinner and a loading text. The spinner
 * turns only while a load is running.
 */
public class QLoadingView extends LoadView {

    /**
     * The only view the state methods change; it is kept here because the row itself is never
     * touched again.
     */
    private final ProgressBar progressBar;

    public QLoadingView(Context context) {
        super(context);
        // 12 dp in pixels, truncated; at density 2.0 that is 24 px, used around the row and
        // between spinner and text.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        row.addView(progressBar);
        TextView textView = new TextView(context);
        textView.setText(R.string.loading_and_wait);
        textView.setPadding(padding, 0, 0, 0);
        row.addView(textView);
        // The row fills the footer's width and wraps its height.
        addView(row, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The footer keeps its own height during a pull.
     */
    @Override
    public void setHeight(float dragDistance, float distanceToLoad, float maxDistance) {
    }

    @Override
    public void setRefresh() {
        // Visible while loading runs.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPullToRefresh() {
        // Pulling or releasing alone keeps the spinner's space but hides it, so the row does not
        // shift when loading starts.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setReleaseToRefresh() {
        progressBar.setVisibility(View.INVISIBLE);
    }
}
