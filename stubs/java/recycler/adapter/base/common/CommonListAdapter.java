// Stand-in for the list adapter base class recycler.adapter.base.common.CommonListAdapter (no published library has it): inflates one item layout per row and binds each item through convert.
package recycler.adapter.base.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import recycler.adapter.base.common.holder.ItemViewHolder;

/**
 * A list adapter with a single item layout. Subclasses fill each row in {@link #convert}.
 */
public abstract class CommonListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    private final Context mContext;
    private final int mLayoutId;
    private final List<T> mDatas;

    public CommonListAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    /**
     * Binds item to the row held by holder.
     */
    protected abstract void convert(ItemViewHolder holder, T item, int position);

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
