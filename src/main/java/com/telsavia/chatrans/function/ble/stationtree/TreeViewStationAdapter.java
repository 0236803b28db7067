/*
 * Turns a flat list of station tree nodes into list rows, each with a label, a selection checkbox
 * and an icon. The icon image and the row's left padding depend on the node data's id, on its
 * children and on whether it is expanded. getView reuses recycled row views through a tagged
 * ViewHolder, then binds the node at that position. Tapping a checkbox flips the node's selection
 * flags and calls notifyDataSetChanged, so every row is bound again from the node objects in the
 * list the caller passed in.
 */
package com.telsavia.chatrans.function.ble.stationtree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsavia.chatrans.R;

import java.util.ArrayList;

public class TreeViewStationAdapter extends BaseAdapter {
    /**
     * Holds the caller's list object itself, so changes made to it through any reference show up
     * once the adapter is notified.
     */
    private ArrayList<TreeNodeStation> treeNodeStations;
    private Context context;

    public TreeViewStationAdapter(Context context, ArrayList<TreeNodeStation> treeNodeStations) {
        this.treeNodeStations = treeNodeStations;
        this.context = context;
    }

    /**
     * Returns the same list the rows are drawn from, so callers can read the selection flags that
     * checkbox taps set.
     */
    public ArrayList<TreeNodeStation> getTreeNodeStations() {
        return treeNodeStations;
    }

    @Override
    public int getCount() {
        return treeNodeStations.size();
    }

    @Override
    public Object getItem(int position) {
        return treeNodeStations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows its slot, not its node, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and its child views looked up; a recycled row gets its cached
        // ViewHolder back from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.treeviewstation_item, null);
            holder.cb_select_tree = convertView.findViewById(R.id.cb_select_tree);
            holder.id_treenode_label = convertView.findViewById(R.id.id_treenode_label);
            holder.icon = convertView.findViewById(R.id.icon);
            holder.root_station = convertView.findViewById(R.id.root_station);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final TreeNodeStation treeNodeStation = treeNodeStations.get(position);
        ItemBeanStation data = treeNodeStation.getData();
        holder.id_treenode_label.setText(data.getName());
        // A new listener is attached on every bind, so a recycled checkbox acts on the node now at
        // this position, not the one it showed before.
        holder.cb_select_tree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both flags always get the same new value; for example, a selected node has both
                // set to false.
                if(treeNodeStation.isSelect()){
                    treeNodeStation.setSelect(false);
                    treeNodeStation.setTreeNodeSelect(false);
                }else {
                    treeNodeStation.setSelect(true);
                    treeNodeStation.setTreeNodeSelect(true);
                }

                // Rebinds every row, so each checkbox is set again from isSelect.
                notifyDataSetChanged();
            }
        });


//下面的其实就是根据不同node类型，显示图标 + 与父级的缩进
        if(!treeNodeStation.isTreeNodeCanSelect()){
            holder.cb_select_tree.setClickable(false);
        }

        // setChecked does not fire the OnClickListener, so binding the saved state here does not
        // toggle the node.
        holder.cb_select_tree.setChecked(treeNodeStation.isSelect());
         int baseIndent = 0;
        // The id picks the row kind: 0 has no indent, 1 is indented by 50 and 2 by 120, all in
        // pixels, since baseIndent stays 0.
        if (data.getId() == 0) {
            holder.icon.setImageResource(R.drawable.icon_tree_user_list_expand);
            holder.icon.setVisibility(View.VISIBLE);
            holder.root_station.setPadding(0, 10, 0, 10);

        } else if (data.getId() == 1 && treeNodeStation.getChildrens() != null &&treeNodeStation.getChildrens().size() > 0&&!treeNodeStation.isExpanded()) {//有子节点,折叠中
            // Reached only for id 1 with at least one child and not expanded; for example, three
            // children and collapsed gives the collapse icon and a left padding of 0+50 = 50.
            holder.icon.setImageResource(R.drawable.icon_tree_user_collapse);
            holder.cb_select_tree.setVisibility(View.VISIBLE);
            holder.root_station.setPadding(baseIndent+50, 10, 0, 10);

        } else if (data.getId() == 1 && treeNodeStation.getChildrens() != null && treeNodeStation.getChildrens().size() > 0 && treeNodeStation.isExpanded()) {//有子节点,展开中
            // Same indent as the collapsed case; only the icon differs.
            holder.icon.setImageResource(R.drawable.icon_tree_user_expand);
            holder.cb_select_tree.setVisibility(View.VISIBLE);
            holder.root_station.setPadding(baseIndent+50, 10, 0, 10);

        } else if (data.getId() == 1 && (treeNodeStation.getChildrens() == null || treeNodeStation.getChildrens().size() == 0)) {
            // An id 1 node with no children also gets the collapse icon.
            holder.icon.setImageResource(R.drawable.icon_tree_user_collapse);
            holder.cb_select_tree.setVisibility(View.VISIBLE);
            holder.root_station.setPadding(baseIndent+50, 10, 0, 10);
        } else if (data.getId() == 2) {
            holder.icon.setImageResource(R.drawable.btn_key_connect_normal);
            holder.icon.setVisibility(View.VISIBLE);
            holder.root_station.setPadding(baseIndent+120, 10, 0, 10);

        }

        return convertView;
    }


    /**
     * Caches a row's child views, so findViewById runs once per inflated row, not on every bind.
     */
    static class ViewHolder {
        TextView id_treenode_label;
        CheckBox cb_select_tree;
        ImageView icon;
        RelativeLayout root_station;
    }
}
