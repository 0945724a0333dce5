/*
 * An EditText that shows a tinted clear icon at its right end while it has focus and holds text,
 * and empties itself when that icon is tapped. It registers itself as its own touch, focus and
 * text listener. The public setters for touch and focus listeners are overridden to store the
 * caller's listener, which the internal handlers then call, so both behaviours keep working.
 */
package com.ellatro.dryer.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ellatro.dryer.R;

public class ClearEditText extends AppCompatEditText
        implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    private Drawable clearTextIcon;
    private OnFocusChangeListener onFocusChangeListener;
    private OnTouchListener onTouchListener;

    private OnTextClearListener onTextClearListener;

    public interface OnTextClearListener{
        void onTextCleared();
    }

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        // The icon is tinted with the hint text color, and its bounds are square, sized from the
        // intrinsic height.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.input_clear);
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, getCurrentHintTextColor());

        clearTextIcon = drawable;
        clearTextIcon.setBounds(0, 0, clearTextIcon.getIntrinsicHeight(), clearTextIcon.getIntrinsicHeight());

        setClearIconVisible(false);

        // super is called because the overridden setters below only save an outside listener and
        // would not register this view.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);

    }

    private void setClearIconVisible(boolean visible) {
        clearTextIcon.setVisible(visible, false);
        Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? clearTextIcon : null, compoundDrawables[3]);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus always hides the icon; gaining it shows the icon only if text is already
        // present.
        setClearIconVisible(hasFocus && getText().length() > 0);

        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text set while the field is unfocused, such as by code, leaves the icon as it is.
        if (isFocused()) {
            setClearIconVisible(charSequence.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        // Touches on the clear icon area are consumed and clear the text on release
        if (clearTextIcon.isVisible() && x > getWidth() - getPaddingRight() - clearTextIcon.getIntrinsicWidth()) {
            // E.g. width 600px, right padding 20px and icon 48px: touches with x above 532 hit the
            // icon. Every event there returns true, so the caller's listener and normal EditText
            // handling never see it; only the release clears.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                // Setting empty text fires onTextChanged, which hides the icon while the field is
                // focused.
                setText("");
                if (onTextClearListener != null) {
                    onTextClearListener.onTextCleared();
                }
            }
            return true;
        }

        // Outside the icon the caller's listener decides if one is set; otherwise false lets the
        // EditText handle the touch itself.
        return onTouchListener != null && onTouchListener.onTouch(view, motionEvent);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    public void setOnTextClearListener(OnTextClearListener onTextClearListener) {
        this.onTextClearListener = onTextClearListener;
    }

}
