/*
 * Binds activity_backup: a RelativeLayout root holding an image, a toolbar sub-binding, a
 * CircularProgressView and a text view. inflate creates the view tree and defers to bind, which
 * fetches each child by id. bind returns a binding only when all four are present; otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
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
import com.telsavia.chatrans.widgte.CircularProgressView;

public final class ActivityBackupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final ItemToolbarBinding llTittle;

  /**
   * Typed as the app's CircularProgressView; bind assigns the lookup to that type, so a different
   * view under progress_circular fails when assigned.
   */
  @NonNull
  public final CircularProgressView progressCircular;

  @NonNull
  public final TextView progressTxt;

  private ActivityBackupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSetup,
      @NonNull ItemToolbarBinding llTittle, @NonNull CircularProgressView progressCircular,
      @NonNull TextView progressTxt) {
    this.rootView = rootView;
    this.ivSetup = ivSetup;
    this.llTittle = llTittle;
    this.progressCircular = progressCircular;
    this.progressTxt = progressTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_backup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_setup;
      ImageView ivSetup = rootView.findViewById(id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      // Reached only when ll_tittle exists, so the nested binding always receives a non-null view.
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      id = R.id.progress_circular;
      CircularProgressView progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      TextView progressTxt = rootView.findViewById(id);
      if (progressTxt == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ActivityBackupBinding((RelativeLayout) rootView, ivSetup, binding_llTittle,
          progressCircular, progressTxt);
    }
    // Example: if iv_setup and ll_tittle resolve but progress_circular does not, id equals
    // R.id.progress_circular and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
