/*
 * Collects the views of the activity_tranrestoandroid layout into final fields. inflate builds the
 * tree without attaching it, adds it to the parent only on request, and hands the root to bind.
 * bind finds each of six children by ID in declaration order, wraps the toolbar in an
 * ItemToolbarBinding, and throws a NullPointerException naming the first ID it cannot find. An
 * object exists only once all six children are found.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityTranrestoandroidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final TextView detaiinfo;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final ItemToolbarBinding llTittle;

  /**
   * result is an ImageView and state is a TextView. This file holds no logic tying them together.
   */
  @NonNull
  public final ImageView result;

  @NonNull
  public final TextView state;

  private ActivityTranrestoandroidBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQuit,
      @NonNull TextView detaiinfo, @NonNull ImageView ivSetup, @NonNull ItemToolbarBinding llTittle,
      @NonNull ImageView result, @NonNull TextView state) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.detaiinfo = detaiinfo;
    this.ivSetup = ivSetup;
    this.llTittle = llTittle;
    this.result = result;
    this.state = state;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranrestoandroidBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranrestoandroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so that bind receives the layout's root. Attaching with a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tranrestoandroid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranrestoandroidBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_quit, detaiinfo, iv_setup, ll_tittle, result, state. If btn_quit and
    // state are both absent, only btn_quit is reported.
    missingId: {
      id = R.id.btn_quit;
      Button btnQuit = rootView.findViewById(id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.detaiinfo;
      TextView detaiinfo = rootView.findViewById(id);
      if (detaiinfo == null) {
        break missingId;
      }

      id = R.id.iv_setup;
      ImageView ivSetup = rootView.findViewById(id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      // ItemToolbarBinding.bind runs only after the null check, so it never gets null.
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      id = R.id.result;
      ImageView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityTranrestoandroidBinding((RelativeLayout) rootView, btnQuit, detaiinfo,
          ivSetup, binding_llTittle, result, state);
    }
    // e.g. "com.telsavia.chatrans:id/detaiinfo" when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
