package com.telsavia.chatrans.utils;

import java.io.File;
import java.util.zip.ZipOutputStream;

// SHELL (build issue): members its callers use; the real class is owned by a later issue.
public class ZipUtils {
    public static void zipFile(File file, ZipOutputStream out, String base) throws Exception {
    }
}
