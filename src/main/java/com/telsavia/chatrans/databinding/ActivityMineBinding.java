/*
 * Wraps the activity_mine layout in a holder of typed view references. Both inflate overloads
 * build the view tree and hand it to bind, which finds each required child by id and passes them
 * all to the private constructor. Callers reach views through the public final fields and the
 * whole tree through getRoot. The toolbar area is held as a nested ItemToolbarBinding, and rlRoot
 * is the root itself.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind stores the very view it was given here, so this is
   * the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adv;

  @NonNull
  public final TextView anname;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView buynoow;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView pre;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Holds an ItemToolbarBinding made from the sub-view under R.id.tittle, not the raw view.
   */
  @NonNull
  public final ItemToolbarBinding tittle;

  @NonNull
  public final TextView ttrandata;

  private ActivityMineBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adv,
      @NonNull TextView anname, @NonNull ImageView avatar, @NonNull TextView buynoow,
      @NonNull ImageView crown, @NonNull ListView listView, @NonNull TextView pre,
      @NonNull RelativeLayout rlRoot, @NonNull ItemToolbarBinding tittle,
      @NonNull TextView ttrandata) {
    this.rootView = rootView;
    this.adv = adv;
    this.anname = anname;
    this.avatar = avatar;
    this.buynoow = buynoow;
    this.crown = crown;
    this.listView = listView;
    this.pre = pre;
    this.rlRoot = rlRoot;
    this.tittle = tittle;
    this.ttrandata = ttrandata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand below. Android's inflate
    // with true returns the parent rather than the layout root, and bind needs the layout root.
    // Passing true for attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.adv;
      RelativeLayout adv = rootView.findViewById(id);
      if (adv == null) {
        break missingId;
      }

      id = R.id.anname;
      TextView anname = rootView.findViewById(id);
      if (anname == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.buynoow;
      TextView buynoow = rootView.findViewById(id);
      if (buynoow == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = rootView.findViewById(id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pre;
      TextView pre = rootView.findViewById(id);
      if (pre == null) {
        break missingId;
      }

      // The root is cast only after the seven lookups above succeed. A root that is not a
      // RelativeLayout therefore throws ClassCastException only when those views all exist; a
      // missing one is reported first.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tittle;
      View tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }
      ItemToolbarBinding binding_tittle = ItemToolbarBinding.bind(tittle);

      id = R.id.ttrandata;
      TextView ttrandata = rootView.findViewById(id);
      if (ttrandata == null) {
        break missingId;
      }

      return new ActivityMineBinding((RelativeLayout) rootView, adv, anname, avatar, buynoow,
          crown, listView, pre, rlRoot, binding_tittle, ttrandata);
    }
    // Turns the int id into its full resource name. For example, a layout lacking the anname view
    // yields a message ending in id/anname rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
