/*
 * Binds a flat list of TreeNodeKey rows to a list view, one row per entry, and recycles row views
 * through a ViewHolder kept in each view's tag. The adapter holds the caller's list itself, so
 * changes made through getTreeNodeKeys appear once notifyDataSetChanged is called.
 */
package com.telsavia.chatrans.function.ble.keytree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsavia.chatrans.R;

import java.util.ArrayList;

/**
 * Rows of TreeNodeKey, each with its icon and name. A row with children also shows whether it is
 * expanded; TreeViewItemKeyClickListener edits the list through getTreeNodeKeys.
 */
public class TreeViewKeyAdapter extends BaseAdapter {
    private ArrayList<TreeNodeKey> treeNodeKeys;
    private Context context;

    public TreeViewKeyAdapter(Context context, ArrayList<TreeNodeKey> treeNodeKeys) {
        this.treeNodeKeys = treeNodeKeys;
        this.context = context;
    }

    /**
     * Returns the same list the adapter draws, not a copy.
     */
    public ArrayList<TreeNodeKey> getTreeNodeKeys() {
        return treeNodeKeys;
    }

    @Override
    public int getCount() {
        return treeNodeKeys.size();
    }

    @Override
    public Object getItem(int position) {
        return treeNodeKeys.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id changes when rows are inserted or removed
        // above it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the layout parameters on the row's root in XML are not
            // applied against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.treeview_item, null);
            holder.cl = convertView.findViewById(R.id.cl);
            holder.icon = convertView.findViewById(R.id.icon);
            holder.label = convertView.findViewById(R.id.id_treenode_label);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder, so the findViewById lookups run only
            // when a row view is first made.
            holder = (ViewHolder) convertView.getTag();
        }

        TreeNodeKey treeNodeKey = treeNodeKeys.get(position);
        holder.label.setText(treeNodeKey.getName());
        holder.icon.setImageResource(treeNodeKey.getRes());
        // Recycled rows keep the last state, so the expand mark is set or hidden on every bind.
        if (treeNodeKey.getChildrens().size() > 0) {
            holder.cl.setImageResource(treeNodeKey.isExpanded() ? R.drawable.icon_tree_user_expand : R.drawable.icon_tree_user_collapse);
            holder.cl.setVisibility(View.VISIBLE);
        } else {
            holder.cl.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Static, so the holders keep no reference to the adapter.
     */
    static class ViewHolder {
        ImageView cl;
        ImageView icon;
        TextView label;
    }
}
