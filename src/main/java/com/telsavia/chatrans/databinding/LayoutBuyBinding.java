/*
 * Binds the layout_buy layout, a RelativeLayout root with one Button and two ImageViews. inflate
 * creates the view tree, and bind finds btn_buy, buy_gift and tx_cancel. bind returns the binding
 * or throws an exception whose message names the first id not present.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class LayoutBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView buyGift;

  @NonNull
  public final ImageView txCancel;

  private LayoutBuyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull ImageView buyGift, @NonNull ImageView txCancel) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.buyGift = buyGift;
    this.txCancel = txCancel;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and lacks container layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = (Button) rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.buy_gift;
      ImageView buyGift = (ImageView) rootView.findViewById(id);
      if (buyGift == null) {
        break missingId;
      }

      id = R.id.tx_cancel;
      // tx_cancel is cast to ImageView; a view of another type under this id throws
      // ClassCastException rather than taking the missing-id path.
      ImageView txCancel = (ImageView) rootView.findViewById(id);
      if (txCancel == null) {
        break missingId;
      }

      // All three lookups succeeded to get here; the root cast assumes the layout's top element is
      // a RelativeLayout.
      return new LayoutBuyBinding((RelativeLayout) rootView, btnBuy, buyGift, txCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
