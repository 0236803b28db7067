/*
 * Binds activity_connect, which holds a MyViewPager, two LinearLayout containers, an image, a text
 * view and a toolbar sub-binding under a RelativeLayout root. inflate creates the tree and passes
 * its root to bind. bind resolves six ids in order, builds the nested toolbar binding from the
 * ll_tittle view, and throws naming the first absent id. Callers reach the pager and containers
 * only through the returned object's final fields.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.widgte.MyViewPager;

public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSetup;

  /**
   * Held as a TextView although its prefix matches the image field; bind casts the iv_t view to
   * TextView.
   */
  @NonNull
  public final TextView ivT;

  @NonNull
  public final ItemToolbarBinding llTittle;

  /**
   * The app's MyViewPager type; a layout whose looper_pager view is some other class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final MyViewPager looperPager;

  @NonNull
  public final LinearLayout pointContainer;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ActivityConnectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSetup,
      @NonNull TextView ivT, @NonNull ItemToolbarBinding llTittle,
      @NonNull MyViewPager looperPager, @NonNull LinearLayout pointContainer,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.ivSetup = ivSetup;
    this.ivT = ivT;
    this.llTittle = llTittle;
    this.looperPager = looperPager;
    this.pointContainer = pointContainer;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachToRoot is always false here, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    // A true flag with a null parent would fail on addView, so the two arguments must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_setup;
      ImageView ivSetup = rootView.findViewById(id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.iv_t;
      TextView ivT = rootView.findViewById(id);
      if (ivT == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding never sees a missing view.
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      id = R.id.looper_pager;
      MyViewPager looperPager = rootView.findViewById(id);
      if (looperPager == null) {
        break missingId;
      }

      id = R.id.point_container;
      LinearLayout pointContainer = rootView.findViewById(id);
      if (pointContainer == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      return new ActivityConnectBinding((RelativeLayout) rootView, ivSetup, ivT, binding_llTittle,
          looperPager, pointContainer, textContainer);
    }
    // Example: if iv_setup is found but iv_t is not, id equals R.id.iv_t and getResourceName
    // returns that entry's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
