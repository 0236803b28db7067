/*
 * Binds the layout_picker_time layout, a LinearLayout root, to two LoopView fields (ids loop_hour
 * and loop_min) and two TextView fields (tx_cancel and tx_finish). Inflation goes through the two
 * inflate overloads into bind, and bind can also wrap a root inflated elsewhere. The lookups run
 * in the order hour, minute, cancel, finish. A missing view aborts construction with a
 * NullPointerException that names its resource, so callers never see null fields.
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
import com.telsavia.chatrans.function.customview.iostimepicker.LoopView;

public final class LayoutPickerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView loopHour;

  @NonNull
  public final LoopView loopMin;

  @NonNull
  public final TextView txCancel;

  @NonNull
  public final TextView txFinish;

  private LayoutPickerTimeBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopHour,
      @NonNull LoopView loopMin, @NonNull TextView txCancel, @NonNull TextView txFinish) {
    this.rootView = rootView;
    this.loopHour = loopHour;
    this.loopMin = loopMin;
    this.txCancel = txCancel;
    this.txFinish = txFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false yields a root that already carries layout params from parent
    // but is not yet in it. The optional addView below then attaches it.
    View root = inflater.inflate(R.layout.layout_picker_time, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loop_hour;
      // The result is assigned to the project's LoopView type, from the iostimepicker package. If
      // the view found under loop_hour is not a LoopView, the assignment throws ClassCastException
      // rather than reaching the null check.
      LoopView loopHour = rootView.findViewById(id);
      if (loopHour == null) {
        break missingId;
      }

      id = R.id.loop_min;
      LoopView loopMin = rootView.findViewById(id);
      if (loopMin == null) {
        break missingId;
      }

      id = R.id.tx_cancel;
      TextView txCancel = rootView.findViewById(id);
      if (txCancel == null) {
        break missingId;
      }

      id = R.id.tx_finish;
      TextView txFinish = rootView.findViewById(id);
      if (txFinish == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type fails here even when all four
      // children were found.
      return new LayoutPickerTimeBinding((LinearLayout) rootView, loopHour, loopMin, txCancel,
          txFinish);
    }
    // Here id is the id of the first lookup that returned null, so with loop_hour present and
    // loop_min absent the message names package:id/loop_min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
