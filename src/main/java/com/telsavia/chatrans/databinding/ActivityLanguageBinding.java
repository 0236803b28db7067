/*
 * Holds typed references to the activity_language layout: a cancel button, a list view, the root
 * RelativeLayout and a nested toolbar binding. Both inflate overloads create the view tree and
 * pass it to bind. bind finds the required children by id in order, builds the toolbar binding
 * from the tittle child and returns the holder. A missing child produces a NullPointerException
 * naming it.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ListView listView;

  /**
   * This is the root view under a second name, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ItemToolbarBinding tittle;

  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull ListView listView, @NonNull RelativeLayout rlRoot,
      @NonNull ItemToolbarBinding tittle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.listView = listView;
    this.rlRoot = rlRoot;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. With attachToParent true it must not
    // be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.list_view. A root of another type throws
      // ClassCastException rather than being reported as missing.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tittle;
      View tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }
      // This call only happens once the tittle view is known to exist, so the nested bind never
      // receives null.
      ItemToolbarBinding binding_tittle = ItemToolbarBinding.bind(tittle);

      return new ActivityLanguageBinding((RelativeLayout) rootView, btnCancel, listView, rlRoot,
          binding_tittle);
    }
    // For example, if btn_cancel and list_view are found but tittle is absent, id holds
    // R.id.tittle and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
