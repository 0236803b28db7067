/*
 * Binds activity_faltmanage: a RelativeLayout root with a FrameLayout, a RadioGroup, two
 * RadioButtons and a toolbar sub-binding. Both inflate overloads finish in bind, which checks five
 * ids in field order and builds the nested toolbar binding last. It throws a NullPointerException
 * naming the first absent id, so a returned binding always has every field set.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityFaltmanageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view found under frameLayoutlock to FrameLayout, so the layout must use that
   * type or a subclass.
   */
  @NonNull
  public final FrameLayout frameLayoutlock;

  @NonNull
  public final RadioButton rbFaultAdd;

  @NonNull
  public final RadioButton rbFaultSearch;

  /**
   * Typed RadioGroup; the two radio buttons are separate fields, looked up by their own ids rather
   * than through this group.
   */
  @NonNull
  public final RadioGroup rgLockmanae;

  @NonNull
  public final ItemToolbarBinding tittle;

  /**
   * Only bind calls this, once all five lookups have succeeded.
   */
  private ActivityFaltmanageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutlock, @NonNull RadioButton rbFaultAdd,
      @NonNull RadioButton rbFaultSearch, @NonNull RadioGroup rgLockmanae,
      @NonNull ItemToolbarBinding tittle) {
    this.rootView = rootView;
    this.frameLayoutlock = frameLayoutlock;
    this.rbFaultAdd = rbFaultAdd;
    this.rbFaultSearch = rbFaultSearch;
    this.rgLockmanae = rgLockmanae;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaltmanageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; the root comes back without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaltmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_faltmanage, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaltmanageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frameLayoutlock;
      FrameLayout frameLayoutlock = rootView.findViewById(id);
      if (frameLayoutlock == null) {
        break missingId;
      }

      id = R.id.rb_faultAdd;
      RadioButton rbFaultAdd = rootView.findViewById(id);
      if (rbFaultAdd == null) {
        break missingId;
      }

      id = R.id.rb_faultSearch;
      RadioButton rbFaultSearch = rootView.findViewById(id);
      if (rbFaultSearch == null) {
        break missingId;
      }

      id = R.id.rg_lockmanae;
      RadioGroup rgLockmanae = rootView.findViewById(id);
      if (rgLockmanae == null) {
        break missingId;
      }

      // tittle is the last id checked, so a missing toolbar is reported only after the four other
      // views are found.
      id = R.id.tittle;
      View tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }
      ItemToolbarBinding binding_tittle = ItemToolbarBinding.bind(tittle);

      // The root is cast only here; a root that is not a RelativeLayout throws ClassCastException.
      return new ActivityFaltmanageBinding((RelativeLayout) rootView, frameLayoutlock, rbFaultAdd,
          rbFaultSearch, rgLockmanae, binding_tittle);
    }
    // Example: if rb_faultAdd is absent, id holds R.id.rb_faultAdd and the message is the fixed
    // prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
