// Stand-in for base-rvadapter's ViewHolder (not served on Maven Central): holds one row's view and caches its child lookups.
package com.zhy.adapter.recyclerview.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Holds one inflated row.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    /**
     * base-rvadapter's setText-style helpers and createViewHolder factories are absent here; only
     * getView and getConvertView exist.
     */
    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns the child view with the given id, looked up once per row.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (V) view;
    }

    /**
     * Returns the row's own view.
     */
    public View getConvertView() {
        return itemView;
    }
}
