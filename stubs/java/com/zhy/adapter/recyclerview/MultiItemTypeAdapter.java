// Stand-in for base-rvadapter's MultiItemTypeAdapter (not served on Maven Central): the base of its adapters, which holds the row click listener.
package com.zhy.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A list adapter whose row clicks and long clicks go to an {@link OnItemClickListener}.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Only the click listener is kept here; base-rvadapter's class also holds the data list and
     * the item-type delegates.
     */
    protected OnItemClickListener mOnItemClickListener;

    /**
     * Sets the listener that receives row clicks and long clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives clicks on the rows of an adapter.
     */
    public interface OnItemClickListener {

        /** Called on a plain click of a row. */
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        /** Called on a long click of a row. Returns true when the long click was consumed. */
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
