/*
 * Binds the activity_restoreiphoneguid layout: a start button, a toolbar sub-view and four text
 * views under a LinearLayout root. Both inflate overloads build the tree and call bind. bind finds
 * each child by id, wraps the toolbar as an ItemToolbarBinding and builds the holder. rlRoot and
 * getRoot both refer to the root.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityRestoreiphoneguidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * Nested binding made from the sub-view found under R.id.ll_tittle.
   */
  @NonNull
  public final ItemToolbarBinding llTittle;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  private ActivityRestoreiphoneguidBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStart, @NonNull ItemToolbarBinding llTittle,
      @NonNull LinearLayout rlRoot, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.llTittle = llTittle;
    this.rlRoot = rlRoot;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreiphoneguidBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreiphoneguidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_restoreiphoneguid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreiphoneguidBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      // Cast only after btn_start and ll_tittle were found. A root of another type throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      return new ActivityRestoreiphoneguidBinding((LinearLayout) rootView, btnStart,
          binding_llTittle, rlRoot, text1, text2, text3, text4);
    }
    // For example, if text2 is missing, text3 and text4 are skipped, and the exception message
    // ends in id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
