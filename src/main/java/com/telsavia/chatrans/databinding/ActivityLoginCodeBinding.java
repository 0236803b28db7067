/*
 * Holds typed references to the activity_login_code layout: a login button, an image, an input
 * row, a nested toolbar binding, six editable fields named pass1 to pass6 and four text views.
 * Both inflate overloads build the view tree and hand it to bind. bind resolves all the children
 * by id in a fixed order and builds the holder. The first absent child stops the process with a
 * NullPointerException naming its id.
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

/**
 * Instances exist only through bind, because the constructor is private. So every field refers to
 * a view confirmed present in the tree.
 */
public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ItemToolbarBinding llTittle;

  /**
   * The six fields pass1 through pass6 are separate EditText views, each found by its own id.
   * Nothing in this holder links them or orders their input.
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
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  /**
   * This text view is distinct from tvTip, tip1 and tip2. Each of the four is found under its own
   * id.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private ActivityLoginCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView ivSetup, @NonNull LinearLayout llInput,
      @NonNull ItemToolbarBinding llTittle, @NonNull EditText pass1, @NonNull EditText pass2,
      @NonNull EditText pass3, @NonNull EditText pass4, @NonNull EditText pass5,
      @NonNull EditText pass6, @NonNull TextView tip1, @NonNull TextView tip2,
      @NonNull TextView tvName, @NonNull TextView tvTip) {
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
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this point. The attach happens in the next step,
    // so with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_setup;
      ImageView ivSetup = (ImageView) rootView.findViewById(id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      // The toolbar subtree is bound before the six input fields are checked. A failure inside
      // ItemToolbarBinding.bind therefore appears before any pass field is examined.
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      // The pass fields are looked up in ascending order. If pass3 were missing, pass4 through
      // pass6 and the later text views would not be checked, and pass3 would be reported.
      id = R.id.pass1;
      EditText pass1 = (EditText) rootView.findViewById(id);
      if (pass1 == null) {
        break missingId;
      }

      id = R.id.pass2;
      EditText pass2 = (EditText) rootView.findViewById(id);
      if (pass2 == null) {
        break missingId;
      }

      id = R.id.pass3;
      EditText pass3 = (EditText) rootView.findViewById(id);
      if (pass3 == null) {
        break missingId;
      }

      // Each cast expects an EditText. A layout that declared this id as another widget type
      // throws ClassCastException instead of the missing-id exception.
      id = R.id.pass4;
      EditText pass4 = (EditText) rootView.findViewById(id);
      if (pass4 == null) {
        break missingId;
      }

      id = R.id.pass5;
      EditText pass5 = (EditText) rootView.findViewById(id);
      if (pass5 == null) {
        break missingId;
      }

      id = R.id.pass6;
      EditText pass6 = (EditText) rootView.findViewById(id);
      if (pass6 == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = (TextView) rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = (TextView) rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root that is not a
      // RelativeLayout therefore fails here rather than earlier.
      return new ActivityLoginCodeBinding((RelativeLayout) rootView, btnLogin, ivSetup, llInput,
          binding_llTittle, pass1, pass2, pass3, pass4, pass5, pass6, tip1, tip2, tvName, tvTip);
    }
    // The name comes from id at the time of the break. For example, a layout missing only tv_tip
    // passes every earlier check, and the message names tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
