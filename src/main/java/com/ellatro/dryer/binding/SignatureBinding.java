/*
 * Binds a signature screen with a SignaturePad and three AppCompatButton views (clear, save,
 * cancel) under a LinearLayout root. inflate reads R.layout.signature and passes the root to bind.
 * bind checks the three buttons and then the pad, throwing a NullPointerException naming the first
 * one missing. All four found views are kept in fields.
 */
package com.ellatro.dryer.binding;

import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class SignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Arguments come in bind's order, with the three buttons first and the pad last, while the
   * fields are assigned in another order.
   */
  private SignatureBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnClear,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnCancel,
      @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.signaturePad = signaturePad;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional manual add; the add needs a non-null parent.
    View root = inflater.inflate(R.layout.signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each button must be an AppCompatButton, or its assignment throws ClassCastException.
      id = R.id.btn_clear;
      AppCompatButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The pad is checked last, so a layout missing both a button and the pad reports the button.
      id = R.id.signature_pad;
      SignaturePad signaturePad = rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new SignatureBinding((LinearLayout) rootView, btnClear, btnSave, btnCancel,
          signaturePad);
    }
    // The message names the first of the four ids found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
