/*
 * Binds activity_backupdetail, whose RelativeLayout root carries six text views, a buy button, a
 * content container, a setup image and a toolbar sub-binding. bind is the single construction
 * path: both inflate overloads produce a view tree and call it. It walks ten ids in field order
 * and stops at the first missing one. Every field is final and checked before construction, so
 * code holding the binding can use any field without null checks.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityBackupdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audnum;

  /**
   * Typed Button; the generic findViewById assignment in bind casts the btn_buy view to this type.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView docnum;

  @NonNull
  public final TextView emojnum;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final ItemToolbarBinding llTittle;

  @NonNull
  public final TextView picnum;

  @NonNull
  public final TextView txtnum;

  @NonNull
  public final TextView videonum;

  /**
   * Parameter order matches field order, and bind passes its arguments in that same order, so
   * changing one requires changing the other.
   */
  private ActivityBackupdetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView audnum,
      @NonNull Button btnBuy, @NonNull LinearLayout content, @NonNull TextView docnum,
      @NonNull TextView emojnum, @NonNull ImageView ivSetup, @NonNull ItemToolbarBinding llTittle,
      @NonNull TextView picnum, @NonNull TextView txtnum, @NonNull TextView videonum) {
    this.rootView = rootView;
    this.audnum = audnum;
    this.btnBuy = btnBuy;
    this.content = content;
    this.docnum = docnum;
    this.emojnum = emojnum;
    this.ivSetup = ivSetup;
    this.llTittle = llTittle;
    this.picnum = picnum;
    this.txtnum = txtnum;
    this.videonum = videonum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the inflated root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is always the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_backupdetail, parent, false);
    // In this branch parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupdetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; when several views are missing, only the
      // earliest in this order appears in the exception.
      id = R.id.audnum;
      TextView audnum = rootView.findViewById(id);
      if (audnum == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.docnum;
      TextView docnum = rootView.findViewById(id);
      if (docnum == null) {
        break missingId;
      }

      id = R.id.emojnum;
      TextView emojnum = rootView.findViewById(id);
      if (emojnum == null) {
        break missingId;
      }

      id = R.id.iv_setup;
      ImageView ivSetup = rootView.findViewById(id);
      if (ivSetup == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to ItemToolbarBinding.bind instead of being
      // stored directly.
      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      id = R.id.picnum;
      TextView picnum = rootView.findViewById(id);
      if (picnum == null) {
        break missingId;
      }

      id = R.id.txtnum;
      TextView txtnum = rootView.findViewById(id);
      if (txtnum == null) {
        break missingId;
      }

      id = R.id.videonum;
      TextView videonum = rootView.findViewById(id);
      if (videonum == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityBackupdetailBinding((RelativeLayout) rootView, audnum, btnBuy, content,
          docnum, emojnum, ivSetup, binding_llTittle, picnum, txtnum, videonum);
    }
    // Example: a layout lacking both docnum and picnum fails at docnum, so id holds R.id.docnum
    // and the message names docnum only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
