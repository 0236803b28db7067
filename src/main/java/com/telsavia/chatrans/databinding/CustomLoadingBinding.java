/*
 * Wraps the custom_loading layout, a RelativeLayout root with a ProgressBar and a TextView, so
 * callers get both views as typed fields instead of looking them up. inflate creates the tree, and
 * bind checks that pb_loading and tv_progress_info exist, returning the binding or throwing with
 * the missing id.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class CustomLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvProgressInfo;

  private CustomLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvProgressInfo) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvProgressInfo = tvProgressInfo;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root rather than the parent.
    // When attachToParent is true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_progress_info;
      TextView tvProgressInfo = (TextView) rootView.findViewById(id);
      if (tvProgressInfo == null) {
        break missingId;
      }

      return new CustomLoadingBinding((RelativeLayout) rootView, pbLoading, tvProgressInfo);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If
    // pb_loading is absent, tv_progress_info is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
