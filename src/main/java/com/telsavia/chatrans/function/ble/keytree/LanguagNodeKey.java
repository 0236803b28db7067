package com.telsavia.chatrans.function.ble.keytree;

/**
 * A language row of LanguageAdapter: its name and whether it is the chosen one.
 */
public class LanguagNodeKey {
    private String name;
    private boolean select;

    public LanguagNodeKey(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
