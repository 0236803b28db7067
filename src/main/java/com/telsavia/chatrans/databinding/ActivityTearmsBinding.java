/*
 * Collects the root, toolbar and WebView of the activity_tearms layout into final fields. inflate
 * delegates to bind, which casts the root and then looks up the toolbar and the web view in that
 * order, throwing at the first one missing.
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

public final class ActivityTearmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ItemToolbarBinding tittle;

  @NonNull
  public final WebView webview;

  private ActivityTearmsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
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
  public static ActivityTearmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTearmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so bind gets the layout's root; attaching is done
    // separately when asked.
    View root = inflater.inflate(R.layout.activity_tearms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTearmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned. That compiles because the code reading id is
      // reachable only through a break, and every break follows an assignment.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tittle;
      View tittle = rootView.findViewById(id);
      if (tittle == null) {
        break missingId;
      }
      // Wrapped after the null check, so ItemToolbarBinding.bind never gets null.
      ItemToolbarBinding binding_tittle = ItemToolbarBinding.bind(tittle);

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityTearmsBinding((RelativeLayout) rootView, rlRoot, binding_tittle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if webview is absent, the message carries the full resource name of
    // R.id.webview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
