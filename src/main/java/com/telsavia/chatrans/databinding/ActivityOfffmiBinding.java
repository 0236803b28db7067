/*
 * Holds typed references into the activity_offfmi layout. The inflate methods build the tree from
 * that layout, and bind resolves a button, a toolbar sub-view and six text views by id before
 * calling the private constructor. The toolbar is wrapped as an ItemToolbarBinding. rlRoot is the
 * root LinearLayout itself, which getRoot also returns.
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

public final class ActivityOfffmiBinding implements ViewBinding {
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

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  private ActivityOfffmiBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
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
  public static ActivityOfffmiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfffmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_offfmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfffmiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_start;
      // findViewById's result is cast on assignment. A view under btn_start that is not a Button
      // throws ClassCastException instead of breaking out to the missing-view path.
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

      // No lookup is needed because the root is the view itself. The cast throws
      // ClassCastException for a non-LinearLayout root, but only after btn_start and ll_tittle
      // were found.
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

      return new ActivityOfffmiBinding((LinearLayout) rootView, btnStart, binding_llTittle, rlRoot,
          text1, text2, text3, text4, text5, text6);
    }
    // Only the first absent id is reported. If text1 to text5 exist but text6 does not, the
    // message ends in id/text6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
