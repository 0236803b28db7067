package com.telsavia.chatrans.utils;

import android.content.Context;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class DeviceUtils {
    public static String getUniqueId(Context context) { return ""; }
}
