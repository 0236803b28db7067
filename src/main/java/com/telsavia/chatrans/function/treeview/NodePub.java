package com.telsavia.chatrans.function.treeview;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class NodePub {
    public boolean isChecked() { return false; }
    public String getFloor() { return ""; }
    public String getName() { return ""; }
    public int getChildNum() { return 0; }
    public int getIcon() { return 0; }
    public boolean isExpand() { return false; }
}
