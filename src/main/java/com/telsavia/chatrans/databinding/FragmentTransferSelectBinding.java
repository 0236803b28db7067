/*
 * Binds the fragment_transfer_select layout: a LinearLayout root with two nested LinearLayouts,
 * two TextViews, a RelativeLayout and an ImageView. Either inflate overload builds the tree and
 * hands it to bind. bind checks each id in declaration order and returns a complete binding, or
 * throws for the first one missing.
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

public final class FragmentTransferSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ati;

  @NonNull
  public final TextView etIinfo;

  @NonNull
  public final TextView etProfessor;

  @NonNull
  public final LinearLayout ita;

  @NonNull
  public final RelativeLayout select;

  /**
   * The field type must match the cast in bind, so changing the layout element's type means
   * changing both.
   */
  @NonNull
  public final ImageView tvAt;

  private FragmentTransferSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ati,
      @NonNull TextView etIinfo, @NonNull TextView etProfessor, @NonNull LinearLayout ita,
      @NonNull RelativeLayout select, @NonNull ImageView tvAt) {
    this.rootView = rootView;
    this.ati = ati;
    this.etIinfo = etIinfo;
    this.etProfessor = etProfessor;
    this.ita = ita;
    this.select = select;
    this.tvAt = tvAt;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the inflated root, which bind needs. Attaching
    // by hand afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_transfer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferSelectBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ati;
      // ati and ita are bound only as LinearLayout containers; their children get no fields. A
      // null result exits the block to the throw.
      LinearLayout ati = (LinearLayout) rootView.findViewById(id);
      if (ati == null) {
        break missingId;
      }

      id = R.id.et_iinfo;
      TextView etIinfo = (TextView) rootView.findViewById(id);
      if (etIinfo == null) {
        break missingId;
      }

      id = R.id.et_professor;
      TextView etProfessor = (TextView) rootView.findViewById(id);
      if (etProfessor == null) {
        break missingId;
      }

      id = R.id.ita;
      LinearLayout ita = (LinearLayout) rootView.findViewById(id);
      if (ita == null) {
        break missingId;
      }

      id = R.id.select;
      RelativeLayout select = (RelativeLayout) rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_at;
      ImageView tvAt = (ImageView) rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }

      return new FragmentTransferSelectBinding((LinearLayout) rootView, ati, etIinfo, etProfessor,
          ita, select, tvAt);
    }
    // The reported name is the first absent id in lookup order: with et_professor and tv_at both
    // missing, only et_professor is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
