/*
 * Binds the views of TransferActivity from a root view and sends their clicks to the activity,
 * using ButterKnife's runtime helpers. The constructor fills the activity's radio group, two radio
 * buttons, title text and frame layout fields. Clicks on both radio buttons, rl_back and rl_link
 * all go, debounced, to the same lockSearch method, which receives the clicked view. Each
 * clickable view is also kept in a field here so that unbind can detach its listener and clear the
 * activity's fields; unbind may be called only once.
 */
package com.telsavia.chatrans.activity.start;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telsavia.chatrans.R;

public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity target;

  private View view2131165421;

  private View view2131165405;

  private View view2131165305;

  private View view2131165317;

  /**
   * The window's decor view is the search root, so this constructor only works once the activity's
   * layout is set; Utils.findRequiredView throws when an id is missing from that tree.
   */
  public TransferActivity_ViewBinding(TransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    this.target = target;

    View view;
    target.rg_lockmanae = Utils.findRequiredViewAsType(source, R.id.rg_lockmanae, "field 'rg_lockmanae'", RadioGroup.class);
    // These radio buttons are both a field and a click target, so the plain view is looked up
    // once, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rb_faultSearch, "field 'rb_faultSearch' and method 'lockSearch'");
    target.rb_faultSearch = Utils.castView(view, R.id.rb_faultSearch, "field 'rb_faultSearch'", RadioButton.class);
    view2131165421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.lockSearch(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_faultAdd, "field 'rb_faultAdd' and method 'lockSearch'");
    target.rb_faultAdd = Utils.castView(view, R.id.rb_faultAdd, "field 'rb_faultAdd'", RadioButton.class);
    view2131165405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.lockSearch(clicked);
      }
    });
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.frameLayoutlock = Utils.findRequiredViewAsType(source, R.id.frameLayoutlock, "field 'frameLayoutlock'", FrameLayout.class);
    // rl_back and rl_link get no activity field; their views are held only here so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'lockSearch'");
    view2131165305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.lockSearch(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_link, "method 'lockSearch'");
    view2131165317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.lockSearch(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TransferActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind fails at once
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_lockmanae = null;
    target.rb_faultSearch = null;
    target.rb_faultAdd = null;
    target.tv_tittle = null;
    target.frameLayoutlock = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    view2131165421.setOnClickListener(null);
    view2131165421 = null;
    view2131165405.setOnClickListener(null);
    view2131165405 = null;
    view2131165305.setOnClickListener(null);
    view2131165305 = null;
    view2131165317.setOnClickListener(null);
    view2131165317 = null;
  }
}
