/*
 * Gives typed access to the faqview_item layout, a LinearLayout root holding three TextViews named
 * icon, idTreenodeLabel and idTreenodeText. bind looks up the three by id in that order and builds
 * the instance only when all are found; otherwise it throws with the first missing id.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

/**
 * All fields are final and set once in the private constructor, so a binding always reflects the
 * view tree it was created from.
 */
public final class FaqviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView idTreenodeLabel;

  @NonNull
  public final TextView idTreenodeText;

  private FaqviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView icon,
      @NonNull TextView idTreenodeLabel, @NonNull TextView idTreenodeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.idTreenodeLabel = idTreenodeLabel;
    this.idTreenodeText = idTreenodeText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faqview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqviewItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      // icon is cast to TextView, so this throws ClassCastException if the layout declares it as
      // any view that is not a TextView.
      TextView icon = (TextView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.id_treenode_label;
      TextView idTreenodeLabel = (TextView) rootView.findViewById(id);
      if (idTreenodeLabel == null) {
        break missingId;
      }

      id = R.id.id_treenode_text;
      TextView idTreenodeText = (TextView) rootView.findViewById(id);
      if (idTreenodeText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new FaqviewItemBinding((LinearLayout) rootView, icon, idTreenodeLabel,
          idTreenodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
