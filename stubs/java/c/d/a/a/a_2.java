// Stand-in for base-rvadapter's CommonAdapter (obfuscated c.d.a.a.a, not served on Maven Central): inflates one item layout per row, binds each item through l and reports row clicks to the item listener.
package c.d.a.a;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import c.d.a.a.c.c_2;

/**
 * A list adapter with a single item layout. Subclasses fill each row in {@link #l}.
 */
public abstract class a_2<T> extends RecyclerView.Adapter<c_2> {

    private final Context mContext;
    private final int mLayoutId;
    private final List<T> mDatas;
    private c.d.a.a.b_2.c_2 mListener;

    public a_2(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    /**
     * Binds item to the row held by holder.
     */
    protected abstract void l(c_2 holder, T item, int position);

    /**
     * Sets the listener that receives row clicks and long clicks.
     */
    public void j(c.d.a.a.b_2.c_2 listener) {
        mListener = listener;
    }

    @Override
    public c_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        final c_2 holder = new c_2(itemView);
        itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onItemLongClick(v, holder, position);
            }
        });
        itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                return mListener.b(v, holder, position);
            }
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(c_2 holder, int position) {
        l(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
