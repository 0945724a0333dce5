/*
 * A WebView for HTML content inside scrolling parents: it turns on JavaScript and DOM storage,
 * stops loading pages with SSL errors, loads HTML strings over a transparent background, and
 * decides during each drag whether the parent may intercept touches.
 */
package com.ellatro.dryer.views;

import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ScrollWebView extends WebView {

    /**
     * Start point of the current gesture, recorded on ACTION_DOWN and compared with each
     * ACTION_MOVE.
     */
    private float startx;
    private float starty;
    private float offsetx;
    private float offsety;

    public ScrollWebView(Context context) {
        this(context, null);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebSettings();
    }

    private void initWebSettings(){

        WebSettings webSettings = getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView stop loading any page whose certificate check
                // fails.
                handler.cancel();
            }
        });
    }

    public void loadData(String content) {

        // Null or empty content leaves the current page and background unchanged.
        if (TextUtils.isEmpty(content)){
            return;
        }

        loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        // The parent's background shows behind the HTML.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Keep horizontal drags inside the web view, let the parent handle vertical ones
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture first claims the touch stream so the parent cannot take the
                // opening events.
                getParent().requestDisallowInterceptTouchEvent(true);
                startx = event.getX();
                starty = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offsetx = Math.abs(event.getX() - startx);
                offsety = Math.abs(event.getY() - starty);
                // E.g. a move of 30px sideways and 10px down keeps the touch here; 5px sideways
                // and 20px down hands it to the parent. Equal offsets also go to the parent.
                if (offsetx > offsety) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }

        // The WebView still processes every event itself, whatever was decided for the parent.
        return super.onTouchEvent(event);

    }
}
