package com.telsavia.chatrans.safram;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Keeps the Android/media tree that authstoreperActivity was granted, for mediaTools to read
 * through.
 */
public class UtilsSAF {
    // The granted tree, null until authstoreperActivity has stored one
    public static Uri uriTree;
    // Document id of the tree's root, "primary:Android/media"
    public static String rootDocumentId;

    /**
     * Reads the tree back from the "info" preferences that authstoreperActivity wrote.
     */
    public static void loadTreeRoot(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        String tree = preferences.getString("uriTree", null);
        uriTree = tree == null ? null : Uri.parse(tree);
        rootDocumentId = preferences.getString("rootDocumentId", null);
    }
}
