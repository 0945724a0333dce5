/*
 * A RelativeLayout that always measures as a square whose side comes from the width it is given.
 */
package com.ellatro.dryer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The width spec is used for both dimensions so the layout stays square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is dropped, so layout_height has no effect: a 300px EXACTLY width spec
        // yields a 300px by 300px layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
