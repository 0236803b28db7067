/*
 * Renders each row of a checkable tree of NodePub items; the tree handling and the inflater come
 * from TreeListKeyPubViewAdapter, and this class only supplies the row view. A row reuses a cached
 * holder and sends checkbox clicks to the inherited setChecked. It then picks the icon and label
 * from the node's floor string: "0" gets a fixed top icon with the child count, "2" gets an expand
 * or collapse icon with the count, and "3" gets a key icon and the bare name.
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
import com.telsavia.chatrans.function.treeview.NodePub;
import com.telsavia.chatrans.function.treeview.TreeListKeyPubViewAdapter;

import java.util.List;

public class SimplePublishKeyTreeAdapter extends TreeListKeyPubViewAdapter {

    public SimplePublishKeyTreeAdapter(ListView mTree, Context context,
                                       List<NodePub> datas, int defaultExpandLevel, int dataLevel, int rightLevel) {
        super(mTree, context, datas, defaultExpandLevel, dataLevel, rightLevel);
    }

    public SimplePublishKeyTreeAdapter(ListView mTree, Context context,
                                       List<NodePub> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }


    @Override
    public View getConvertView( final NodePub node, int position,
                               View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // With no recycled row, the layout is inflated once and its children are cached in a
        // holder kept as the view tag; recycled rows read the holder back instead of searching the
        // layout again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.cb = convertView
                    .findViewById(R.id.cb_select_tree);
            viewHolder.label = convertView
                    .findViewById(R.id.id_treenode_label);
            viewHolder.icon = convertView.findViewById(R.id.icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ViewHolder finalViewHolder = viewHolder;
        // The listener is replaced on every bind because otherwise a recycled row would still
        // update the node it showed before. When it fires, the CheckBox has already toggled, so
        // isChecked() gives the new state.
        viewHolder.cb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setChecked(node, finalViewHolder.cb.isChecked());
            }
        });

        // The check flag and the background both come from the node on each bind, so a reused row
        // never keeps the previous node's state.
        if (node.isChecked()) {
            viewHolder.cb.setChecked(true);
            viewHolder.cb.setBackgroundResource(R.drawable.checkbox_listview_pressed);
        } else {
            viewHolder.cb.setChecked(false);
            viewHolder.cb.setBackgroundResource(R.drawable.checkbox_listview_normal);
        }

        String floor = node.getFloor();

        // Putting the literal first keeps a null floor from throwing. A floor outside "0", "2" and
        // "3", such as "1" or null, leaves the icon and label as the row already had them.
        if("0".equals(floor)){
            viewHolder.icon.setImageResource(R.drawable.icon_tree_user_list_expand);
            viewHolder.label.setText(node.getName()+"("+node.getChildNum()+")");
        }else if("2".equals(floor)){
            viewHolder.icon.setImageResource(node.getIcon());
            // A node with no children always ends on the collapse icon. Otherwise the expand state
            // picks the icon; for example, an expanded node "A" with 3 children reads "A(3)" with
            // the expand icon.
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
        else if("3".equals(floor)){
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
