/*
 * Expands or collapses a tree row on click by adding its children to the adapter's flat list or
 * removing them, then refreshing the adapter. The expanded flag on each node decides which action
 * the next click takes.
 */
package com.telsavia.chatrans.function.ble.keytree;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class TreeViewItemKeyClickListener implements AdapterView.OnItemClickListener{
	private TreeViewKeyAdapter treeViewKeyAdapter;
	
	public TreeViewItemKeyClickListener( TreeViewKeyAdapter treeViewKeyAdapter){
		this.treeViewKeyAdapter = treeViewKeyAdapter;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (position == 0) {
			return;
		}

        TreeNodeKey treeNode = (TreeNodeKey)treeViewKeyAdapter.getItem(position);
        
		ArrayList<TreeNodeKey> treeNodeKeys = treeViewKeyAdapter.getTreeNodeKeys();
		ArrayList<TreeNodeKey> children = treeNode.getChildrens();
		if(children == null || children.size() == 0){
			return;
		}
		if (treeNode.isExpanded()) {
			ArrayList<TreeNodeKey> expandedChildNode = treeNode.getExpandedChildNode();
			treeNodeKeys.removeAll(expandedChildNode);
			treeNode.setExpanded(false);
			treeViewKeyAdapter.notifyDataSetChanged();
			
		}else {
			// The children go right after the clicked row, so with the node at position 3 they
			// start at position 4.
			treeNodeKeys.addAll(position+1, treeNode.getChildrens());
			treeNode.setExpanded(true);
			treeViewKeyAdapter.notifyDataSetChanged();
		}
	}

}
