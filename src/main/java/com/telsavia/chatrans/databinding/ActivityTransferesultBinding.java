/*
 * Holds typed references to the views of the activity_transferesult layout: a RelativeLayout root
 * with a quit button, two images, three text views and an embedded toolbar wrapped in its own
 * ItemToolbarBinding. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up each required child by id in a fixed order, then either returns a fully populated instance or
 * throws an exception naming the first id it could not find.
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

public final class ActivityTransferesultBinding implements ViewBinding {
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

  @NonNull
  public final TextView successtxt;

  @NonNull
  public final TextView transferResult;

  private ActivityTransferesultBinding(@NonNull RelativeLayout rootView, @NonNull Button btnQuit,
      @NonNull ImageView ivSetup, @NonNull ItemToolbarBinding llTittle,
      @NonNull ImageView result, @NonNull TextView state, @NonNull TextView successtxt,
      @NonNull TextView transferResult) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.ivSetup = ivSetup;
    this.llTittle = llTittle;
    this.result = result;
    this.state = state;
    this.successtxt = successtxt;
    this.transferResult = transferResult;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferesultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferesultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root rather than the
    // parent, while a non-null parent still supplies layout parameters, so attaching is done by
    // hand afterwards. With attachToParent true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_transferesult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferesultBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_quit;
      // findViewById searches rootView and its descendants. A null result breaks past the return
      // to the throw below, while a view of another type makes the cast throw ClassCastException.
      Button btnQuit = (Button) rootView.findViewById(id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.iv_setup;
      ImageView ivSetup = (ImageView) rootView.findViewById(id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      // ItemToolbarBinding.bind does its own lookups inside the toolbar view, casts that view to
      // RelativeLayout, and throws with the toolbar child's id if one is missing.
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      id = R.id.result;
      ImageView result = (ImageView) rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = (TextView) rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.successtxt;
      TextView successtxt = (TextView) rootView.findViewById(id);
      if (successtxt == null) {
        break missingId;
      }

      id = R.id.transfer_result;
      TextView transferResult = (TextView) rootView.findViewById(id);
      if (transferResult == null) {
        break missingId;
      }

      return new ActivityTransferesultBinding((RelativeLayout) rootView, btnQuit, ivSetup,
          binding_llTittle, result, state, successtxt, transferResult);
    }
    // Reached only through a break, so id is the first missing view in lookup order. If both
    // btn_quit and state are absent, the message names btn_quit and state is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
