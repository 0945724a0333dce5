// Stand-in for QRefreshLayout's LoadView (not served on Maven Central): the base class of the load-more footer a QRefreshLayout shows under its list.
package com.zhangxq.refreshlayout;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * A footer view for {@link QRefreshLayout#setLoadView}. Subclasses draw the pull and loading
 * states they are told about through {@link Refresh}.
 */
public abstract class LoadView extends RelativeLayout implements Refresh {

    public LoadView(Context context) {
        super(context);
    }
}
