package com.ellatro.dryer.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class DefaultItemLongClickListener implements c.d.a.a.b_2.c_2 {

    @Override
    public boolean b(View view, RecyclerView.ViewHolder viewHolder, int i) {
        // Always returns false unless a subclass overrides it.
        return false;
    }
}
