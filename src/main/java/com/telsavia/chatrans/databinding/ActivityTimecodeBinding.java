/*
 * Collects the list, refresh layout and toolbar of the activity_timecode layout into final fields.
 * Unlike its siblings, this binding's root is a LinearLayout. inflate attaches the root only on
 * request and passes it to bind, which resolves the three children in a fixed order and throws at
 * the first one missing.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hsg.refreshlibrary.RefreshLayout;
import com.telsavia.chatrans.R;

public final class ActivityTimecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvCodeList;

  /**
   * Typed as com.hsg.refreshlibrary.RefreshLayout through findViewById's inferred return. The view
   * with this ID must be of that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RefreshLayout refreshLayoutTimecode;

  @NonNull
  public final ItemToolbarBinding tittle;

  private ActivityTimecodeBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCodeList,
      @NonNull RefreshLayout refreshLayoutTimecode, @NonNull ItemToolbarBinding tittle) {
    this.rootView = rootView;
    this.lvCodeList = lvCodeList;
    this.refreshLayoutTimecode = refreshLayoutTimecode;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_timecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimecodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order lv_codeList, refresh_layout_timecode, tittle. The first null breaks
    // out with id still set to that lookup's ID.
    missingId: {
      id = R.id.lv_codeList;
      ListView lvCodeList = rootView.findViewById(id);
      if (lvCodeList == null) {
        break missingId;
      }

      id = R.id.refresh_layout_timecode;
      RefreshLayout refreshLayoutTimecode = rootView.findViewById(id);
      if (refreshLayoutTimecode == null) {
        break missingId;
      }

      id = R.id.tittle;
      View tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its null check.
      ItemToolbarBinding binding_tittle = ItemToolbarBinding.bind(tittle);

      // The cast requires the root to be a LinearLayout. Another root type throws
      // ClassCastException here.
      return new ActivityTimecodeBinding((LinearLayout) rootView, lvCodeList, refreshLayoutTimecode,
          binding_tittle);
    }
    // e.g. "com.telsavia.chatrans:id/lv_codeList" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
