/*
 * Binds the activity_authmediaper layout: a start button, three text views, a toolbar sub-binding
 * and the root, which doubles as rlRoot and must be a LinearLayout. A binding is created by
 * inflate followed by bind, or by bind alone on an already inflated view. bind looks up btn_start,
 * ll_tittle, text1, text2 and text5 in that order and throws for the first one that is absent, so
 * a caller never gets a partly filled binding.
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

public final class ActivityAuthmediaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * A nested binding rather than a plain view: bind hands the view found under ll_tittle to
   * ItemToolbarBinding.bind.
   */
  @NonNull
  public final ItemToolbarBinding llTittle;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text5;

  private ActivityAuthmediaperBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ItemToolbarBinding llTittle, @NonNull LinearLayout rlRoot, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text5) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.llTittle = llTittle;
    this.rlRoot = rlRoot;
    this.text1 = text1;
    this.text2 = text2;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthmediaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthmediaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authmediaper, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since the root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthmediaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      // The root doubles as rlRoot; a root of any other type makes this cast throw
      // ClassCastException instead of the missing-view exception.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // text5 is the last lookup, so it is reported only if every earlier view was found.
      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      return new ActivityAuthmediaperBinding((LinearLayout) rootView, btnStart, binding_llTittle,
          rlRoot, text1, text2, text5);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
