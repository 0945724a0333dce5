/*
 * Binds a form layout with a title, two EditText inputs, a HeaderView and a footer text. inflate
 * reads R.layout.login_form and hands the root to bind. bind looks up all five ids in order and
 * throws a NullPointerException naming the first one absent. Every found view is kept in a field,
 * and the root must be a LinearLayout.
 */
package com.ellatro.dryer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;
import com.ellatro.dryer.views.HeaderView;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows bind's lookups (title, first input, second input, header, footer), not
   * the field order. Both must change together.
   */
  private LoginFormBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull HeaderView headerView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.form_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_input;
      EditText firstInput = rootView.findViewById(id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      EditText secondInput = rootView.findViewById(id);
      if (secondInput == null) {
        break missingId;
      }

      // The view under header_view must be the app's HeaderView class, or this assignment throws
      // ClassCastException.
      id = R.id.header_view;
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Built only when all five views were found. The root cast requires a LinearLayout.
      return new LoginFormBinding((LinearLayout) rootView, titleText, firstInput, secondInput,
          headerView, footerText);
    }
    // The message names whichever of the five ids was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
