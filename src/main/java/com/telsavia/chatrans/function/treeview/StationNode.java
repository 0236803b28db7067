package com.telsavia.chatrans.function.treeview;

/**
 * A node of the station tree (floors "0", "1" and "2").
 */
public class StationNode extends Node {

    public StationNode(String id, String pId, String name, String floor) {
        super(id, pId, name, floor);
    }
}
