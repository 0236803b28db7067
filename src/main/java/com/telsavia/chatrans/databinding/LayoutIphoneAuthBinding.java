/*
 * Binds the layout_iphone_auth layout, a LinearLayout root with a confirm button and two
 * TextViews. bind looks up btn_confirm, tv_hintwords and tv_tit in order, and either builds the
 * binding or throws naming the first missing id. Both inflate overloads end in bind.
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

public final class LayoutIphoneAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_confirm and tv_hintwords use the same ids as in LayoutBackDialogBinding. findViewById
   * searches only within the given root, so each binding resolves them in its own tree.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvHintwords;

  @NonNull
  public final TextView tvTit;

  private LayoutIphoneAuthBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvHintwords, @NonNull TextView tvTit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvHintwords = tvHintwords;
    this.tvTit = tvTit;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIphoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIphoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root for bind; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_iphone_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIphoneAuthBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      id = R.id.tv_tit;
      TextView tvTit = (TextView) rootView.findViewById(id);
      if (tvTit == null) {
        break missingId;
      }

      return new LayoutIphoneAuthBinding((LinearLayout) rootView, btnConfirm, tvHintwords, tvTit);
    }
    // Reachable only by a break, so id names the first absent view, for example tv_tit when the
    // other two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
