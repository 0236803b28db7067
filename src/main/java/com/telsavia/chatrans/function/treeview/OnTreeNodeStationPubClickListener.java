/*
 * Callback for a click on a StationNodePublish at a given position.
 */
package com.telsavia.chatrans.function.treeview;

public interface OnTreeNodeStationPubClickListener {

    void onClick(StationNodePublish node, int position);

}
