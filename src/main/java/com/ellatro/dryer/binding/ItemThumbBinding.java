/*
 * Binds the item_thumb layout. inflate builds the tree under an optional parent, and bind looks up
 * the thumbnail, icon, content layout and three text views by ID, throwing on the first absent one
 * with its resource name. parentLayout is not looked up but taken from the root itself, so it and
 * getRoot refer to the same RelativeLayout. Only the three-argument inflate exists, so callers
 * must pass a parent or null explicitly.
 */
package com.ellatro.dryer.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;

public final class ItemThumbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView value;

  private ItemThumbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbnail,
      @NonNull ImageView icon, @NonNull LinearLayout container,
      @NonNull RelativeLayout parentLayout, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.container = container;
    this.parentLayout = parentLayout;
    this.title = title;
    this.subtitle = subtitle;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only lends its layout params to the item's root, which
    // keeps the sizes the layout declares. The returned view is that root, not the parent.
    View root = inflater.inflate(R.layout.item_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The container field is read from R.id.content_layout, not from an ID named container.
      id = R.id.content_layout;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // parentLayout needs no lookup. This cast happens before title, subtitle and value are
      // checked, so a root that is not a RelativeLayout throws ClassCastException here even if a
      // later view is also missing.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ItemThumbBinding((RelativeLayout) rootView, thumbnail, icon, container,
          parentLayout, title, subtitle, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
