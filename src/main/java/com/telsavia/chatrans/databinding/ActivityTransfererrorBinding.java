/*
 * Collects the views of the activity_transfererror layout into final fields. inflate creates the
 * tree detached, attaches it only when asked, and passes the root to bind. bind looks up six
 * children by ID in declaration order, wraps the toolbar in an ItemToolbarBinding, and throws a
 * NullPointerException naming the first missing ID. Because the constructor is private and runs
 * only after every lookup, each field of a returned binding is non-null.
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

public final class ActivityTransfererrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final ItemToolbarBinding llTittle;

  @NonNull
  public final ImageView result;

  @NonNull
  public final TextView state;

  /**
   * Bound from the ID transfer_result. It is looked up last, so it is reported only when every
   * earlier view was found.
   */
  @NonNull
  public final TextView transferResult;

  private ActivityTransfererrorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQuit,
      @NonNull ImageView ivSetup, @NonNull ItemToolbarBinding llTittle, @NonNull ImageView result,
      @NonNull TextView state, @NonNull TextView transferResult) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.ivSetup = ivSetup;
    this.llTittle = llTittle;
    this.result = result;
    this.state = state;
    this.transferResult = transferResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransfererrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransfererrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so that bind gets the layout's own root. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfererror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransfererrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_quit, iv_setup, ll_tittle, result, state, transfer_result. The first
    // null breaks out with id holding that lookup's ID.
    missingId: {
      id = R.id.btn_quit;
      Button btnQuit = rootView.findViewById(id);
      if (btnQuit == null) {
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
      // The toolbar view is wrapped only after its null check, so ItemToolbarBinding.bind never
      // gets null.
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

      id = R.id.transfer_result;
      TextView transferResult = rootView.findViewById(id);
      if (transferResult == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Another root type fails with
      // ClassCastException here.
      return new ActivityTransfererrorBinding((RelativeLayout) rootView, btnQuit, ivSetup,
          binding_llTittle, result, state, transferResult);
    }
    // e.g. "com.telsavia.chatrans:id/transfer_result" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so a crash log shows which ID the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
