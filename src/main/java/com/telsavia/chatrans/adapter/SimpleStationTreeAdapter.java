/*
 * Supplies row views for a checkable tree of StationNode items on top of
 * TreeListViewStationAdapter, which owns the tree data and the inflater. Binding a row reuses or
 * builds a cached holder, attaches a checkbox listener that passes the new state to the inherited
 * setChecked, and syncs the box with node.isChecked(). The node's floor string then picks the
 * look: "0" gets a fixed top icon with the child count, "1" gets an expand or collapse icon with
 * the count, and "2" gets a key icon with the name alone.
 */
package com.telsavia.chatrans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telsavia.chatrans.R;
import com.telsavia.chatrans.function.treeview.StationNode;
import com.telsavia.chatrans.function.treeview.TreeListViewStationAdapter;

import java.util.List;

public class SimpleStationTreeAdapter extends TreeListViewStationAdapter {

    public SimpleStationTreeAdapter(ListView mTree, Context context,
                                    List<StationNode> datas, int defaultExpandLevel, int dataLevel, int rightLevel) {
        super(mTree, context, datas, defaultExpandLevel, dataLevel, rightLevel);
    }

    public SimpleStationTreeAdapter(ListView mTree, Context context,
                                    List<StationNode> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }


    @Override
    public View getConvertView( final StationNode node, int position,
                                View convertView, ViewGroup parent) {
        SimpleStationTreeAdapter.ViewHolder viewHolder = null;
        // A fresh row is inflated only when convertView is null; its children are cached in a
        // holder on the tag, so recycled rows reuse those lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item, parent, false);
            viewHolder = new SimpleStationTreeAdapter.ViewHolder();
            viewHolder.cb = convertView
                    .findViewById(R.id.cb_select_tree);
            viewHolder.label = convertView
                    .findViewById(R.id.id_treenode_label);
            viewHolder.icon = convertView.findViewById(R.id.icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SimpleStationTreeAdapter.ViewHolder) convertView.getTag();
        }

        final SimpleStationTreeAdapter.ViewHolder finalViewHolder = viewHolder;
        // This is rebound each time because rows are recycled across nodes. Keeping the old
        // listener would write clicks to the wrong node. On click the box has already flipped, so
        // isChecked() holds the new choice.
        viewHolder.cb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setChecked(node, finalViewHolder.cb.isChecked());
            }
        });

        // Setting both branches explicitly clears any check or background left over from the node
        // this row showed last.
        if (node.isChecked()) {
            viewHolder.cb.setChecked(true);
            viewHolder.cb.setBackgroundResource(R.drawable.checkbox_listview_pressed);
        } else {
            viewHolder.cb.setChecked(false);
            viewHolder.cb.setBackgroundResource(R.drawable.checkbox_listview_normal);
        }

        String floor = node.getFloor();

        // A null or unmatched floor falls through all three branches, so the icon and label stay
        // as they were before this bind.
        if("0".equals(floor)){
            viewHolder.icon.setImageResource(R.drawable.icon_tree_user_list_expand);
            viewHolder.label.setText(node.getName()+"("+node.getChildNum()+")");
        }else if("1".equals(floor)){
            viewHolder.icon.setImageResource(node.getIcon());
            // With zero children the collapse icon wins regardless of the expand flag; otherwise
            // the flag decides. For example, an expanded node "C" with 4 children shows "C(4)"
            // with the expand icon.
            if(!node.isExpand()){
                viewHolder.icon.setImageResource(R.drawable.icon_tree_user_collapse);
            }else{
                viewHolder.icon.setImageResource(R.drawable.icon_tree_user_expand);
            }
            if(node.getChildNum() == 0){
                viewHolder.icon.setImageResource(R.drawable.icon_tree_user_collapse);
            }
            viewHolder.label.setText(node.getName()+"("+node.getChildNum()+")");
        }
        else if("2".equals(floor)){
            viewHolder.icon.setImageResource(R.drawable.btn_key_connect_normal);
            viewHolder.label.setText(node.getName());
        }
        return convertView;
    }

    private final class ViewHolder {
        CheckBox cb;
        TextView label;
        TextView childnum;
        ImageView icon;
    }

}
