/*
 * Gives typed access to the views of the activity_about layout, so callers use final fields
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up each required
 * view by id in field order and wraps the toolbar child in its own ItemToolbarBinding. It then
 * either builds the binding or throws, naming the first id it could not find. The root is also
 * exposed as rlRoot, so the layout's top view must be a RelativeLayout.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutlogo;

  @NonNull
  public final TextView policy;

  /**
   * Same object as rootView; bind gets it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * A nested binding built from the view found under the tittle id, not a plain view.
   */
  @NonNull
  public final ItemToolbarBinding tittle;

  /**
   * Typed LinearLayout here; bind casts the tv_name view to this type, so a view of another type
   * under that id fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTittle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only references it has
   * checked for null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutlogo,
      @NonNull TextView policy, @NonNull RelativeLayout rlRoot, @NonNull ItemToolbarBinding tittle,
      @NonNull LinearLayout tvName, @NonNull TextView tvTip, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.aboutlogo = aboutlogo;
    this.policy = policy;
    this.rlRoot = rlRoot;
    this.tittle = tittle;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aboutlogo;
      ImageView aboutlogo = rootView.findViewById(id);
      if (aboutlogo == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      // The root itself is the rlRoot view; this cast throws ClassCastException if the layout's
      // top element is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tittle;
      View tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }
      ItemToolbarBinding binding_tittle = ItemToolbarBinding.bind(tittle);

      id = R.id.tv_name;
      LinearLayout tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tittle;
      TextView tvTittle = rootView.findViewById(id);
      if (tvTittle == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, aboutlogo, policy, rlRoot,
          binding_tittle, tvName, tvTip, tvTittle);
    }
    // Turns the numeric id into its resource name; for example, if aboutlogo was found but policy
    // was not, id still holds R.id.policy and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
