package com.telsavia.chatrans.function.customview.iostimepicker;

/**
 * Receives an item index when a selection is reported.
 */
public abstract interface LoopListener {
  public abstract void onItemSelect(int index);
}
