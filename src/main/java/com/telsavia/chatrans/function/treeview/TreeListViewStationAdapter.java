package com.telsavia.chatrans.function.treeview;

import android.content.Context;
import android.widget.ListView;

import java.util.List;

/**
 * Tree list over StationNode rows; a click on a row is passed on to the OnTreeNodeStationClickListener after the row
 * has expanded or collapsed.
 */
public abstract class TreeListViewStationAdapter extends TreeListNodeAdapter<StationNode> {
    private OnTreeNodeStationClickListener onTreeNodeClickListener;

    /**
     * dataLevel and rightLevel are taken for the callers that pass them; the rows shown do not
     * depend on them.
     */
    public TreeListViewStationAdapter(ListView mTree, Context context, List<StationNode> datas, int defaultExpandLevel, int dataLevel, int rightLevel) {
        this(mTree, context, datas, defaultExpandLevel);
    }

    public TreeListViewStationAdapter(ListView mTree, Context context, List<StationNode> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    public void setOnTreeNodeClickListener(OnTreeNodeStationClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    @Override
    void onTreeNodeClick(StationNode node, int position) {
        if (onTreeNodeClickListener != null) {
            onTreeNodeClickListener.onClick(node, position);
        }
    }
}
