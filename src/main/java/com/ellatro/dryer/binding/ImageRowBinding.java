package com.ellatro.dryer.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ellatro.dryer.R;

/**
 * Binds a FrameLayout root holding first_image, second_image and third_image. There is no inflate
 * method, so callers pass an inflated view.
 */
public final class ImageRowBinding implements b.a.a_2 {
  private final FrameLayout root;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  private ImageRowBinding(FrameLayout root, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ImageRowBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.first_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout. A missing image
      // instead ends in the NullPointerException below.
      return new ImageRowBinding((FrameLayout) rootView, firstImage, secondImage, thirdImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
