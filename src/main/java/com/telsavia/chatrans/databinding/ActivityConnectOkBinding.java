/*
 * Binds activity_connect_ok, whose RelativeLayout root holds a transfer button, two image views,
 * seven text views and a toolbar sub-binding. The two inflate overloads build the view tree and
 * hand its root to bind. bind resolves eleven ids one after another and wraps ll_tittle in
 * ItemToolbarBinding. It either returns a fully populated binding or throws naming the first id it
 * did not find, while the private constructor only copies the checked references into final
 * fields.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityConnectOkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final ImageView ivSetup;

  /**
   * Held as an ImageView despite the ll prefix; bind casts the ll_input view to ImageView, so
   * changing the layout's element type needs a matching change here.
   */
  @NonNull
  public final ImageView llInput;

  @NonNull
  public final ItemToolbarBinding llTittle;

  /**
   * A TextView here, while the about layout's tv_name is a LinearLayout; each binding follows its
   * own layout.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteDetail1;

  @NonNull
  public final TextView tvNoteDetail2;

  @NonNull
  public final TextView tvNoteDetail3;

  @NonNull
  public final TextView tvTdst;

  @NonNull
  public final TextView tvTip;

  /**
   * Twelve parameters in field order; bind passes them by position, so reordering the fields
   * requires updating both places.
   */
  private ActivityConnectOkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTransfer,
      @NonNull ImageView ivSetup, @NonNull ImageView llInput, @NonNull ItemToolbarBinding llTittle,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvNoteDetail1,
      @NonNull TextView tvNoteDetail2, @NonNull TextView tvNoteDetail3, @NonNull TextView tvTdst,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.ivSetup = ivSetup;
    this.llInput = llInput;
    this.llTittle = llTittle;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvNoteDetail1 = tvNoteDetail1;
    this.tvNoteDetail2 = tvNoteDetail2;
    this.tvNoteDetail3 = tvNoteDetail3;
    this.tvTdst = tvTdst;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectOkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the return value is the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_connect_ok, parent, false);
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectOkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order; the first null ends the block and leaves later views
      // unchecked.
      id = R.id.btn_transfer;
      Button btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.iv_setup;
      ImageView ivSetup = rootView.findViewById(id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.ll_input;
      ImageView llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      // The nested binding is created partway through, so it is built before the later text views
      // are checked.
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The three note detail views are checked in numeric order; a layout missing two of them
      // reports the lower-numbered one.
      id = R.id.tv_note_detail1;
      TextView tvNoteDetail1 = rootView.findViewById(id);
      if (tvNoteDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_note_detail2;
      TextView tvNoteDetail2 = rootView.findViewById(id);
      if (tvNoteDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_note_detail3;
      TextView tvNoteDetail3 = rootView.findViewById(id);
      if (tvNoteDetail3 == null) {
        break missingId;
      }

      id = R.id.tv_tdst;
      TextView tvTdst = rootView.findViewById(id);
      if (tvTdst == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ActivityConnectOkBinding((RelativeLayout) rootView, btnTransfer, ivSetup, llInput,
          binding_llTittle, tvName, tvNote, tvNoteDetail1, tvNoteDetail2, tvNoteDetail3, tvTdst,
          tvTip);
    }
    // Example: with tv_note_detail2 missing, the break leaves id at R.id.tv_note_detail2 and the
    // message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
