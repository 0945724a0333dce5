/*
 * Checks the name and password fields and sends a login request to the app server. On a successful
 * reply with data, it saves the returned user and opens the next screen. Which screen comes next
 * depends on which of the two labels was tapped: secondLabel goes to the home screen and
 * thirdLabel goes to the password change. The login screen then finishes.
 */
package com.ellatro.dryer.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSONObject;
import com.ellatro.dryer.R;
import com.ellatro.dryer.bean.BaseDataBean;
import com.ellatro.dryer.bean.UserInfoBean;
import com.ellatro.dryer.binding.FormRowBinding;
import com.ellatro.dryer.http.HttpRequests;
import com.ellatro.dryer.http.LoadingCallback;
import com.ellatro.dryer.util.ToastUtils;

/**
 * Logs the user in with name and password, stores the user for later requests, then opens the
 * home screen, or the password change first when the user asked for it.
 */
public class LoginActivity extends BaseActivity<FormRowBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * changePassword only picks the screen opened after a successful login; the request is the
     * same for both.
     */
    private void login(boolean changePassword) {
        // Both values are trimmed, so input made only of spaces counts as empty and gives the
        // matching hint toast without a request.
        String name = binding.firstInput.getText().toString().trim();
        String password = binding.secondInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(activity, R.string.hint_input_name);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(activity, R.string.hint_input_pwd);
            return;
        }

        // The body nests the credentials under "login", giving
        // {"login":{"user_name":name,"password":password}}.
        final JSONObject requestContent = new JSONObject();
        requestContent.put("user_name", name);
        requestContent.put("password", password);

        final JSONObject sendContent = new JSONObject();
        sendContent.put("login", requestContent);
        HttpRequests.get("https://www.appserver.example", sendContent,
                new LoadingCallback<BaseDataBean<UserInfoBean>>(activity) {
            @Override
            public void onSuccess(BaseDataBean<UserInfoBean> response) {
                // A reply counts as a login only when it is non-null, marked successful and
                // carries user data; otherwise no screen changes.
                if (response != null && response.isSuccess() && response.getData() != null) {
                    saveUserInfo(response.getData());
                    if (changePassword) {
                        PasswordChangeActivity.start(activity);
                    } else {
                        MainActivity.start(activity);
                    }
                    // Finishing takes the login screen off the back stack, so Back from the next
                    // screen does not return to it.
                    finish();
                } else if (response != null) {
                    ToastUtils.showToastMessage(activity, response.getMessage());
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        binding.secondLabel.setOnClickListener(v -> login(false));
        binding.thirdLabel.setOnClickListener(v -> login(true));
    }

    @Override
    protected FormRowBinding createBinding() {
        return FormRowBinding.inflate(LayoutInflater.from(this));
    }
}
