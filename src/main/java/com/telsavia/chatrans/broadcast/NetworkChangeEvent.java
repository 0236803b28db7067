/*
 * Carries one flag, set on construction, telling whether the network is connected.
 */
package com.telsavia.chatrans.broadcast;

public class NetworkChangeEvent {
    public boolean isConnected;
    public NetworkChangeEvent(boolean isConnected){
        this.isConnected=isConnected;
    }
}
