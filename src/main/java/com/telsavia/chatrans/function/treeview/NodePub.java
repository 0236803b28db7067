package com.telsavia.chatrans.function.treeview;

/**
 * A node of the key publish tree (floors "0", "2" and "3").
 */
public class NodePub extends Node {

    public NodePub(String id, String pId, String name, String floor) {
        super(id, pId, name, floor);
    }
}
