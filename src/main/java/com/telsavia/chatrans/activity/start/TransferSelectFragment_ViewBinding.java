/*
 * Routes debounced clicks on the ati, ita and et_professor views to the fragment's operaste, which
 * tells them apart by view id. No fragment fields are assigned here; each view is kept only so
 * unbind can detach its listener.
 */
package com.telsavia.chatrans.activity.start;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telsavia.chatrans.R;

public class TransferSelectFragment_ViewBinding implements Unbinder {
  private TransferSelectFragment target;

  private View view2131165318;

  private View view2131165365;

  private View view2131165381;

  public TransferSelectFragment_ViewBinding(final TransferSelectFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is absent from the source view, so the layout must
    // hold all three views.
    view = Utils.findRequiredView(source, R.id.ati, "method 'operaste'");
    view2131165318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operaste(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ita, "method 'operaste'");
    view2131165365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operaste(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_professor, "method 'operaste'");
    view2131165381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.operaste(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131165318.setOnClickListener(null);
    view2131165318 = null;
    view2131165365.setOnClickListener(null);
    view2131165365 = null;
    view2131165381.setOnClickListener(null);
    view2131165381 = null;
  }
}
