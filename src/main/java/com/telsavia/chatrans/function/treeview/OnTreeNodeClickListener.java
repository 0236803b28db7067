/*
 * Callback for a click on a Node at a given position.
 */
package com.telsavia.chatrans.function.treeview;

public interface OnTreeNodeClickListener {

    void onClick(Node node, int position);

}
