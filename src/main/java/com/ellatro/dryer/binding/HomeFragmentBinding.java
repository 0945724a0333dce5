/*
 * Binds the home fragment layout: six text labels, two split-line views and an XBanner. inflate
 * reads R.layout.home_fragment and calls bind on the root. bind looks up nine ids in a fixed order
 * and throws a NullPointerException naming the first one missing. The binding keeps the root, the
 * banner and the labels, while the two split lines only have to be present.
 */
package com.ellatro.dryer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;
import com.stx.xhb.xbanner.XBanner;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  /**
   * Arguments are positional. view and view0 receive split_line_five and split_line_six, and
   * banner comes last with top_banner. A reordered call would hand views to the wrong parameters.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView labelFive,
      @NonNull TextView labelFour, @NonNull TextView labelOne, @NonNull TextView labelSix,
      @NonNull TextView labelThree, @NonNull TextView labelTwo, @NonNull View view,
      @NonNull View view0, @NonNull XBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only if attachToParent is true. In that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labels are looked up in the order five, four, one, six, three, two, then the split lines,
    // then the banner. For example, a layout missing only label_one reaches the throw on the third
    // lookup.
    missingId: {
      id = R.id.label_five;
      TextView labelFive = rootView.findViewById(id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = rootView.findViewById(id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_six;
      TextView labelSix = rootView.findViewById(id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = rootView.findViewById(id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      // The split lines are plain Views, so any view class under these ids passes. They only need
      // to exist.
      id = R.id.split_line_five;
      View splitLineFive = rootView.findViewById(id);
      if (splitLineFive == null) {
        break missingId;
      }

      id = R.id.split_line_six;
      View splitLineSix = rootView.findViewById(id);
      if (splitLineSix == null) {
        break missingId;
      }

      // The view under top_banner must be an XBanner; another class throws ClassCastException on
      // this assignment.
      id = R.id.top_banner;
      XBanner topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      // Runs once all nine views are found. The root must be a LinearLayout.
      return new HomeFragmentBinding((LinearLayout) rootView, labelFive, labelFour, labelOne,
          labelSix, labelThree, labelTwo, splitLineFive, splitLineSix, topBanner);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
