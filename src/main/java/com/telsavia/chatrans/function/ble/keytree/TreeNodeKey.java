package com.telsavia.chatrans.function.ble.keytree;

import java.util.ArrayList;

/**
 * A row of the key lists: a name with an icon resource and an optional text, and the child rows
 * that TreeViewItemKeyClickListener shows under it while it is expanded.
 */
public class TreeNodeKey {
    private String name;
    private String text;
    private int res;
    private boolean expanded;
    private ArrayList<TreeNodeKey> childrens = new ArrayList<TreeNodeKey>();

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getRes() {
        return res;
    }

    public ArrayList<TreeNodeKey> getChildrens() {
        return childrens;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * The rows now shown under this node: its children and, under each expanded child, that
     * child's shown rows.
     */
    public ArrayList<TreeNodeKey> getExpandedChildNode() {
        ArrayList<TreeNodeKey> nodes = new ArrayList<TreeNodeKey>();
        for (TreeNodeKey child : childrens) {
            nodes.add(child);
            if (child.isExpanded()) {
                nodes.addAll(child.getExpandedChildNode());
            }
        }
        return nodes;
    }
}
