/*
 * Binds the layout_back_dialog layout, a LinearLayout root with cancel and confirm buttons and a
 * hint TextView. inflate builds the tree, and bind looks up btn_cancel, btn_confirm and
 * tv_hintwords in that order. bind returns the binding only when all three exist and otherwise
 * throws with the first missing id.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so all three public
 * fields are non-null afterwards.
 */
public final class LayoutBackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvHintwords;

  private LayoutBackDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextView tvHintwords) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvHintwords = tvHintwords;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the root itself; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hintwords;
      TextView tvHintwords = (TextView) rootView.findViewById(id);
      if (tvHintwords == null) {
        break missingId;
      }

      return new LayoutBackDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvHintwords);
    }
    // Example: if btn_confirm is absent, the break leaves id equal to its id and getResourceName
    // gives the full name. tv_hintwords is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
