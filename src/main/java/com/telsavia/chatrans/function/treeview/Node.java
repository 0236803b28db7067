package com.telsavia.chatrans.function.treeview;

import com.telsavia.chatrans.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a tree list. A node hangs under the node whose id equals its pId; floor is the row
 * style the adapters draw ("0" root, then group and leaf codes), and level is its depth.
 */
public class Node {
    private String id;
    private String pId;
    private String name;
    private String floor;
    private boolean expand;
    private boolean checked;
    Node parent;
    List<Node> children = new ArrayList<Node>();

    public Node(String id, String pId, String name, String floor) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.floor = floor;
    }

    public String getName() {
        return name;
    }

    public String getFloor() {
        return floor;
    }

    public boolean isChecked() {
        return checked;
    }

    void setChecked(boolean checked) {
        this.checked = checked;
        // Checking a node checks its whole subtree.
        for (Node child : children) {
            child.setChecked(checked);
        }
    }

    public boolean isExpand() {
        return expand;
    }

    void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getChildNum() {
        return children.size();
    }

    /**
     * The expand or collapse icon of a node with children; a leaf has none (0).
     */
    public int getIcon() {
        if (children.isEmpty()) {
            return 0;
        }
        return expand ? R.drawable.icon_tree_user_expand : R.drawable.icon_tree_user_collapse;
    }

    int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * A row is shown when every node above it is expanded.
     */
    boolean isVisible() {
        return parent == null || (parent.isExpand() && parent.isVisible());
    }

    boolean isChildOf(Node node) {
        return pId != null && pId.equals(node.id);
    }
}
