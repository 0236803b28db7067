package com.telsavia.chatrans.function.ble.keytree;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class LanguagNodeKey {
    public String getName() { return ""; }
    public boolean isSelect() { return false; }
}
