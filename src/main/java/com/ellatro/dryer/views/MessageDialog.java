/*
 * A dialog with an optional title, an optional custom content layout and up to two buttons, sized
 * to three quarters of the screen width. Each button and the divider line are hidden when that
 * button's text is empty. Clicks go through onClick, which dismisses the dialog and then calls the
 * matching listener with this dialog and the clicked button's view id. Subclasses reach the custom
 * layout through getContentView().
 */
package com.ellatro.dryer.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellatro.dryer.R;
import com.ellatro.dryer.util.ScreenUtils;

public class MessageDialog extends Dialog implements View.OnClickListener {

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    private View contentView;
    /**
     * Affects only the negative button; the positive button always dismisses.
     */
    private boolean autoDismiss = true;

    public MessageDialog(Context context, int themeResId, String title, int customLayoutId, String positive,
                         OnClickListener positiveListener, String negative, OnClickListener negativeListener) {
        super(context, themeResId);

        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_message, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }

        // A null or empty title hides the title view entirely.
        if (tvTitle != null && TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }

        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.dialog_content);
        // Zero or a negative id means no custom layout. The cast below needs dialog_content to be
        // a FrameLayout, since addView gives the child its parent's default layout params.
        if (customLayoutId > 0) {
            //add custom view
            View customView = LayoutInflater.from(context).inflate(customLayoutId, null);
            viewGroup.addView(customView);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) customView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            customView.setLayoutParams(params);
        }

        Button btnPositive;
        Button btnNegative;

        // left_line is hidden as soon as either button is hidden, so a one-button dialog shows no
        // divider.
        View leftline = view.findViewById(R.id.left_line);

        btnPositive = (Button) view.findViewById(R.id.dialog_btn_positive);
        if (btnPositive != null) {
            btnPositive.setText(positive);

            btnPositive.setOnClickListener(this);
            if (TextUtils.isEmpty(positive)) {
                btnPositive.setVisibility(View.GONE);
                leftline.setVisibility(View.GONE);
            }
        }

        btnNegative = (Button) view.findViewById(R.id.dialog_btn_negative);
        if (btnNegative != null) {
            btnNegative.setText(negative);

            btnNegative.setOnClickListener(this);
            if (TextUtils.isEmpty(negative)) {
                btnNegative.setVisibility(View.GONE);
                leftline.setVisibility(View.GONE);
            }
        }

        this.setContentView(view);
        contentView = view;

        Window win = getWindow();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // For example a 1080px wide screen gives an 810px wide dialog; the product is truncated to
        // an int.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.75);
        win.setAttributes(params);
    }

    public View getContentView() {
        return contentView;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.dialog_btn_positive) {
            // The dialog is dismissed before the listener is called.
            dismiss();
            if (positiveListener == null) {
                return;
            }
            // The view id is passed as the which argument, so listeners compare it with R.id
            // values rather than DialogInterface.BUTTON_ constants.
            positiveListener.onClick(this, v.getId());

        } else if (v.getId() == R.id.dialog_btn_negative) {
            if (autoDismiss) {
                dismiss();
            }
            if (negativeListener == null) {
                return;
            }
            negativeListener.onClick(this, v.getId());
        }
    }
}
