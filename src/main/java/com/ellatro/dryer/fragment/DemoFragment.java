/*
 * Shows the "title" argument in the single text view of a StatusTextBinding layout.
 */
package com.ellatro.dryer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellatro.dryer.binding.StatusTextBinding;

public class DemoFragment extends BaseFragment<StatusTextBinding> {

    private String title;

    @Override
    protected boolean readArguments(Bundle args) {
        title = args.getString("title");
        return super.readArguments(args);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // title was already read in readArguments from onAttach, which runs before onCreateView
        // calls initViews.
        binding.textView.setText(title);
    }

    @Override
    protected StatusTextBinding createBinding(LayoutInflater inflater) {
        return StatusTextBinding.inflate(inflater);
    }
}
