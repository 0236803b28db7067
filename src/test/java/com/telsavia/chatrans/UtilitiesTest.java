/*
 * Robolectric tests for static helper utilities and the RxBus singleton. Item exposes getName so
 * that ListSortUtil, given the property name "name", can sort by it; the sorted helper sorts in
 * place and reads the names back. Network checks run against a shadow ConnectivityManager. It is
 * cleared and then filled with one connected mobile network and one disconnected Wi-Fi network.
 * File helpers write into a JUnit temporary folder that is removed after each test.
 */
package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.telsavia.chatrans.base.RxBus;
import com.telsavia.chatrans.utils.ListSortUtil;
import com.telsavia.chatrans.utils.LogoUrlUtils;
import com.telsavia.chatrans.utils.ToolUtils;
import com.telsavia.chatrans.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/** ListSortUtil, LogoUrlUtils, ToolUtils, Utils and RxBus. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The sort is given a property name and reaches the value through this public getter. A name
     * with no getter, such as "size", makes the sort throw.
     */
    public static class Item {
        private final String name;

        Item(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private static List<String> sorted(List<Item> items, String method, String order) {
        // The sort reorders the given list itself. The test passes the same list each time, so
        // each call starts from the order the last one left.
        new ListSortUtil<Item>().sort(items, method, order);
        List<String> names = new ArrayList<>();
        for (Item item : items) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void listSortOrdersByGetterTextAndFailsOnAMissingGetter() {
        List<Item> items = new ArrayList<>(Arrays.asList(new Item("9"), new Item("10"), new Item("b")));
        // Text order: "10" comes before "9".
        assertEquals(Arrays.asList("10", "9", "b"), sorted(items, "name", null));
        // "desc" gives the reverse of the text order, and a null order sorts ascending.
        assertEquals(Arrays.asList("b", "9", "10"), sorted(items, "name", "desc"));
        try {
            sorted(items, "size", "asc");
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void logoUrlsGetTheirSmallFormAndUploadPath() {
        // The small form inserts "_s" before the extension. The cut form keeps only the path from
        // /upload on and drops the scheme and host.
        assertEquals("http://h/upload/userpic/a_s.jpg", LogoUrlUtils.getUrlToUrl_S("http://h/upload/userpic/a.jpg"));
        assertEquals("/upload/userpic/a.jpg", LogoUrlUtils.getUrlCut("http://h/upload/userpic/a.jpg"));
    }

    /** Robolectric's NetworkInfo leaves the type name unset; a phone names its networks. */
    private static NetworkInfo network(int type, String typeName, NetworkInfo.DetailedState state) {
        // The arguments are state, type, subtype 0, available true, and connected only when the
        // state is CONNECTED.
        NetworkInfo info = ShadowNetworkInfo.newInstance(state, type, 0, true, state == NetworkInfo.DetailedState.CONNECTED);
        // mTypeName is the private field that getTypeName returns.
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        return info;
    }

    @Test
    public void toolUtilsFormatDatesAndCheckTheNetwork() {
        // Only the shape is checked, since the value follows the clock: yyyy-MM-dd here and 14
        // digits below.
        assertTrue(ToolUtils.getSystemDate().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(ToolUtils.getTimestr().matches("\\d{14}"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A phone on a connected mobile network, with its Wi-Fi off.
        shadowOf(connectivity).clearAllNetworks();
        NetworkInfo mobile = network(ConnectivityManager.TYPE_MOBILE, "MOBILE", NetworkInfo.DetailedState.CONNECTED);
        shadowOf(connectivity).addNetwork(ShadowNetwork.newInstance(1), mobile);
        shadowOf(connectivity).addNetwork(ShadowNetwork.newInstance(2),
                network(ConnectivityManager.TYPE_WIFI, "WIFI", NetworkInfo.DetailedState.DISCONNECTED));
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        // With mobile connected and Wi-Fi down, the arguments "0" and "1" report true and "2"
        // reports false.
        assertTrue(ToolUtils.isNetworkAvailable(activity, "0"));
        assertTrue(ToolUtils.isNetworkAvailable(activity, "1"));
        assertFalse(ToolUtils.isNetworkAvailable(activity, "2"));
        assertTrue(ToolUtils.isConnect(activity));
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // With the telephony type set to EDGE, checkNetWorkType with "2" returns true.
        shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_EDGE);
        assertTrue(ToolUtils.checkNetWorkType(activity, "2"));
        // With no active network, isConnect reports false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(ToolUtils.isConnect(activity));
    }

    @Test
    public void utilsRoundTripBase64NameVersionsAndWriteAndDeleteFiles() throws Exception {
        // "abc" encodes to YWJj. The trailing newline comes from the encoder's line ending. The
        // Chinese round trip checks that the same charset is used both ways.
        assertEquals("YWJj\n", Utils.getBase64("abc"));
        assertEquals("chat 中文", Utils.getFromBase64(Utils.getBase64("chat 中文")));
        // API level 27 maps to the name "Android 8.1".
        assertEquals("Android 8.1", Utils.getAndroidVersion("27"));

        File file = new File(folder.getRoot(), "out.bin");
        // writefile returns 0 on success and -1 when the path is a directory.
        assertEquals(0, Utils.writefile(file.getPath(), new byte[] {1, 2, 3}));
        assertEquals(3, Files.readAllBytes(file.toPath()).length);
        assertTrue(Utils.delfile(file.getPath()));
        assertFalse(file.exists());
        assertEquals(-1, Utils.writefile(folder.getRoot().getPath(), new byte[] {1}));
        // delfile returns true for a directory path, yet the directory is still there afterwards.
        assertTrue(Utils.delfile(folder.getRoot().getPath()));
        assertTrue(folder.getRoot().exists());
    }

    @Test
    public void rxBusDeliversPostsUntilUnregistered() {
        final List<Object> received = new ArrayList<>();
        // The subscriber is registered under String's class name. A one-argument post("hello")
        // reaches it, so that post is keyed by the object's class name.
        Observable<Object> observable = RxBus.getInstance().register(String.class.getName());
        observable.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                received.add(o);
            }
        });
        RxBus.getInstance().post("hello");
        // A post under any other tag does not reach this subscriber.
        RxBus.getInstance().post("other-tag", "ignored");
        assertEquals(Arrays.asList((Object) "hello"), received);
        // unregister returns the bus, so the post can be chained. Once unregistered, the
        // subscriber receives nothing more.
        RxBus.getInstance().unregister(String.class.getName(), observable).post("after");
        assertEquals(1, received.size());
    }
}
