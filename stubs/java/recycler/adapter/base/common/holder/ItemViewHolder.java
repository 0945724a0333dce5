// Stand-in for the row holder recycler.adapter.base.common.holder.ItemViewHolder (no published library has it): the adapter library's holder under its real-named getter.
package recycler.adapter.base.common.holder;

import android.view.View;

import c.d.a.a.c.c_2;

/**
 * Holds one inflated row.
 */
public class ItemViewHolder extends c_2 {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns the child view with the given id, looked up once per row.
     */
    public <V extends View> V getView(int id) {
        return c(id);
    }
}
