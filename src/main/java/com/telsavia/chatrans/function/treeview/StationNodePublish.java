package com.telsavia.chatrans.function.treeview;

/**
 * A node of the station publish tree (floors "0", "1" and "2").
 */
public class StationNodePublish extends Node {

    public StationNodePublish(String id, String pId, String name, String floor) {
        super(id, pId, name, floor);
    }
}
