/*
 * Binds the activity_pophint layout: a LinearLayout root with two action text views and a message
 * text view. inflate builds the tree and calls bind. bind looks up the three children by id in a
 * fixed order and throws on the first one missing. Unlike the other holders, it has no rlRoot
 * field, so the root is reachable only through getRoot.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityPophintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView tvHintmsg;

  private ActivityPophintBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnFinish, @NonNull TextView tvHintmsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFinish = btnFinish;
    this.tvHintmsg = tvHintmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPophintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPophintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pophint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPophintBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // btn_cancel and btn_finish are typed only as TextView, so any TextView subclass in the
      // layout satisfies the assignment.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.tv_hintmsg;
      TextView tvHintmsg = rootView.findViewById(id);
      if (tvHintmsg == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A non-LinearLayout root then
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityPophintBinding((LinearLayout) rootView, btnCancel, btnFinish, tvHintmsg);
    }
    // For example, if btn_finish is absent, tv_hintmsg is never looked up, and the message names
    // id/btn_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
