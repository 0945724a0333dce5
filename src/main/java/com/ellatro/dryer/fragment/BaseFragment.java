/*
 * Base fragment for this app's screens, which inflates a ViewBinding and calls subclass hooks in a
 * fixed order. onAttach passes the arguments to readArguments, and onCreateView calls
 * createBinding then initViews. onViewCreated calls loadData only on the first view of an
 * instance, then onViewReady every time. getUserId and getUserInfo read the signed-in user from
 * JSON saved in preferences.
 */
package com.ellatro.dryer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.ellatro.dryer.bean.UserInfoBean;
import com.ellatro.dryer.util.PrefsUtils;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T binding;
    /**
     * True from construction until the first onViewCreated, so loadData runs once per instance
     * even when the view is rebuilt.
     */
    protected boolean firstCreate;

    public BaseFragment() {
        firstCreate = true;
    }

    /**
     * Returns 0 when no user is stored or the stored id is not positive.
     */
    protected int getUserId() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null && userInfoBean.getUser_id() > 0) {
            return userInfoBean.getUser_id();
        }
        return 0;
    }

    protected UserInfoBean getUserInfo() {
        // The user is stored as fastjson text under "userInfoBean"; if nothing is stored the
        // method returns null.
        String userInfoStr = PrefsUtils.getString(getActivity(), "userInfoBean");
        UserInfoBean userInfoBean = null;
        if (!TextUtils.isEmpty(userInfoStr)) {
            userInfoBean = JSON.parseObject(userInfoStr, UserInfoBean.class);
        }
        return userInfoBean;
    }

    protected abstract T createBinding(LayoutInflater inflater);

    protected boolean readArguments(Bundle args) {
        return true;
    }

    protected void onViewReady() {

    }

    protected void initViews() {

    }

    public boolean isRefreshEnabled() {
        return false;
    }

    protected void loadData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so fields read from the arguments are ready when initViews
        // uses them.
        readArguments(getArguments());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned before initViews so subclasses can use it there; the view returned
        // is the binding's root.
        binding = createBinding(inflater);
        initViews();
        return binding.getRoot();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (firstCreate) {
            firstCreate = false;
            loadData();
        }
        onViewReady();
    }


}
