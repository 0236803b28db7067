/*
 * Binds the activity_policy layout: a RelativeLayout root holding a toolbar sub-view and a
 * WebView. inflate builds the tree and passes it to bind. bind finds the two children by id, wraps
 * the toolbar as an ItemToolbarBinding and builds the holder. The root is exposed both as rlRoot
 * and through getRoot.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ItemToolbarBinding tittle;

  @NonNull
  public final WebView webview;

  private ActivityPolicyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull ItemToolbarBinding tittle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tittle = tittle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is what reaches bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException even when tittle or webview is also missing.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tittle;
      View tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }
      ItemToolbarBinding binding_tittle = ItemToolbarBinding.bind(tittle);

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPolicyBinding((RelativeLayout) rootView, rlRoot, binding_tittle, webview);
    }
    // Reports whichever of tittle or webview failed first, by full resource name, in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
