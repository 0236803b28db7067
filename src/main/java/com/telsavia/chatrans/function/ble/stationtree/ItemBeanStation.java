package com.telsavia.chatrans.function.ble.stationtree;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class ItemBeanStation {
    public String getName() { return ""; }
    public int getId() { return 0; }
}
