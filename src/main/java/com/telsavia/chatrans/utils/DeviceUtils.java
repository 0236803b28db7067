package com.telsavia.chatrans.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceUtils {
    /**
     * An id for this install: made once at random and kept in the "info" preferences.
     */
    public static String getUniqueId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("info", Context.MODE_PRIVATE);
        String id = preferences.getString("uniqueid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("uniqueid", id).commit();
        }
        return id;
    }
}
