/*
 * Holds typed references to the views of the activity_faq layout, so callers reach them without
 * their own lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id, wraps the tittle child in an ItemToolbarBinding and returns the
 * finished holder. A missing child instead ends in a NullPointerException that names its id.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView refirn;

  /**
   * This is the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ItemToolbarBinding tittle;

  private ActivityFaqBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull TextView refirn, @NonNull RelativeLayout rlRoot,
      @NonNull ItemToolbarBinding tittle) {
    this.rootView = rootView;
    this.listView = listView;
    this.refirn = refirn;
    this.rlRoot = rlRoot;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for layout parameters, but attaching happens in the next
    // step. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refirn;
      TextView refirn = (TextView) rootView.findViewById(id);
      if (refirn == null) {
        break missingId;
      }

      // The root serves as rlRoot, so no id is recorded or checked here. A root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tittle;
      View tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }
      ItemToolbarBinding binding_tittle = ItemToolbarBinding.bind(tittle);

      return new ActivityFaqBinding((RelativeLayout) rootView, listView, refirn, rlRoot,
          binding_tittle);
    }
    // This is reached only through a break, with id holding the first lookup that failed. For
    // example, if list_view is found but refirn is not, the message names refirn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
