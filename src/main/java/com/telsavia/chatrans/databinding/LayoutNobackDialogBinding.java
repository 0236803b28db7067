/*
 * Binds the layout_noback_dialog layout, a LinearLayout root holding one button and one text view,
 * to final public fields. Both inflate overloads inflate that layout and hand the root to bind,
 * which can also be called on a root inflated elsewhere. bind checks btn_confirm first and
 * tv_hintwords second, and throws as soon as one is absent, so a half-filled binding is never
 * returned.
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

public final class LayoutNobackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvHintwords;

  private LayoutNobackDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvHintwords) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvHintwords = tvHintwords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNobackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNobackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_noback_dialog, parent, false);
    // The root was inflated unattached above, so it joins parent only on request, and a true flag
    // with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNobackDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      // The two lookups run in the order that decides which id is reported when both views are
      // missing: btn_confirm comes first.
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hintwords;
      TextView tvHintwords = rootView.findViewById(id);
      if (tvHintwords == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise the cast throws instead of the
      // missing-view error below.
      return new LayoutNobackDialogBinding((LinearLayout) rootView, btnConfirm, tvHintwords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
