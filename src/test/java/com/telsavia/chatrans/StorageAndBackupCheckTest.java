/*
 * Covers the transfer home screen, the storage grant through the document tree picker, the choice
 * of app and direction, the Android to iPhone backup check and the backup file search, all in
 * Robolectric. setUp mounts external storage, calls StorageDocumentsProvider.register and resets
 * static app state that would otherwise carry over between tests. pickTree and grantedHome replay
 * the grant: TransferActivity asks authstoreperActivity for a result, which opens the folder
 * picker, receives the chosen tree and hands its result back to the home screen. Backup files are
 * created under external storage with set modification times, so the search can be checked against
 * known newest, equal and zero times.
 */
package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsavia.chatrans.activity.start.BackUpDetailActivity;
import com.telsavia.chatrans.activity.start.ConnectActivity;
import com.telsavia.chatrans.activity.start.FollowActivity;
import com.telsavia.chatrans.activity.start.LoginActivity;
import com.telsavia.chatrans.activity.start.MineActivity;
import com.telsavia.chatrans.activity.start.TransferActivity;
import com.telsavia.chatrans.activity.start.TransferSelectFragment;
import com.telsavia.chatrans.activity.start.TransferWebFragment;
import com.telsavia.chatrans.activity.start.authstoreperActivity;
import com.telsavia.chatrans.idevice.MainWorkService;
import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.wadbinfo;
import com.telsavia.chatrans.safram.UtilsSAF;
import com.telsavia.chatrans.wasaf.wabackup;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Transfer home, storage grant, app type and direction, backup check, backup search. */
@RunWith(RobolectricTestRunner.class)
public class StorageAndBackupCheckTest {
    /**
     * Relative to the external storage root; the part after Android/media, with a leading slash,
     * is the directory the app is expected to report.
     */
    private static final String WA = "Android/media/com.whatsapp/WhatsApp/Databases/";

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Without a mounted state the app would not see external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StorageDocumentsProvider.register();
        // The app's static state outlives a test
        globalinfo.setGmediaTools(null);
        UtilsSAF.uriTree = null;
        // ButterKnife re-enables taps through a post that the end of an earlier test may drop
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void tearDown() throws InterruptedException {
        WorkerLoopers.end();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity consumes the intent, so each call returns the next activity started,
     * or null if there is none.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Creates an empty file with any missing parent folders and sets its modification time; some
     * tests pass 0 as the time.
     */
    private static File backup(String path, long time) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(time);
        return file;
    }

    private String pref(String key) {
        return context.getSharedPreferences("info", Context.MODE_PRIVATE).getString(key, null);
    }

    /** The user picks a tree in the folder picker that authstoreperActivity opens at Android/media. */
    private static authstoreperActivity pickTree(Intent ask, String treeDocumentId) {
        // Checks that the picker intent is ACTION_OPEN_DOCUMENT_TREE with its initial URI at
        // primary:Android/media, then answers RESULT_OK with a tree URI built from treeDocumentId
        // and the read and persistable grant flags, as the system picker would.
        authstoreperActivity auth = Robolectric.buildActivity(authstoreperActivity.class, ask).setup().get();
        auth.findViewById(R.id.btn_start).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia",
                picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", treeDocumentId);
        shadowOf(auth).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        return auth;
    }

    /** Opens the transfer home on a first run and grants it Android/media through authstoreperActivity. */
    private static TransferActivity grantedHome() {
        // On a first run the home screen immediately starts authstoreperActivity for a result;
        // that request is what pickTree replays.
        TransferActivity home = Robolectric.buildActivity(TransferActivity.class).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(authstoreperActivity.class.getName(), ask.intent.getComponent().getClassName());
        authstoreperActivity auth = pickTree(ask.intent, "primary:Android/media");
        // Forwards authstoreperActivity's result code and intent back to the home screen.
        shadowOf(home).receiveResult(ask.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        // Clearing the queue leaves only activities started after the grant for the tests'
        // started() calls.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    @Test
    public void transferHomeGetsTheGrantStartsTheServiceAndSwapsTabs() throws Exception {
        // After the grant the test expects permission "1", MainWorkService started, and lib and
        // run folders in the files directory.
        TransferActivity home = grantedHome();
        assertEquals("1", pref("permission"));
        assertEquals(MainWorkService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        assertTrue(new File(home.getFilesDir(), "lib").isDirectory() && new File(home.getFilesDir(), "run").isDirectory());
        // The file is created after the grant, and the media tools are expected to list it under
        // its path relative to Android/media.
        backup(WA + "msgstore.db.crypt14", 1_000_000_000_000L);
        assertEquals("msgstore.db.crypt14", globalinfo.getGmediaTools().getList("/com.whatsapp/WhatsApp/Databases/")[0]);

        // Each tab swaps the fragment in frameLayoutlock; idling lets the fragment transaction
        // commit before the check.
        home.findViewById(R.id.rb_faultAdd).performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frameLayoutlock) instanceof TransferWebFragment);
        home.findViewById(R.id.rb_faultSearch).performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frameLayoutlock) instanceof TransferSelectFragment);
        home.findViewById(R.id.rl_link).performClick();
        assertEquals(MineActivity.class.getName(), started(home));
    }

    @Test
    public void olderAndroidAsksForStoragePermissionsAtRunTime() {
        // SDK_INT is set to 29 so that the home screen takes the runtime permission path instead
        // of the tree grant; the finally block sets it to 35 so that later tests do not run at 29.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            TransferActivity home = Robolectric.buildActivity(TransferActivity.class).setup().get();
            String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
            assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[1]);

            int denied = PackageManager.PERMISSION_DENIED;
            // A denial is expected to store permission "0" and start no service.
            home.onRequestPermissionsResult(1024, asked, new int[]{denied, denied});
            assertEquals("0", pref("permission"));
            assertNull(shadowOf(home).getNextStartedService());

            // The permissions are granted in the shadow application before the result arrives, so
            // that the activity's own permission check also passes.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            int granted = PackageManager.PERMISSION_GRANTED;
            home.onRequestPermissionsResult(1024, asked, new int[]{granted, granted});
            assertEquals("1", pref("permission"));
            assertEquals(MainWorkService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void storageGrantWarnsOnAWrongFolderAndKeepsAndroidMedia() {
        // A tree other than Android/media is expected to show a "warning" dialog, keep the
        // activity open, leave the result cancelled and save no uriTree.
        authstoreperActivity wrong = pickTree(new Intent(), "primary:Android/data");
        assertEquals("warning", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertFalse(wrong.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(wrong).getResultCode());
        assertNull(pref("uriTree"));

        // The correct tree is expected to be persisted as a URI permission, to save uriTree,
        // rootDocumentId and rootPath, and to finish with result code 530 and authcode 0.
        authstoreperActivity auth = pickTree(new Intent(), "primary:Android/media");
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Android/media");
        assertEquals(tree, auth.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertEquals(tree.toString(), pref("uriTree"));
        assertEquals("primary:Android/media", pref("rootDocumentId"));
        assertEquals(Environment.getExternalStorageDirectory() + "/Android/media", pref("rootPath"));
        assertTrue(auth.isFinishing());
        assertEquals(530, shadowOf(auth).getResultCode());
        assertEquals(0, shadowOf(auth).getResultIntent().getIntExtra("authcode", 1));
    }

    @Test
    public void selectChoosesTheAppAndAsksAgainWithoutPermission() {
        // No grant is given here; the first result request is consumed so that the later checks
        // see only new ones.
        TransferActivity home = Robolectric.buildActivity(TransferActivity.class).setup().get();
        shadowOf(home).getNextStartedActivityForResult();
        TextView app = home.findViewById(R.id.et_professor);
        app.performClick();
        // The second item is expected to set the label to its business variant and mwtype to 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("WhatsApp Business", app.getText().toString());
        assertEquals(1, globalinfo.getMwtype());

        // While permission is not "1", each direction row is expected to open authstoreperActivity
        // again.
        String[] labels = {"iPhone to Android", "Android to iPhone"};
        int[] rows = {R.id.ita, R.id.ati};
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = home.findViewById(rows[i]);
            assertEquals(labels[i], ((TextView) row.getChildAt(0)).getText().toString());
            Finger.tap(home, row);
            assertEquals(authstoreperActivity.class.getName(),
                    shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }

        // With permission "1", tapping ita is expected to store type "ios", set worktype 2 and
        // open ConnectActivity.
        context.getSharedPreferences("info", Context.MODE_PRIVATE).edit().putString("permission", "1").commit();
        Finger.tap(home, home.findViewById(R.id.ita));
        assertEquals("ios", pref("type"));
        assertEquals(2, globalinfo.getMworktype());
        assertEquals(ConnectActivity.class.getName(), started(home));
    }

    /** Taps "ati" and waits for the backup check on its worker thread to offer a backup or move on. */
    private static Dialog ati(TransferActivity home) throws Exception {
        idle();
        // Resetting the dialog record keeps a dialog from an earlier call from being returned.
        ShadowDialog.reset();
        home.findViewById(R.id.ati).performClick();
        for (int i = 0; i < 200; i++) {
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof android.support.v7.app.AlertDialog && dialog.isShowing()) return dialog;
            if (shadowOf(home).peekNextStartedActivity() != null) return null;
            Thread.sleep(20);
        }
        fail("the backup check did not end");
        return null;
    }

    @Test
    public void androidToIphoneOffersTheLocalBackupAndGoesOnByStatus() throws Exception {
        // Expects a backup under WhatsApp/Databases, outside Android/media, to be offered first,
        // then a backup in the granted tree once the local one is gone.
        TransferActivity home = grantedHome();
        long time = 1_600_000_000_000L;
        File local = backup("WhatsApp/Databases/msgstore.db.crypt14", time);
        Dialog dialog = ati(home);
        assertEquals("android", pref("type"));
        assertEquals(1, globalinfo.getMworktype());
        // The dialog is expected to show the file's time formatted as yyyy-MM-dd HH:mm:ss in the
        // default time zone.
        String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
        assertTrue(((TextView) dialog.findViewById(R.id.tv_hintwords)).getText().toString().contains(when));
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(BackUpDetailActivity.class.getName(), started(home));

        // Cancelling is expected to delete the local backup and open FollowActivity.
        ati(home).findViewById(R.id.btn_cancel).performClick();
        assertFalse(local.exists());
        assertEquals(FollowActivity.class.getName(), started(home));

        // Nothing local: on API 30+ the search goes on through the granted tree
        assertNull(ati(home));
        assertEquals(FollowActivity.class.getName(), started(home));
        // Once a file exists in the granted tree, confirming is expected to store its folder and
        // name in globalinfo and to open LoginActivity.
        backup(WA + "msgstore.db.crypt14", time);
        ati(home).findViewById(R.id.btn_confirm).performClick();
        assertEquals("/com.whatsapp/WhatsApp/Databases/", globalinfo.getUridbdir());
        assertEquals("msgstore.db.crypt14", globalinfo.getUridbname());
        assertEquals(LoginActivity.class.getName(), started(home));
    }

    @Test
    public void backupSearchTakesTheNewestFileOfTheAppsFolder() throws Exception {
        grantedHome();
        backup(WA + "msgstore-2023.1.db.crypt14", 1_600_000_000_000L);
        backup(WA + "msgstore.db.crypt14", 1_700_000_000_000L);
        backup(WA + "msgstore-2022.1.db.crypt14", 1_500_000_000_000L);
        assertEquals(1, wabackup.searchwabackupdb(0));
        assertEquals("msgstore.db.crypt14", wadbinfo.urifile);
        assertEquals("/com.whatsapp/WhatsApp/Databases/", wadbinfo.uridir);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1_700_000_000_000L)), wadbinfo.filetime);

        String business = "Android/media/com.whatsapp.w4b/WhatsApp Business/Databases/";
        // For app type 1 the search looks in the business folder, which does not exist yet, so -1
        // is expected.
        assertEquals(-1, wabackup.searchwabackupdb(1));
        backup(business + "msgstore-2023.1.db.crypt14", 1_600_000_000_000L);
        assertEquals(1, wabackup.searchwabackupdb(1));
        assertEquals("/com.whatsapp.w4b/WhatsApp Business/Databases/", wadbinfo.uridir);
        // Once a newer .crypt15 file is added, the same search is expected to answer 2 instead of
        // 1.
        backup(business + "msgstore.db.crypt15", 1_700_000_000_000L);
        assertEquals(2, wabackup.searchwabackupdb(1));
    }

    @Test
    public void backupSearchKeepsTheFirstOfEqualTimesAndSkipsZeroTimes() throws Exception {
        grantedHome();
        backup(WA + "a.crypt14", 1_600_000_000_000L);
        backup(WA + "b.crypt14", 1_600_000_000_000L);
        backup(WA + "c.crypt14", 0);
        assertEquals(1, wabackup.searchwadbpath("/com.whatsapp/WhatsApp/Databases/"));
        assertEquals("a.crypt14", wadbinfo.urifile);

        // A missing folder and a folder whose files all have time 0 are both expected to answer
        // -1.
        assertEquals(-1, wabackup.searchwadbpath("/com.whatsapp/WhatsApp/Missing/"));
        new File(Environment.getExternalStorageDirectory(), WA + "a.crypt14").setLastModified(0);
        new File(Environment.getExternalStorageDirectory(), WA + "b.crypt14").setLastModified(0);
        assertEquals(-1, wabackup.searchwadbpath("/com.whatsapp/WhatsApp/Databases/"));
    }
}
