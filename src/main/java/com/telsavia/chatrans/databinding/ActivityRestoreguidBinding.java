/*
 * Holds typed references into the activity_restoreguid layout. inflate builds the tree, and bind
 * resolves a start button, a toolbar sub-view and six text views by id before calling the private
 * constructor. The toolbar is wrapped in an ItemToolbarBinding. rlRoot is the root LinearLayout,
 * the same object getRoot returns.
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

public final class ActivityRestoreguidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * Nested binding over the sub-view found under R.id.ll_tittle.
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

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  private ActivityRestoreguidBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ItemToolbarBinding llTittle, @NonNull LinearLayout rlRoot, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.llTittle = llTittle;
    this.rlRoot = rlRoot;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreguidBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreguidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the layout root is returned. Adding it to the parent
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_restoreguid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreguidBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_start;
      // The cast to Button happens on assignment. A view of another type under btn_start throws
      // ClassCastException rather than being reported as missing.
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

      // The root needs no lookup. The cast fails with ClassCastException for a non-LinearLayout
      // root once btn_start and ll_tittle have been found.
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

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      return new ActivityRestoreguidBinding((LinearLayout) rootView, btnStart, binding_llTittle,
          rlRoot, text1, text2, text3, text4, text5, text6);
    }
    // Names the first failed id by resource name. If text3 is absent, text4 to text6 are never
    // checked, and the message ends in id/text3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
