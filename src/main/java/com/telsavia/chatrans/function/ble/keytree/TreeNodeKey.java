package com.telsavia.chatrans.function.ble.keytree;

import java.util.ArrayList;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class TreeNodeKey {
    public void setName(String name) { }
    public String getName() { return ""; }
    public void setText(String text) { }
    public String getText() { return ""; }
    public void setRes(int res) { }
    public int getRes() { return 0; }
    public boolean isSelect() { return false; }
    public ArrayList<TreeNodeKey> getChildrens() { return null; }
    public boolean isExpanded() { return false; }
    public void setExpanded(boolean expanded) { }
    public ArrayList<TreeNodeKey> getExpandedChildNode() { return new ArrayList<>(); }
}
