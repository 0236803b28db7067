/*
 * Binds the treeviewstation_item layout, a RelativeLayout root, to a CheckBox (cb_select_tree), an
 * image view (icon), a text view (id_treenode_label) and rootStation. Both inflate overloads end
 * in bind. bind resolves the three children in that order and throws with the resource name of the
 * first one missing. rootStation is not looked up by id: it is the root itself, so it and
 * getRoot() are one object.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class TreeviewstationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectTree;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView idTreenodeLabel;

  @NonNull
  public final RelativeLayout rootStation;

  /**
   * The rootView and rootStation parameters are passed the same object by bind.
   */
  private TreeviewstationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectTree, @NonNull ImageView icon, @NonNull TextView idTreenodeLabel,
      @NonNull RelativeLayout rootStation) {
    this.rootView = rootView;
    this.cbSelectTree = cbSelectTree;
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
  public static TreeviewstationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeviewstationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent below only when requested, so bind always gets the item root. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.treeviewstation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeviewstationItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_select_tree;
      CheckBox cbSelectTree = rootView.findViewById(id);
      // When cb_select_tree is absent, the error names it, whether or not icon and
      // id_treenode_label exist.
      if (cbSelectTree == null) {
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

      // rootStation is taken from the root rather than found by id, so it needs no null check. If
      // the root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout rootStation = (RelativeLayout) rootView;

      return new TreeviewstationItemBinding((RelativeLayout) rootView, cbSelectTree, icon,
          idTreenodeLabel, rootStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
