/*
 * Finds the maintenance notice screen's views once and keeps typed references to them, so callers
 * read fields instead of repeating lookups. inflate builds the layout and always hands its root to
 * bind; bind can also be used alone on a view inflated elsewhere. bind checks each required id
 * under the root in a fixed order and either returns a complete binding or throws, so a returned
 * binding never holds a null view.
 */
package com.ellatro.dryer.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;
import com.zhangxq.refreshlayout.QRefreshLayout;

/**
 * Holds the views of the maintenance_notice layout: the device model, serial and number texts,
 * the dial, SMS and settings buttons and the refreshable reminder list. Each field comes from its
 * snake-case id, e.g. modelText from model_text.
 */
public final class MaintenanceNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialButton;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QRefreshLayout refreshLayout;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final ImageView smsButton;

  private MaintenanceNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialButton,
      @NonNull TextView modelText, @NonNull TextView numberText, @NonNull RecyclerView recyclerView,
      @NonNull QRefreshLayout refreshLayout, @NonNull TextView serialText,
      @NonNull ImageView settingsButton, @NonNull ImageView smsButton) {
    this.rootView = rootView;
    this.dialButton = dialButton;
    this.modelText = modelText;
    this.numberText = numberText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.serialText = serialText;
    this.settingsButton = settingsButton;
    this.smsButton = smsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored; the container that
    // later adds the view supplies default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own view rather than the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.maintenance_notice, parent, false);
    if (attachToParent) {
      // Added only after inflation, so LayoutParams that inflate generated from parent stay on
      // root when it is added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dial_button;
      // findViewById checks the root itself and then its descendants and returns the first match,
      // so a duplicate id binds whichever view comes first in the tree. A view of another class
      // with this id fails the assignment with ClassCastException, not the exception at the end.
      ImageView dialButton = rootView.findViewById(id);
      if (dialButton == null) {
        break missingId;
      }

      id = R.id.model_text;
      TextView modelText = rootView.findViewById(id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      QRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.serial_text;
      TextView serialText = rootView.findViewById(id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.sms_button;
      ImageView smsButton = rootView.findViewById(id);
      if (smsButton == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Several parameters share a type, so
      // a swap still compiles but binds the wrong view.
      return new MaintenanceNoticeBinding((LinearLayout) rootView, dialButton, modelText,
          numberText, recyclerView, refreshLayout, serialText, settingsButton, smsButton);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing dial button yields a name ending in id/dial_button.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind needs no throws clause and callers are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
