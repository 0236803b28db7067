package com.telsavia.chatrans.function.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public abstract class TreeListKeyPubViewAdapter extends BaseAdapter {
    protected LayoutInflater mInflater;

    public TreeListKeyPubViewAdapter(ListView mTree, Context context, List<NodePub> datas, int defaultExpandLevel, int dataLevel, int rightLevel) {
        mInflater = LayoutInflater.from(context);
    }

    public TreeListKeyPubViewAdapter(ListView mTree, Context context, List<NodePub> datas, int defaultExpandLevel) {
        mInflater = LayoutInflater.from(context);
    }

    public abstract View getConvertView(NodePub node, int position, View convertView, ViewGroup parent);

    protected void setChecked(NodePub node, boolean checked) {
    }

    @Override
    public int getCount() { return 0; }

    @Override
    public Object getItem(int position) { return null; }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) { return convertView; }
}
