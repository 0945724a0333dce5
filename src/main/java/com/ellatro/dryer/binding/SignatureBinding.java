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

/**
 * Holds the three buttons and the SignaturePad of the signature layout.
 */
public final class SignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final AppCompatButton thirdButton;

  /**
   * firstButton, secondButton and thirdButton are bound to btn_clear, btn_save and btn_cancel, in
   * that order. The field names don't carry this mapping.
   */
  private SignatureBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton,
      @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.signaturePad = signaturePad;
    this.thirdButton = thirdButton;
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
    // false keeps root as the layout's own view, so bind casts the right one. A true
    // attachToParent requires a non-null parent.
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
    // The buttons are checked before the pad. If the pad and btn_save are both missing, the error
    // names btn_save.
    missingId: {
      id = R.id.btn_clear;
      AppCompatButton firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a LinearLayout.
      return new SignatureBinding((LinearLayout) rootView, firstButton, secondButton, thirdButton,
          signaturePad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
