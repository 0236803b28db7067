/*
 * Binds the progressdialog_login layout, whose root is a RelativeLayout, to an image view and a
 * text view. The resource ids progressStatusIv_login and progressStatusTv_login become the
 * camel-case fields progressStatusIvLogin and progressStatusTvLogin. Both inflate overloads pass
 * the inflated root to bind. bind looks up the image first and then the text, and refuses to build
 * the binding if either is missing.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ProgressdialogLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView progressStatusIvLogin;

  @NonNull
  public final TextView progressStatusTvLogin;

  private ProgressdialogLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView progressStatusIvLogin, @NonNull TextView progressStatusTvLogin) {
    this.rootView = rootView;
    this.progressStatusIvLogin = progressStatusIvLogin;
    this.progressStatusTvLogin = progressStatusTvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressdialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached binding with no parent layout params, so the caller must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressdialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params, and added below if
    // attachToParent is true. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.progressdialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressdialogLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progressStatusIv_login;
      ImageView progressStatusIvLogin = rootView.findViewById(id);
      // Breaking out leaves id on progressStatusIv_login, which the error message then reports. If
      // both views are missing, only this one is named.
      if (progressStatusIvLogin == null) {
        break missingId;
      }

      id = R.id.progressStatusTv_login;
      TextView progressStatusTvLogin = rootView.findViewById(id);
      if (progressStatusTvLogin == null) {
        break missingId;
      }

      // getRoot() returns RelativeLayout here, so the root passed to bind must be one, or this
      // cast throws.
      return new ProgressdialogLoginBinding((RelativeLayout) rootView, progressStatusIvLogin,
          progressStatusTvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
