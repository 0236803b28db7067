package com.telsavia.chatrans.safram;

import android.content.Context;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class UtilsSAF {
    public static void loadTreeRoot(Context context) {
    }
}
