/*
 * Collects the views of the activity_start layout into final fields of one object. inflate creates
 * the tree detached, attaches it by hand only when asked, and then hands the root to bind. bind
 * finds each required child by ID in declaration order and throws at the first one that is absent.
 * rlRoot is never searched for: it is the root view itself, cast once.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivRememberpswd;

  @NonNull
  public final LinearLayout llRememberpswd;

  @NonNull
  public final ItemToolbarBinding llTittle;

  /**
   * Refers to the same object as the private rootView. Both come from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tearms;

  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivRememberpswd, @NonNull LinearLayout llRememberpswd,
      @NonNull ItemToolbarBinding llTittle, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tearms) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivRememberpswd = ivRememberpswd;
    this.llRememberpswd = llRememberpswd;
    this.llTittle = llTittle;
    this.rlRoot = rlRoot;
    this.tearms = tearms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so bind receives the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_start, iv_rememberpswd, ll_rememberpswd, ll_tittle, tearms. The
    // first null breaks out with id still set to that lookup's ID.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_rememberpswd;
      ImageView ivRememberpswd = rootView.findViewById(id);
      if (ivRememberpswd == null) {
        break missingId;
      }

      id = R.id.ll_rememberpswd;
      LinearLayout llRememberpswd = rootView.findViewById(id);
      if (llRememberpswd == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so ItemToolbarBinding.bind never receives null.
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      // There is no lookup and no null check here, so rlRoot can never be the reported missing
      // view. A root that is not a RelativeLayout throws ClassCastException at this cast, before
      // tearms is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tearms;
      TextView tearms = rootView.findViewById(id);
      if (tearms == null) {
        break missingId;
      }

      return new ActivityStartBinding((RelativeLayout) rootView, btnStart, ivRememberpswd,
          llRememberpswd, binding_llTittle, rlRoot, tearms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tearms is absent, id equals R.id.tearms and the message ends with that
    // ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
