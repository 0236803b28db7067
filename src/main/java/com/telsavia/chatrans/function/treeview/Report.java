/*
 * EventBus event; the dialogs in this package dismiss themselves when its value equals "close".
 */
package com.telsavia.chatrans.function.treeview;

class Report {
    private String ifreport;

    public void setIfreport(String ifreport) {
        this.ifreport = ifreport;
    }

    public String getIfreport() {
        return ifreport;
    }
}
