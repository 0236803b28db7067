/*
 * Collects the views of the activity_security_code layout into typed final fields, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by ID in a fixed order and stops at the first
 * one that is missing. The toolbar child is stored as an ItemToolbarBinding wrapper rather than as
 * a plain view. The only constructor is private and runs only after every lookup has succeeded, so
 * no binding exists with a null field.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivitySecurityCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Holds the ItemToolbarBinding built from the view with ID ll_tittle, not that view itself.
   */
  @NonNull
  public final ItemToolbarBinding llTittle;

  /**
   * pass1 to pass6 map one to one onto the IDs of the same names, and bind looks them up in that
   * numeric order.
   */
  @NonNull
  public final EditText pass1;

  @NonNull
  public final EditText pass2;

  @NonNull
  public final EditText pass3;

  @NonNull
  public final EditText pass4;

  @NonNull
  public final EditText pass5;

  @NonNull
  public final EditText pass6;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTdata;

  @NonNull
  public final TextView tvTip;

  private ActivitySecurityCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView ivSetup, @NonNull LinearLayout llInput,
      @NonNull ItemToolbarBinding llTittle, @NonNull EditText pass1, @NonNull EditText pass2,
      @NonNull EditText pass3, @NonNull EditText pass4, @NonNull EditText pass5,
      @NonNull EditText pass6, @NonNull TextView tvName, @NonNull TextView tvTdata,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivSetup = ivSetup;
    this.llInput = llInput;
    this.llTittle = llTittle;
    this.pass1 = pass1;
    this.pass2 = pass2;
    this.pass3 = pass3;
    this.pass4 = pass4;
    this.pass5 = pass5;
    this.pass6 = pass6;
    this.tvName = tvName;
    this.tvTdata = tvTdata;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root has no parent until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag here is always false, so a given parent only supplies layout parameters.
    // With true, inflate would return the parent instead of the layout's own root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.activity_security_code, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After a break it still names the view that was not
    // found. If pass2 and tv_tip are both absent, only pass2 is reported, because the block is
    // left at the first failure.
    int id;
    // Each null result breaks out of this labeled block, skips the constructor and falls through
    // to the throw. Only full success returns from inside the block.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_setup;
      ImageView ivSetup = rootView.findViewById(id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped only after its null check, so
      // ItemToolbarBinding.bind is never given null.
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      id = R.id.pass1;
      EditText pass1 = rootView.findViewById(id);
      if (pass1 == null) {
        break missingId;
      }

      id = R.id.pass2;
      EditText pass2 = rootView.findViewById(id);
      if (pass2 == null) {
        break missingId;
      }

      id = R.id.pass3;
      EditText pass3 = rootView.findViewById(id);
      if (pass3 == null) {
        break missingId;
      }

      id = R.id.pass4;
      EditText pass4 = rootView.findViewById(id);
      if (pass4 == null) {
        break missingId;
      }

      id = R.id.pass5;
      EditText pass5 = rootView.findViewById(id);
      if (pass5 == null) {
        break missingId;
      }

      id = R.id.pass6;
      EditText pass6 = rootView.findViewById(id);
      if (pass6 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tdata;
      TextView tvTdata = rootView.findViewById(id);
      if (tvTdata == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ActivitySecurityCodeBinding((RelativeLayout) rootView, btnLogin, ivSetup, llInput,
          binding_llTittle, pass1, pass2, pass3, pass4, pass5, pass6, tvName, tvTdata, tvTip);
    }
    // getResourceName returns "package:type/entry", e.g. "com.telsavia.chatrans:id/pass3" when
    // pass3 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so the
    // message names the ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
