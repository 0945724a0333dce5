/*
 * Password change form with two fields, a save action and a cancel action. Saving checks the
 * entries locally, sends the new password under "updatePassword", and on success returns to
 * MainActivity and finishes. Cancel does the same without sending a request.
 */
package com.ellatro.dryer.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.binding.LoginFormBinding;
import com.ellatro.dryer.bean.BaseBean;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.ellatro.dryer.util.ToastUtils;

public class PasswordChangeActivity extends BaseActivity<LoginFormBinding> {

    /**
     * Both entries are trimmed before the checks and the trimmed value is sent, so "abc " and
     * "abc" count as equal and "abc" is saved. An empty field or a mismatch shows a toast and
     * stops before any request is made.
     */
    private void onSaveClick(View view) {
        String password1 = binding.firstInput.getText().toString().trim();
        String password2 = binding.secondInput.getText().toString().trim();
        if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
            ToastUtils.showToast(activity, R.string.message_error_password);
            return;
        }
        if (!TextUtils.equals(password1, password2)) {
            ToastUtils.showToast(activity, R.string.message_error_password2);
            return;
        }

        final JSONObject requestContent = new JSONObject();
        requestContent.put("user_id", getUserId());
        requestContent.put("password", password1);

        final JSONObject sendContent = new JSONObject();
        sendContent.put("updatePassword", requestContent);
        HttpRequests.get("https://www.appserver.example", sendContent,
                new LoadingCallback<BaseBean>(this.activity) {
            @Override
            public void onSuccess(BaseBean response) {
                // On a failed response the form stays open with an error toast so the user can
                // retry; a null response does nothing.
                if (response != null) {
                    if (response.isSuccess()) {
                        ToastUtils.showToast(activity, R.string.message_line_8);
                        MainActivity.start(activity);
                        finish();
                    } else {
                        ToastUtils.showToast(activity, R.string.message_set_error);
                    }
                }
            }
        });
    }

    private void onCancelClick(View view) {
        MainActivity.start(this.activity);
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PasswordChangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        // Hides the left part of the header, leaving the save and cancel actions as the ways out
        // of the form.
        binding.headerView.getLlLeft().setVisibility(View.GONE);
        binding.titleText.setOnClickListener(this::onSaveClick);
        binding.footerText.setOnClickListener(this::onCancelClick);
    }

    @Override
    protected LoginFormBinding createBinding() {
        return LoginFormBinding.inflate(LayoutInflater.from(this));
    }
}
