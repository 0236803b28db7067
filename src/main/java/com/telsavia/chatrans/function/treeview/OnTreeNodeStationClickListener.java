/*
 * Callback for a click on a StationNode at a given position.
 */
package com.telsavia.chatrans.function.treeview;

public interface OnTreeNodeStationClickListener {

    void onClick(StationNode node, int position);

}
