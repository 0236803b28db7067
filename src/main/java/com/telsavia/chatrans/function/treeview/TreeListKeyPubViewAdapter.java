package com.telsavia.chatrans.function.treeview;

import android.content.Context;
import android.widget.ListView;

import java.util.List;

/**
 * Tree list over NodePub rows; a click on a row is passed on to the OnTreeNodeKeyClickListener after the row
 * has expanded or collapsed.
 */
public abstract class TreeListKeyPubViewAdapter extends TreeListNodeAdapter<NodePub> {
    private OnTreeNodeKeyClickListener onTreeNodeClickListener;

    /**
     * dataLevel and rightLevel are taken for the callers that pass them; the rows shown do not
     * depend on them.
     */
    public TreeListKeyPubViewAdapter(ListView mTree, Context context, List<NodePub> datas, int defaultExpandLevel, int dataLevel, int rightLevel) {
        this(mTree, context, datas, defaultExpandLevel);
    }

    public TreeListKeyPubViewAdapter(ListView mTree, Context context, List<NodePub> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    public void setOnTreeNodeClickListener(OnTreeNodeKeyClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    @Override
    void onTreeNodeClick(NodePub node, int position) {
        if (onTreeNodeClickListener != null) {
            onTreeNodeClickListener.onClick(node, position);
        }
    }
}
