/*
 * Binds the testview layout, a LinearLayout root, to a Button under id show and a ListView under
 * id treeview. Both inflate overloads inflate that layout and pass the root to bind. bind resolves
 * show before treeview and throws with the first missing one's resource name, so a returned
 * binding always holds both.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class TestviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button show;

  @NonNull
  public final ListView treeview;

  private TestviewBinding(@NonNull LinearLayout rootView, @NonNull Button show,
      @NonNull ListView treeview) {
    this.rootView = rootView;
    this.show = show;
    this.treeview = treeview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind always sees it. The addView below attaches it
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.testview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.show;
      Button show = rootView.findViewById(id);
      // If show is missing, id is still R.id.show, so the error names show even when treeview is
      // missing too.
      if (show == null) {
        break missingId;
      }

      id = R.id.treeview;
      ListView treeview = rootView.findViewById(id);
      if (treeview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new TestviewBinding((LinearLayout) rootView, show, treeview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
