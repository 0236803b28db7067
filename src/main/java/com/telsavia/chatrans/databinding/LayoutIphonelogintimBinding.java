/*
 * Binds the layout_iphonelogintim layout, whose root is a LinearLayout, to typed fields for its
 * two buttons and one text view. Callers build it through one of two inflate overloads, which both
 * end in bind, or pass a root they already inflated straight to bind. bind looks up each child by
 * id in a fixed order and throws at the first one it cannot find, so a binding is only ever built
 * with all three views present.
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

public final class LayoutIphonelogintimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvHintwords;

  private LayoutIphonelogintimBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnConfirm, @NonNull TextView tvHintwords) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.tvHintwords = tvHintwords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIphonelogintimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIphonelogintimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater give the root layout params
    // from that parent without adding it yet. The real attach happens just below, and only if the
    // caller asks for it.
    View root = inflater.inflate(R.layout.layout_iphonelogintim, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIphonelogintimBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing. For
    // example, if btn_cancle is found but btn_confirm is not, the loop breaks on the second check
    // and the message ends in the package:id/btn_confirm resource name.
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hintwords;
      TextView tvHintwords = rootView.findViewById(id);
      if (tvHintwords == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutIphonelogintimBinding((LinearLayout) rootView, btnCancle, btnConfirm,
          tvHintwords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
