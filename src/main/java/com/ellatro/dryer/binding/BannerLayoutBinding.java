/*
 * Holds typed references to the views of R.layout.banner_layout, which has a FrameLayout root, a
 * TextView and an XBanner. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID and either returns an immutable binding or throws with
 * the resource name of the first ID it could not find.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellatro.dryer.R;
import com.stx.xhb.xbanner.XBanner;

public final class BannerLayoutBinding implements ViewBinding {
  private final FrameLayout root;

  public final TextView titleText;

  public final XBanner banner;

  private BannerLayoutBinding(FrameLayout root, TextView titleText,
      XBanner banner) {
    this.root = root;
    this.titleText = titleText;
    this.banner = banner;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static BannerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent; the
    // parent only supplies layout parameters. Attaching is done by addView, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerLayoutBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other class throws ClassCastException.
      return new BannerLayoutBinding((FrameLayout) rootView, titleText, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
