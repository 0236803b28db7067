/*
 * Shows a list of TreeNodeKey entries as rows with a name, a text and a numbered badge. Each row
 * is inflated once and then reused through a ViewHolder kept as the view tag. The list is held by
 * reference, so changes made through getTreeNodeKeys appear only after notifyDataSetChanged.
 */
package com.telsavia.chatrans.function.ble.keytree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsavia.chatrans.R;

import java.util.ArrayList;

public class FaqAdapter extends BaseAdapter {
	private ArrayList<TreeNodeKey> treeNodeKeys;
	private Context context;

	public FaqAdapter(Context context, ArrayList<TreeNodeKey> treeNodeKeys) {
		this.treeNodeKeys = treeNodeKeys;
		this.context = context;
	}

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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A recycled view already carries its holder in its tag, so the id lookups run only when a
		// row is first inflated.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.faqview_item, null);
			holder.item_name = convertView.findViewById(R.id.id_treenode_label);
			holder.id_treenode_text = convertView.findViewById(R.id.id_treenode_text);
			holder.icon = convertView.findViewById(R.id.icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		TreeNodeKey treenodekey = treeNodeKeys.get(position);
		String itemName = treenodekey.getName();
		String text = treenodekey.getText();
		holder.item_name.setText(itemName);
		holder.id_treenode_text.setText(text);
         // The badge is one-based: the row at position 0 shows 1, and position 4 shows 5.
         holder.icon.setText(""+(position+1));
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift when items are inserted or removed.
		return position;
	}

	static class ViewHolder {
		TextView item_name;
		TextView id_treenode_text;
		TextView icon;
	}

}
