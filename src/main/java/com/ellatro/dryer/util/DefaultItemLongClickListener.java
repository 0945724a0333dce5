/*
 * Lets subclasses implement only the click callback: onItemLongClick returns false for every item.
 */
package com.ellatro.dryer.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public abstract class DefaultItemLongClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
        return false;
    }
}
