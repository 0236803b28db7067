/*
 * Binds a list of LanguagNodeKey entries to rows that hold a name and a check box. The check box's
 * checked state and background both follow each entry's isSelect flag. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.telsavia.chatrans.function.ble.keytree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telsavia.chatrans.R;

import java.util.ArrayList;

/**
 * Lists languages with a check box. The list is shared by reference, so edits made through
 * getLanguages need notifyDataSetChanged.
 */
public class LanguageAdapter extends BaseAdapter {
	private ArrayList<LanguagNodeKey> languages;
	private Context context;

	public LanguageAdapter(Context context, ArrayList<LanguagNodeKey> languages) {
		this.languages = languages;
		this.context = context;
	}

	public ArrayList<LanguagNodeKey> getLanguages() {

		return languages;
	}

	@Override
	public int getCount() {
		return languages.size();
	}

	@Override
	public Object getItem(int position) {
		return languages.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a fresh row is inflated and searched by id; a recycled row reuses the holder stored
		// in its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.language_item, null);
			holder.item_name = convertView.findViewById(R.id.id_treenode_label);
			holder.cb = convertView.findViewById(R.id.cl);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		LanguagNodeKey language = languages.get(position);
		String itemName = language.getName();
		holder.item_name.setText(itemName);
		// Both branches set the state and the background, since a recycled row may still show the
		// previous entry's state.
		if(language.isSelect()){
			holder.cb.setChecked(true);
			holder.cb.setBackgroundResource(R.drawable.checked);
		}else{
			holder.cb.setChecked(false);
			holder.cb.setBackgroundResource(R.drawable.uncheck);
		}

		return convertView;
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it does not follow an entry if the list is reordered.
		return position;
	}

	static class ViewHolder {
		TextView item_name;
		CheckBox cb;

	}

}
