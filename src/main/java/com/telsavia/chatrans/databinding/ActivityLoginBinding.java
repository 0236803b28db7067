/*
 * Holds typed references to the activity_login layout: a login button, a country code picker from
 * the hbb20 library, a phone input field, an image, a linear layout, a nested toolbar binding and
 * a text view. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * child by id in a fixed order and builds the holder. The first missing child raises a
 * NullPointerException with its resource name.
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

import com.hbb20.CountryCodePicker;
import com.telsavia.chatrans.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * This is the picker widget as declared in the layout. Its library type comes from the hbb20
   * package, so the layout must use that same class for the cast in bind to succeed.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ItemToolbarBinding llTittle;

  @NonNull
  public final TextView tvName;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CountryCodePicker ccp, @NonNull EditText etPhone, @NonNull ImageView ivSetup,
      @NonNull LinearLayout llInput, @NonNull ItemToolbarBinding llTittle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ccp = ccp;
    this.etPhone = etPhone;
    this.ivSetup = ivSetup;
    this.llInput = llInput;
    this.llTittle = llTittle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The explicit addView afterwards
    // performs the attach, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ccp;
      // If the layout declares a different widget type under ccp, this cast throws
      // ClassCastException instead of reaching the missing-id report.
      CountryCodePicker ccp = (CountryCodePicker) rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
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
      // The toolbar child is fetched as a plain View because ItemToolbarBinding.bind takes the
      // root of that subtree, and that call does its own lookups inside it.
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. A wrong root type
      // fails here with ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, ccp, etPhone, ivSetup,
          llInput, binding_llTittle, tvName);
    }
    // id keeps the value of the lookup that broke out. For example, if et_phone is absent after
    // btn_login and ccp were found, the message names et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
