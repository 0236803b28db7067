/*
 * Holds typed references to the activity_follow layout: a start button, a nested toolbar binding,
 * five text views and the root LinearLayout. Both inflate overloads create the view tree and hand
 * it to bind. bind checks each required child by id in order and builds the immutable holder. The
 * first absent child produces a NullPointerException with its resource name.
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

public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ItemToolbarBinding llTittle;

  /**
   * This refers to the same LinearLayout as rootView and getRoot, exposed under a second name.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * The fields text1 through text5 are filled from ids text1 to text5 in that order, one lookup
   * each.
   */
  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  private ActivityFollowBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ItemToolbarBinding llTittle, @NonNull LinearLayout rlRoot, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.llTittle = llTittle;
    this.rlRoot = rlRoot;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout parameters, even though attaching waits
    // until after inflation. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = (Button) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      // ItemToolbarBinding.bind runs before the text lookups. If the toolbar subtree lacks a view
      // it needs, that failure surfaces before any text view is checked.
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      // The root is taken as rlRoot without a lookup, so id keeps R.id.ll_tittle until text1 is
      // assigned. This is harmless, because no null check sits between them.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      // Every required view was found when this line is reached. The two LinearLayout arguments,
      // rootView and rlRoot, are the same object.
      return new ActivityFollowBinding((LinearLayout) rootView, btnStart, binding_llTittle, rlRoot,
          text1, text2, text3, text4, text5);
    }
    // The name comes from the id of the first failed lookup. For example, if btn_start and text1
    // through text3 exist but text4 does not, the message names text4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
