/*
 * Wraps an existing tree whose FrameLayout root holds three ImageViews. There is no inflate
 * method, so the caller inflates the layout and passes its root to bind. bind resolves
 * first_image, second_image and third_image in that order and throws naming the first one that is
 * absent.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ellatro.dryer.R;

public final class ImageRowBinding implements ViewBinding {
  private final FrameLayout root;

  public final ImageView addButton;

  public final ImageView deleteButton;

  public final ImageView signatureImage;

  private ImageRowBinding(FrameLayout root, ImageView addButton,
      ImageView deleteButton, ImageView signatureImage) {
    this.root = root;
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.signatureImage = signatureImage;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ImageRowBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // first_image, second_image and third_image are stored as addButton, deleteButton and
      // signatureImage in that order, so the field names do not match the IDs.
      id = R.id.first_image;
      ImageView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView signatureImage = rootView.findViewById(id);
      if (signatureImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast fails.
      return new ImageRowBinding((FrameLayout) rootView, addButton, deleteButton, signatureImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
