/*
 * Binds the activity_reg layout: a button, an EditText, an error text view, a clickable-area
 * RelativeLayout, a label and a toolbar. inflate builds the tree and hands it to bind. bind
 * resolves the children by id in declaration order and constructs the holder. The toolbar becomes
 * a nested ItemToolbarBinding. rlRoot and getRoot both give the root RelativeLayout.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityRegBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReg;

  /**
   * Typed as EditText, so callers get its editable-text methods without a cast.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView etError;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout select;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ItemToolbarBinding tittle;

  private ActivityRegBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReg,
      @NonNull EditText etCode, @NonNull TextView etError, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout select, @NonNull TextView text1, @NonNull ItemToolbarBinding tittle) {
    this.rootView = rootView;
    this.btnReg = btnReg;
    this.etCode = etCode;
    this.etError = etError;
    this.rlRoot = rlRoot;
    this.select = select;
    this.text1 = text1;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is the layout root. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_reg;
      Button btnReg = rootView.findViewById(id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_error;
      TextView etError = rootView.findViewById(id);
      if (etError == null) {
        break missingId;
      }

      // Cast after btn_reg, et_code and et_error are found. A root of another type throws
      // ClassCastException only if those three exist.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.select;
      RelativeLayout select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tittle;
      View tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }
      // tittle is the last lookup, so its ItemToolbarBinding is created only after every other
      // required view was found.
      ItemToolbarBinding binding_tittle = ItemToolbarBinding.bind(tittle);

      return new ActivityRegBinding((RelativeLayout) rootView, btnReg, etCode, etError, rlRoot,
          select, text1, binding_tittle);
    }
    // The id left in the variable is the one that failed. For example, a missing select view gives
    // a message ending in id/select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
