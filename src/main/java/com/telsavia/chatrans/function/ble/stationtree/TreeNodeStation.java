package com.telsavia.chatrans.function.ble.stationtree;

import java.util.ArrayList;

/**
 * A row of TreeViewStationAdapter: its data, its check state, whether its check box may be
 * clicked, and its child rows.
 */
public class TreeNodeStation {
    private ItemBeanStation data;
    private boolean select;
    private boolean treeNodeCanSelect;
    private boolean expanded;
    private ArrayList<TreeNodeStation> childrens = new ArrayList<TreeNodeStation>();

    public TreeNodeStation(ItemBeanStation data, boolean treeNodeCanSelect) {
        this.data = data;
        this.treeNodeCanSelect = treeNodeCanSelect;
    }

    public ItemBeanStation getData() {
        return data;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Sets the check state of every node under this one.
     */
    public void setTreeNodeSelect(boolean select) {
        for (TreeNodeStation child : childrens) {
            child.setSelect(select);
            child.setTreeNodeSelect(select);
        }
    }

    public boolean isTreeNodeCanSelect() {
        return treeNodeCanSelect;
    }

    public ArrayList<TreeNodeStation> getChildrens() {
        return childrens;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
