// Stand-in for base-rvadapter's item listener (obfuscated c.d.a.a.b.c, not served on Maven Central): the row click and long-click callbacks of the c.d.a.a.a_2 adapter.
package c.d.a.a.b_2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Receives clicks on the rows of a c.d.a.a.a_2 adapter.
 */
public interface c_2 {

    /**
     * Called on a plain click of a row (the app's name for it says "long click", but it is the
     * click callback).
     */
    void onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);

    /**
     * Called on a long click of a row. Returns true when the long click was consumed.
     */
    boolean b(View view, RecyclerView.ViewHolder holder, int position);
}
