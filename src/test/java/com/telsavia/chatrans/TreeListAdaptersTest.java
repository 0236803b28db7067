/*
 * Robolectric tests that drive the three simple tree adapters through one real ListView. Each test
 * reads a row's label and simulates item clicks on that list. The activity, the list and the click
 * log are instance fields, so each test starts with fresh ones. The label and click helpers go
 * through list.getAdapter(), so a test must set its adapter on the list before calling them. The
 * first test covers how the station tree expands by level, toggles on a click, indents rows and
 * checks whole subtrees. The second checks how the two publish adapters label their rows.
 */
package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.telsavia.chatrans.adapter.SimplePublishKeyTreeAdapter;
import com.telsavia.chatrans.adapter.SimpleStationPublishTreeAdapter;
import com.telsavia.chatrans.adapter.SimpleStationTreeAdapter;
import com.telsavia.chatrans.function.treeview.NodePub;
import com.telsavia.chatrans.function.treeview.OnTreeNodeKeyClickListener;
import com.telsavia.chatrans.function.treeview.OnTreeNodeStationClickListener;
import com.telsavia.chatrans.function.treeview.StationNode;
import com.telsavia.chatrans.function.treeview.StationNodePublish;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Simple*TreeAdapter rows over their tree list bases. */
@RunWith(RobolectricTestRunner.class)
public class TreeListAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ListView list = new ListView(activity);
    private final List<String> clicked = new ArrayList<>();

    private String label(int position) {
        // A null convertView makes the adapter inflate a fresh row on every call, so the label
        // shows the node's current state and never a recycled view.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.id_treenode_label)).getText().toString();
    }

    private void click(int position) {
        // The view argument is null and the id equals the position; the click reaches the
        // adapter's listener only through the list.
        list.performItemClick(null, position, position);
    }

    @Test
    public void stationTreeShowsExpandedLevelsTogglesOnClickAndChecksSubtrees() {
        StationNode root = new StationNode("1", "0", "Area", "0");
        StationNode group = new StationNode("2", "1", "North", "1");
        StationNode station = new StationNode("3", "2", "Pier", "2");
        // The nodes are given child first and out of order, with the root's parent id "0", so the
        // adapter must link nodes by parent id and not by their place in this list.
        List<StationNode> nodes = Arrays.asList(station, group, new StationNode("4", "1", "South", "1"), root);
        SimpleStationTreeAdapter adapter = new SimpleStationTreeAdapter(list, activity, nodes, 1);
        adapter.setOnTreeNodeClickListener(new OnTreeNodeStationClickListener() {
            @Override
            public void onClick(StationNode node, int position) {
                clicked.add(node.getName() + "@" + position);
            }
        });
        list.setAdapter(adapter);
        // Level 0 starts expanded, level 1 does not; rows come parent first.
        assertEquals(3, adapter.getCount());
        // Each parent row shows its child count: Area has North and South, North has Pier, and
        // South has none. A leaf such as Pier shows no count at all.
        assertEquals("Area(2)", label(0));
        assertEquals("North(1)", label(1));
        assertEquals("South(0)", label(2));
        // A level-1 row is indented by 30 pixels of left padding.
        assertEquals(30, list.getAdapter().getView(1, null, list).getPaddingLeft());

        // Clicking North inserts its child Pier just below it, so there are 3 + 1 = 4 rows.
        // Clicking Area then hides every node under it, leaving 1 row. The log records each click
        // as name@position, in click order.
        click(1);
        assertEquals(4, adapter.getCount());
        assertEquals("Pier", label(2));
        click(0);
        assertEquals(1, adapter.getCount());
        assertEquals(Arrays.asList("North@1", "Area@0"), clicked);

        // When the root is expanded again, North is still expanded, so there are four rows: Area,
        // North, Pier, South.
        click(0);
        // Ticking the root's box checks the root and every node under it.
        View rootRow = adapter.getView(0, null, list);
        CheckBox box = rootRow.findViewById(R.id.cb_select_tree);
        box.performClick();
        assertTrue(root.isChecked() && group.isChecked() && station.isChecked());
        // Row 3 is South. It is under the root, so its freshly drawn box is ticked from the node's
        // state.
        assertTrue(((CheckBox) adapter.getView(3, null, list).findViewById(R.id.cb_select_tree)).isChecked());
        // A second tick clears the whole subtree again.
        box.performClick();
        assertFalse(station.isChecked());
    }

    @Test
    public void keyAndStationPublishTreesDrawTheirOwnFloors() {
        List<NodePub> keys = Arrays.asList(new NodePub("1", null, "Keys", "0"),
                new NodePub("2", "1", "Door", "2"), new NodePub("3", "2", "Front", "3"));
        SimplePublishKeyTreeAdapter keyAdapter = new SimplePublishKeyTreeAdapter(list, activity, keys, 1, 2, 3);
        keyAdapter.setOnTreeNodeClickListener(new OnTreeNodeKeyClickListener() {
            @Override
            public void onClick(NodePub node, int position) {
                clicked.add(node.getName());
            }
        });
        list.setAdapter(keyAdapter);
        click(1);
        assertEquals(Arrays.asList("Keys(1)", "Door(1)", "Front"), Arrays.asList(label(0), label(1), label(2)));
        assertEquals(Arrays.asList("Door"), clicked);

        List<StationNodePublish> stations = Arrays.asList(new StationNodePublish("1", null, "Line", "0"),
                new StationNodePublish("2", "1", "East", "1"), new StationNodePublish("3", "2", "Dock", "2"));
        list.setAdapter(new SimpleStationPublishTreeAdapter(list, activity, stations, 2));
        assertEquals(Arrays.asList("Line(1)", "East(1)", "Dock"), Arrays.asList(label(0), label(1), label(2)));
    }
}
