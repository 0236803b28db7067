package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.telsavia.chatrans.function.ble.keytree.LanguagNodeKey;
import com.telsavia.chatrans.function.ble.keytree.LanguageAdapter;
import com.telsavia.chatrans.function.ble.keytree.TreeNodeKey;
import com.telsavia.chatrans.function.ble.keytree.TreeViewItemKeyClickListener;
import com.telsavia.chatrans.function.ble.keytree.TreeViewKeyAdapter;
import com.telsavia.chatrans.function.ble.stationtree.ItemBeanStation;
import com.telsavia.chatrans.function.ble.stationtree.TreeNodeStation;
import com.telsavia.chatrans.function.ble.stationtree.TreeViewStationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The key list of the user centre, languages and the station list (the FAQ list: UserCenterTest). */
@RunWith(RobolectricTestRunner.class)
public class FlatAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ListView list = new ListView(activity);

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static TreeNodeKey key(String name, TreeNodeKey... children) {
        TreeNodeKey node = new TreeNodeKey();
        node.setName(name);
        node.getChildrens().addAll(Arrays.asList(children));
        return node;
    }

    @Test
    public void keyClickExpandsAndCollapsesButNotTheFirstOrChildlessRows() {
        TreeNodeKey grandchild = key("g");
        TreeNodeKey child = key("c", grandchild);
        TreeNodeKey parent = key("p", child, key("d"));
        TreeNodeKey first = key("first", key("hidden"));
        ArrayList<TreeNodeKey> rows = new ArrayList<>(Arrays.asList(first, parent, key("leaf")));
        TreeViewKeyAdapter adapter = new TreeViewKeyAdapter(activity, rows);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new TreeViewItemKeyClickListener(adapter));

        // The first row and a row without children stay as they are.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 2, 2);
        assertEquals(3, adapter.getCount());
        assertFalse(first.isExpanded());

        list.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList("first", "p", "c", "d", "leaf"), names(rows));
        assertEquals(View.VISIBLE, adapter.getView(1, null, list).findViewById(R.id.cl).getVisibility());
        list.performItemClick(null, 2, 2);
        assertEquals(Arrays.asList("first", "p", "c", "g", "d", "leaf"), names(rows));
        // Collapsing the parent also takes away the rows its expanded child showed.
        list.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList("first", "p", "leaf"), names(rows));
    }

    private static ArrayList<String> names(ArrayList<TreeNodeKey> rows) {
        ArrayList<String> names = new ArrayList<>();
        for (TreeNodeKey row : rows) {
            names.add(row.getName());
        }
        return names;
    }

    @Test
    public void languageRowsCheckOnlyTheChosenLanguage() {
        LanguageAdapter adapter = new LanguageAdapter(activity, new ArrayList<>(Arrays.asList(
                new LanguagNodeKey("English", false), new LanguagNodeKey("Deutsch", true))));
        View row = adapter.getView(1, null, list);
        assertEquals("Deutsch", text(row, R.id.id_treenode_label));
        assertTrue(((CheckBox) row.findViewById(R.id.cl)).isChecked());
        assertFalse(((CheckBox) adapter.getView(0, row, list).findViewById(R.id.cl)).isChecked());
    }

    @Test
    public void stationRowSelectsItsSubtreeAndIndentsByKind() {
        TreeNodeStation group = new TreeNodeStation(new ItemBeanStation(1, "North"), true);
        TreeNodeStation station = new TreeNodeStation(new ItemBeanStation(2, "Pier"), true);
        group.getChildrens().add(station);
        TreeNodeStation root = new TreeNodeStation(new ItemBeanStation(0, "Area"), false);
        TreeViewStationAdapter adapter = new TreeViewStationAdapter(activity,
                new ArrayList<>(Arrays.asList(root, group, station)));
        View groupRow = adapter.getView(1, null, list);
        assertEquals(50, groupRow.findViewById(R.id.root_station).getPaddingLeft());
        assertEquals(120, adapter.getView(2, null, list).findViewById(R.id.root_station).getPaddingLeft());
        assertFalse(adapter.getView(0, null, list).findViewById(R.id.cb_select_tree).isClickable());

        groupRow.findViewById(R.id.cb_select_tree).performClick();
        assertTrue(group.isSelect() && station.isSelect());
        assertTrue(((CheckBox) adapter.getView(2, null, list).findViewById(R.id.cb_select_tree)).isChecked());
        groupRow.findViewById(R.id.cb_select_tree).performClick();
        assertFalse(station.isSelect());
    }
}
