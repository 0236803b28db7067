package com.telsavia.chatrans.function.ble.keytree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class TreeViewKeyAdapter extends BaseAdapter {
    private ArrayList<TreeNodeKey> treeNodeKeys;

    public TreeViewKeyAdapter(Context context, ArrayList<TreeNodeKey> treeNodeKeys) {
        this.treeNodeKeys = treeNodeKeys;
    }

    public ArrayList<TreeNodeKey> getTreeNodeKeys() { return treeNodeKeys; }

    @Override
    public int getCount() { return 0; }

    @Override
    public Object getItem(int position) { return treeNodeKeys.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) { return convertView; }
}
