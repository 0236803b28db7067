package com.telsavia.chatrans.function.treeview;

import android.content.Context;
import android.widget.ListView;

import java.util.List;

/**
 * Tree list over StationNodePublish rows; a click on a row is passed on to the OnTreeNodeStationPubClickListener after the row
 * has expanded or collapsed.
 */
public abstract class TreeListViewStationPubAdapter extends TreeListNodeAdapter<StationNodePublish> {
    private OnTreeNodeStationPubClickListener onTreeNodeClickListener;

    /**
     * dataLevel and rightLevel are taken for the callers that pass them; the rows shown do not
     * depend on them.
     */
    public TreeListViewStationPubAdapter(ListView mTree, Context context, List<StationNodePublish> datas, int defaultExpandLevel, int dataLevel, int rightLevel) {
        this(mTree, context, datas, defaultExpandLevel);
    }

    public TreeListViewStationPubAdapter(ListView mTree, Context context, List<StationNodePublish> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    public void setOnTreeNodeClickListener(OnTreeNodeStationPubClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    @Override
    void onTreeNodeClick(StationNodePublish node, int position) {
        if (onTreeNodeClickListener != null) {
            onTreeNodeClickListener.onClick(node, position);
        }
    }
}
