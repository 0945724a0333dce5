/*
 * A search bar that inflates SearchBarBinding into itself and reports searches to one
 * OnSearchListener: the keyboard's search action or a click on clearIcon sends the trimmed input
 * text, and clearing the ClearEditText with its icon sends an empty string. Nothing is reported
 * while no listener is set.
 */
package com.ellatro.dryer.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellatro.dryer.binding.SearchBarBinding;
import com.ellatro.dryer.util.DrawableUtils;
import com.ellatro.dryer.util.ResourceHelper;

/**
 * 自定义搜索栏
 */
public class SearchView extends LinearLayout {

    private OnSearchListener listener;

    public interface OnSearchListener{
        void onSearch(String loginName);
    }

    private SearchBarBinding viewBinding;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);

    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        // Other IME actions return false so the TextView applies its default handling; the search
        // action is consumed even with no listener.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            if (listener != null) {
                // Trimming turns "  abc " into "abc"; input of only spaces becomes "".
                String loginName = viewBinding.searchInput.getText().toString().trim();
                listener.onSearch(loginName);
            }
            return true;

        }

        return false;
    }

    private void onSearchClick(View view){
        if (listener != null) {
            String loginName = viewBinding.searchInput.getText().toString().trim();
            listener.onSearch(loginName);
        }
    }

    private void onClearText(){
        if (listener != null) {
            // Runs after ClearEditText has emptied the field, so the empty query matches the
            // field's content.
            listener.onSearch("");
        }
    }

    private void initViews(Context context) {
        viewBinding = SearchBarBinding.inflate(LayoutInflater.from(context), this, false);
        addView(viewBinding.getRoot());
        // The background is a solid drawable built by DrawableUtils from this color and two dp
        // sizes converted to pixels, so its size follows screen density.
        GradientDrawable background = DrawableUtils.createSolidDrawable(Color.parseColor("#1f8e8e93"), ResourceHelper.dpToPx(10.0F), ResourceHelper.dpToPx(36.0F));
        viewBinding.container.setBackgroundDrawable(background);

        viewBinding.searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        viewBinding.clearIcon.setOnClickListener(v -> onSearchClick(v));

        viewBinding.searchInput.setOnTextClearListener(() -> onClearText());
    }

    public ClearEditText getEtSearch(){
        return viewBinding.searchInput;
    }

    public LinearLayout getRootLayout() {
        return viewBinding.container;
    }

    public void setOnSearchListener(OnSearchListener listener){
        this.listener = listener;
    }
}
