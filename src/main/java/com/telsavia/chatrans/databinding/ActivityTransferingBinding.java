/*
 * Binds the activity_transfering layout: a RelativeLayout root holding an image, a
 * CircularProgressView, two text views and a toolbar wrapped in ItemToolbarBinding. Either inflate
 * overload creates the tree and passes it to bind. bind resolves each child by id and returns a
 * populated instance, or throws an exception naming the first id not found.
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

/**
 * The constructor is private, so instances come only from bind, and each public field then holds a
 * view already checked to be non-null.
 */
public final class ActivityTransferingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSetup;

  /**
   * A nested binding rather than a view; its tvRootTittle is the ll_tittle view itself.
   */
  @NonNull
  public final ItemToolbarBinding llTittle;

  @NonNull
  public final CircularProgressView progressCircular;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final TextView text;

  private ActivityTransferingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSetup,
      @NonNull ItemToolbarBinding llTittle, @NonNull CircularProgressView progressCircular,
      @NonNull TextView progressTxt, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivSetup = ivSetup;
    this.llTittle = llTittle;
    this.progressCircular = progressCircular;
    this.progressTxt = progressTxt;
    this.text = text;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_setup;
      ImageView ivSetup = (ImageView) rootView.findViewById(id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      id = R.id.progress_circular;
      // The cast ties this binding to CircularProgressView from the widgte package. A view of
      // another type under this id throws ClassCastException instead of breaking to the missing-id
      // path.
      CircularProgressView progressCircular = (CircularProgressView) rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      TextView progressTxt = (TextView) rootView.findViewById(id);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new ActivityTransferingBinding((RelativeLayout) rootView, ivSetup, binding_llTittle,
          progressCircular, progressTxt, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
