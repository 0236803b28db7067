/*
 * Binds the layout_permiss_dialog layout, a LinearLayout root with one button and two text views,
 * to final fields. The inflate overloads differ only in whether a parent supplies layout params
 * and whether the root is added to it. Both funnel into bind, which resolves btn_confirm,
 * tv_hintwords and tv_type in that order. The first lookup that returns null ends the block, and
 * its id is turned into a resource name for the exception.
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

public final class LayoutPermissDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvHintwords;

  @NonNull
  public final TextView tvType;

  private LayoutPermissDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvHintwords, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvHintwords = tvHintwords;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent and no layout params from a parent, and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The root is added manually below so that
    // bind always receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.layout_permiss_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      // A null result breaks out with id still set to btn_confirm. If all three views are missing,
      // the error therefore names btn_confirm, not tv_type.
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hintwords;
      TextView tvHintwords = rootView.findViewById(id);
      if (tvHintwords == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded, so every @NonNull field is set.
      return new LayoutPermissDialogBinding((LinearLayout) rootView, btnConfirm, tvHintwords,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
