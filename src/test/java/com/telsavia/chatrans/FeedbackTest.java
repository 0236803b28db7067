package com.telsavia.chatrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telsavia.chatrans.activity.start.FeedBackActivity;
import com.telsavia.chatrans.activity.start.TransferActivity;
import com.telsavia.chatrans.idevice.globalinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Feedback form and upload, the file provider, and the email rule. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private static FeedBackActivity form(String email, String description) {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_email)).setText(email);
        ((EditText) feedback.findViewById(R.id.et_remark)).setText(description);
        feedback.findViewById(R.id.btn_sub).performClick();
        return feedback;
    }

    /** The working folder as TransferActivity sets it, with the log folder the engine writes. */
    private static File workDir() throws Exception {
        Robolectric.buildActivity(TransferActivity.class).setup();
        File watrans = new File(globalinfo.getG_dirfile(), "watrans");
        new File(watrans, "log/old").mkdirs();
        new File(watrans, "cache").mkdirs();
        Files.write(new File(watrans, "log/work.log").toPath(), "started".getBytes());
        Files.write(new File(watrans, "log/old/1.log").toPath(), "before".getBytes());
        return watrans;
    }

    @Test
    public void badEmailThenEmptyDescriptionAreRefused() {
        FeedBackActivity feedback = form("user@mail", "it stops");
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.emailerro).getVisibility());
        assertEquals(View.INVISIBLE, feedback.findViewById(R.id.deserro).getVisibility());

        feedback = form("user@mail.com", "");
        assertEquals(View.INVISIBLE, feedback.findViewById(R.id.emailerro).getVisibility());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.deserro).getVisibility());
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void problemTypeIsChosenFromTheList() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.findViewById(R.id.select).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(feedback.getString(R.string.RegisterSupport),
                ((TextView) feedback.findViewById(R.id.et_professor)).getText().toString());
    }

    @Test
    public void goodFormZipsTheLogFolderAndUploadsIt() throws Exception {
        File watrans = workDir();
        form("user@mail.com", "it stops");
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Success ", ShadowToast.getTextOfLatestToast());

        List<String> names = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(watrans, "cache/1.zip")))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                names.add(entry.getName());
            }
        }
        names.sort(null);
        assertEquals("[old/1.log, work.log]", names.toString());
    }

    @Test
    public void providerServesAnAppFileThroughOpenFile() throws Exception {
        File zip = new File(workDir(), "log/work.log");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.openFile(zip);
        Uri uri = shadowOf(feedback).getNextStartedActivity().getData();
        assertEquals("content://com.un.whatsapp.provider", uri.getScheme() + "://" + uri.getAuthority());
        try (Cursor served = feedback.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(served.moveToFirst());
            assertEquals("work.log", served.getString(served.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(7, served.getLong(served.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
