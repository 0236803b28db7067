/*
 * Builds the row views for a checkable tree of StationNodePublish items; the tree logic and the
 * inflater are inherited from TreeListViewStationPubAdapter. Each row caches its children in a
 * holder and hands checkbox clicks to the inherited setChecked with the new state. It then chooses
 * icon and label by the node's floor string: "0" is the top level with a fixed icon and child
 * count, "1" is the middle level with an expand or collapse icon and count, and "2" is a leaf with
 * a key icon and plain name.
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
import com.telsavia.chatrans.function.treeview.StationNodePublish;
import com.telsavia.chatrans.function.treeview.TreeListViewStationPubAdapter;

import java.util.List;

public class SimpleStationPublishTreeAdapter extends TreeListViewStationPubAdapter {

    public SimpleStationPublishTreeAdapter(ListView mTree, Context context,
                                           List<StationNodePublish> datas, int defaultExpandLevel, int dataLevel, int rightLevel) {
        super(mTree, context, datas, defaultExpandLevel, dataLevel, rightLevel);
    }

    public SimpleStationPublishTreeAdapter(ListView mTree, Context context,
                                           List<StationNodePublish> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }


    @Override
    public View getConvertView( final StationNodePublish node, int position,
                                View convertView, ViewGroup parent) {
        SimpleStationPublishTreeAdapter.ViewHolder viewHolder = null;
        // Inflation and view lookups happen only when no recycled row is passed in. The holder
        // stored as the tag lets a reused row skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item, parent, false);
            viewHolder = new SimpleStationPublishTreeAdapter.ViewHolder();
            viewHolder.cb = convertView
                    .findViewById(R.id.cb_select_tree);
            viewHolder.label = convertView
                    .findViewById(R.id.id_treenode_label);
            viewHolder.icon = convertView.findViewById(R.id.icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SimpleStationPublishTreeAdapter.ViewHolder) convertView.getTag();
        }

        final SimpleStationPublishTreeAdapter.ViewHolder finalViewHolder = viewHolder;
        // The listener is set again on every bind so it closes over the node now shown, not the
        // one the recycled row held before. The click has already toggled the box, so isChecked()
        // is the value to store.
        viewHolder.cb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setChecked(node, finalViewHolder.cb.isChecked());
            }
        });

        // The box state and its background drawable are reset from the node every time, since a
        // recycled row may still show another node's check.
        if (node.isChecked()) {
            viewHolder.cb.setChecked(true);
            viewHolder.cb.setBackgroundResource(R.drawable.checkbox_listview_pressed);
        } else {
            viewHolder.cb.setChecked(false);
            viewHolder.cb.setBackgroundResource(R.drawable.checkbox_listview_normal);
        }

        String floor = node.getFloor();

        // Comparing from the literal side tolerates a null floor. Any value other than "0", "1" or
        // "2" skips every branch and leaves the row's previous icon and text in place.
        if("0".equals(floor)){
            viewHolder.icon.setImageResource(R.drawable.icon_tree_user_list_expand);
            viewHolder.label.setText(node.getName()+"("+node.getChildNum()+")");
        }else if("1".equals(floor)){
            viewHolder.icon.setImageResource(node.getIcon());
            // The icon ends up as collapse when the node has zero children, whatever its expand
            // flag; otherwise it follows the flag. For example, a collapsed node "B" with 2
            // children shows "B(2)" with the collapse icon.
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
