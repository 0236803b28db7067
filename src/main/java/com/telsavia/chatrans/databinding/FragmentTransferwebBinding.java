/*
 * Binds the fragment_transferweb layout, whose RelativeLayout root holds a single AdvancedWebView
 * from the im.delight.android.webview library. inflate builds the tree, and bind checks the one
 * webview id, returning the binding or throwing with that id's name if it is absent.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

import im.delight.android.webview.AdvancedWebView;

public final class FragmentTransferwebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvancedWebView webview;

  private FragmentTransferwebBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the new root. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_transferweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferwebBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.webview;
      // A view with this id that is not an AdvancedWebView fails the cast with ClassCastException
      // rather than the missing-id exception.
      AdvancedWebView webview = (AdvancedWebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentTransferwebBinding((RelativeLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
