package com.telsavia.chatrans.function.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared base of the tree list adapters: links the flat node list into a tree, keeps it in
 * depth-first order, shows the rows whose ancestors are expanded, and expands or collapses a row
 * when it is clicked.
 */
public abstract class TreeListNodeAdapter<N extends Node> extends BaseAdapter {
    protected LayoutInflater mInflater;
    private List<N> mAllNodes = new ArrayList<N>();
    private List<N> mNodes;

    TreeListNodeAdapter(ListView mTree, Context context, List<N> datas, int defaultExpandLevel) {
        mInflater = LayoutInflater.from(context);
        for (N node : datas) {
            for (N other : datas) {
                if (other.isChildOf(node)) {
                    node.children.add(other);
                    other.parent = node;
                }
            }
        }
        for (N node : datas) {
            if (node.parent == null) {
                addNode(node, defaultExpandLevel);
            }
        }
        mNodes = visibleNodes();
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                N node = mNodes.get(position);
                if (node.getChildNum() > 0) {
                    node.setExpand(!node.isExpand());
                    mNodes = visibleNodes();
                    notifyDataSetChanged();
                }
                onTreeNodeClick(node, position);
            }
        });
    }

    /**
     * Levels below defaultExpandLevel start expanded: 0 shows only the roots, 1 also their
     * children.
     */
    @SuppressWarnings("unchecked")
    private void addNode(Node node, int defaultExpandLevel) {
        mAllNodes.add((N) node);
        node.setExpand(node.getLevel() < defaultExpandLevel);
        for (Node child : node.children) {
            addNode(child, defaultExpandLevel);
        }
    }

    private List<N> visibleNodes() {
        List<N> nodes = new ArrayList<N>();
        for (N node : mAllNodes) {
            if (node.isVisible()) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    abstract void onTreeNodeClick(N node, int position);

    public abstract View getConvertView(N node, int position, View convertView, ViewGroup parent);

    /**
     * Marks the node and all its children, then redraws the rows.
     */
    protected void setChecked(N node, boolean checked) {
        node.setChecked(checked);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each level is indented by 30 pixels.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        N node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        convertView.setPadding(node.getLevel() * 30, 3, 3, 3);
        return convertView;
    }
}
