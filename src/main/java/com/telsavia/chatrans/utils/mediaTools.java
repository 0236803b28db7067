package com.telsavia.chatrans.utils;

import android.content.Context;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class mediaTools {
    public mediaTools(Context context, int type) {
    }

    public String[] getList(String dir) { return null; }

    public long getmodeDate(String dir, String file) { return 0; }
}
