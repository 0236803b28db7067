package com.telsavia.chatrans.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.support.v4.provider.DocumentFile;

import com.telsavia.chatrans.safram.UtilsSAF;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads folders below Android/media through the tree granted to the app (UtilsSAF). A dir such as
 * "/com.whatsapp/WhatsApp/Databases/" is relative to Android/media.
 */
public class mediaTools {
    private Context mContext;

    // type is the Android version the tool serves: 11 (API 30 and up), where Android/media is
    // reached only through the granted tree
    public mediaTools(Context context, int type) {
        mContext = context.getApplicationContext();
    }

    // The document of path below the tree's root; null while no tree is granted
    private Uri getDocumentUri(String path) {
        if (UtilsSAF.uriTree == null) return null;
        if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return DocumentsContract.buildDocumentUriUsingTree(UtilsSAF.uriTree, UtilsSAF.rootDocumentId + path);
    }

    /**
     * Names of the files in dir, or null when no tree is granted or the folder is missing.
     */
    public String[] getList(String dir) {
        Uri uri = getDocumentUri(dir);
        if (uri == null || !DocumentFile.fromSingleUri(mContext, uri).isDirectory()) return null;

        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(UtilsSAF.uriTree, DocumentsContract.getDocumentId(uri));
        List<String> names = new ArrayList<>();
        Cursor cursor = mContext.getContentResolver().query(children, new String[]{
                DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE}, null, null, null);
        if (cursor == null) return null;
        while (cursor.moveToNext()) {
            // Sub folders are left out
            if (!DocumentsContract.Document.MIME_TYPE_DIR.equals(cursor.getString(1))) {
                names.add(cursor.getString(0));
            }
        }
        cursor.close();
        return names.toArray(new String[0]);
    }

    /**
     * Last-modified time of file in dir in milliseconds, 0 when it or the tree is missing.
     */
    public long getModifiedDate(String dir, String file) {
        Uri uri = getDocumentUri(dir + file);
        if (uri == null) return 0;
        return DocumentFile.fromSingleUri(mContext, uri).lastModified();
    }
}
