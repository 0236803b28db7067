/*
 * Collects the views of the activity_subscription layout into final fields. inflate builds the
 * tree detached and attaches it only on request, then delegates to bind. bind resolves each child
 * by ID in declaration order, breaking out at the first miss so that the thrown message names that
 * ID. The root itself serves as rlRoot without a lookup. The toolbar is looked up last and wrapped
 * in an ItemToolbarBinding.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adv;

  @NonNull
  public final Button btnReg;

  /**
   * findViewById infers its generic return from this ScrollView variable. A view with this ID of
   * another class therefore fails with ClassCastException in bind, not with the missing-view
   * error.
   */
  @NonNull
  public final ScrollView lit;

  @NonNull
  public final TextView pre;

  @NonNull
  public final TextView ptext1;

  @NonNull
  public final TextView ptext2;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * Wraps the view with ID tittle through ItemToolbarBinding.bind. The raw view is not kept.
   */
  @NonNull
  public final ItemToolbarBinding tittle;

  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adv, @NonNull Button btnReg, @NonNull ScrollView lit,
      @NonNull TextView pre, @NonNull TextView ptext1, @NonNull TextView ptext2,
      @NonNull RelativeLayout rlRoot, @NonNull TextView text1, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull ItemToolbarBinding tittle) {
    this.rootView = rootView;
    this.adv = adv;
    this.btnReg = btnReg;
    this.lit = lit;
    this.pre = pre;
    this.ptext1 = ptext1;
    this.ptext2 = ptext2;
    this.rlRoot = rlRoot;
    this.text1 = text1;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so that bind is given the layout's root, not the parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is adv, btn_reg, lit, pre, ptext1, ptext2, text1, text3, text4, text5, tittle.
    // When several views are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.adv;
      RelativeLayout adv = rootView.findViewById(id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      Button btnReg = rootView.findViewById(id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.lit;
      ScrollView lit = rootView.findViewById(id);
      if (lit == null) {
        break missingId;
      }

      id = R.id.pre;
      TextView pre = rootView.findViewById(id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.ptext1;
      TextView ptext1 = rootView.findViewById(id);
      if (ptext1 == null) {
        break missingId;
      }

      id = R.id.ptext2;
      TextView ptext2 = rootView.findViewById(id);
      if (ptext2 == null) {
        break missingId;
      }

      // Taken from the root directly with no null check, so rlRoot can never be the reported ID.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tittle;
      View tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }
      // Wrapped only after its null check, so ItemToolbarBinding.bind always gets a found view.
      ItemToolbarBinding binding_tittle = ItemToolbarBinding.bind(tittle);

      // The cast requires a RelativeLayout root; any other type ends in ClassCastException.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView, adv, btnReg, lit, pre,
          ptext1, ptext2, rlRoot, text1, text3, text4, text5, binding_tittle);
    }
    // e.g. "com.telsavia.chatrans:id/btn_reg" when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
