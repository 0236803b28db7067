/*
 * Holds typed references to the three children of the activity_ideauth layout: a confirm button
 * and two text views under a LinearLayout root. Both inflate overloads create the tree and call
 * bind. bind resolves the children in a fixed order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityIdeauthBinding implements ViewBinding {
  /**
   * This is returned by getRoot. The caller installs this view, and the child fields point into
   * its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvHintwords;

  @NonNull
  public final TextView tvTit;

  private ActivityIdeauthBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvHintwords, @NonNull TextView tvTit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvHintwords = tvHintwords;
    this.tvTit = tvTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent is required, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_ideauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeauthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hintwords;
      TextView tvHintwords = (TextView) rootView.findViewById(id);
      if (tvHintwords == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = (TextView) rootView.findViewById(id);
      if (tvTit == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityIdeauthBinding((LinearLayout) rootView, btnConfirm, tvHintwords, tvTit);
    }
    // For example, if btn_confirm is present but tv_hintwords is not, the break leaves id at
    // tv_hintwords, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
