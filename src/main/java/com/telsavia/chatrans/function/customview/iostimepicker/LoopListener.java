/*
 * Callback that receives the index of the item that ended up selected.
 */
package com.telsavia.chatrans.function.customview.iostimepicker;

public interface LoopListener {
  void onItemSelect(int index);
}
