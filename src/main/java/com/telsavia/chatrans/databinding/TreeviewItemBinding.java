/*
 * Binds the treeview_item layout, whose root is a RelativeLayout, to two image views (ids cl and
 * icon), a text view (id_treenode_label) and rootStation. Both inflate overloads pass the inflated
 * root to bind. bind checks the three children in a fixed order and throws with the resource name
 * of the first one missing. It then sets rootStation to the root itself, so rootStation and
 * getRoot() refer to the same object.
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

public final class TreeviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView idTreenodeLabel;

  @NonNull
  public final RelativeLayout rootStation;

  /**
   * rootView and rootStation receive the same RelativeLayout from bind.
   */
  private TreeviewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cl,
      @NonNull ImageView icon, @NonNull TextView idTreenodeLabel,
      @NonNull RelativeLayout rootStation) {
    this.rootView = rootView;
    this.cl = cl;
    this.icon = icon;
    this.idTreenodeLabel = idTreenodeLabel;
    this.rootStation = rootStation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater call so the returned view is the item root, not parent.
    // The optional addView below attaches it and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.treeview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl;
      ImageView cl = rootView.findViewById(id);
      // A break here sets the error to name cl. If both cl and icon are missing, only cl is
      // reported because it is checked first.
      if (cl == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.id_treenode_label;
      TextView idTreenodeLabel = rootView.findViewById(id);
      if (idTreenodeLabel == null) {
        break missingId;
      }

      // rootStation gets no findViewById call and no null check, because it is the root view
      // itself, cast the same way as below. A root of another type fails on this cast.
      RelativeLayout rootStation = (RelativeLayout) rootView;

      return new TreeviewItemBinding((RelativeLayout) rootView, cl, icon, idTreenodeLabel,
          rootStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
