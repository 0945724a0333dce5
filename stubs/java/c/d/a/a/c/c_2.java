// Stand-in for base-rvadapter's ViewHolder (obfuscated c.d.a.a.c.c, not served on Maven Central): holds one row's view and caches its child lookups.
package c.d.a.a.c;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Holds one inflated row.
 */
public class c_2 extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public c_2(View itemView) {
        super(itemView);
    }

    /**
     * Returns the child view with the given id, looked up once per row.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V c(int id) {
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
    public View b() {
        return itemView;
    }
}
