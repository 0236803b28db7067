package com.telsavia.chatrans.function.ble.stationtree;

import java.util.ArrayList;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class TreeNodeStation {
    public ItemBeanStation getData() { return null; }
    public boolean isSelect() { return false; }
    public void setSelect(boolean select) { }
    public void setTreeNodeSelect(boolean select) { }
    public boolean isTreeNodeCanSelect() { return false; }
    public ArrayList<TreeNodeStation> getChildrens() { return null; }
    public boolean isExpanded() { return false; }
}
