package com.telsavia.chatrans.function.ble.stationtree;

/**
 * Data of a station row: id is the row kind TreeViewStationAdapter draws (0 root, 1 group,
 * 2 station) and name its label.
 */
public class ItemBeanStation {
    private int id;
    private String name;

    public ItemBeanStation(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
