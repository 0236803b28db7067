/*
 * Callback for a click on a NodePub at a given position.
 */
package com.telsavia.chatrans.function.treeview;

public interface OnTreeNodeKeyClickListener {

    void onClick(NodePub node, int position);

}
