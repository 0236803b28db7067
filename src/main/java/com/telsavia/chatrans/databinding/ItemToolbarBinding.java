/*
 * Binds the item_toolbar layout, a RelativeLayout root holding back and link containers, two
 * images and a title TextView. Besides standalone use through inflate, its bind is called by other
 * bindings on an embedded toolbar view. A lookup failing here therefore surfaces as an exception
 * from those outer binds too. Unlike the other fields, tvRootTittle is the root itself rather than
 * a looked-up child.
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

public final class ItemToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView leftArr;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlLink;

  /**
   * The same object as rootView, exposed under a second name and typed RelativeLayout to match.
   */
  @NonNull
  public final RelativeLayout tvRootTittle;

  @NonNull
  public final TextView tvTittle;

  private ItemToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLink,
      @NonNull ImageView leftArr, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlLink,
      @NonNull RelativeLayout tvRootTittle, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.ivLink = ivLink;
    this.leftArr = leftArr;
    this.rlBack = rlBack;
    this.rlLink = rlLink;
    this.tvRootTittle = tvRootTittle;
    this.tvTittle = tvTittle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout parameters apply while still returning the
    // toolbar root for bind.
    View root = inflater.inflate(R.layout.item_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolbarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_link;
      ImageView ivLink = (ImageView) rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.left_arr;
      ImageView leftArr = (ImageView) rootView.findViewById(id);
      if (leftArr == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_link;
      RelativeLayout rlLink = (RelativeLayout) rootView.findViewById(id);
      if (rlLink == null) {
        break missingId;
      }

      // No lookup or null check is needed, since rootView is the view passed in. The cast throws
      // ClassCastException if the toolbar root is not a RelativeLayout.
      RelativeLayout tvRootTittle = (RelativeLayout) rootView;

      id = R.id.tv_tittle;
      TextView tvTittle = (TextView) rootView.findViewById(id);
      if (tvTittle == null) {
        break missingId;
      }

      return new ItemToolbarBinding((RelativeLayout) rootView, ivLink, leftArr, rlBack, rlLink,
          tvRootTittle, tvTittle);
    }
    // When called from an outer binding, this names the toolbar's missing child, not the outer
    // layout's view that contains it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
