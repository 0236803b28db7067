/*
 * Finds the most recently modified WhatsApp backup database in a fixed set of app directories and
 * records it in the shared wadbinfo fields. searchwabackupdb tries two directories for the chosen
 * app variant, in order, and stops at the first result of 1 or 2. searchwadbpath lists one
 * directory through the global media tools and picks the newest file by modification time.
 */
package com.telsavia.chatrans.wasaf;

import android.icu.text.SimpleDateFormat;

import com.telsavia.chatrans.idevice.globalinfo;
import com.telsavia.chatrans.ndkapi.capi;
import com.telsavia.chatrans.ndkapi.wadbinfo;

import java.util.Date;

public class wabackup {

    /**
     * Business 0 selects the regular app directories and any other value the business ones. The
     * result is -1 only after both directories return -1.
     */
    public static int searchwabackupdb(int business)
    {
        int ret =-1;

        if(business==0) {
            ret = searchwadbpath("/com.whatsapp/WhatsApp/Databases/");
            if (ret == 1) return 1;
            else if (ret == 2) return 2;

            ret = searchwadbpath("/com.hwhatsapp/WhatsApp/Databases/");
            if (ret == 1) return 1;
            else if (ret == 2) return 2;

        }else{
            ret = searchwadbpath("/com.whatsapp.w4b/WhatsApp Business/Databases/");
            if (ret == 1) return 1;
            else if (ret == 2) return 2;

            ret = searchwadbpath("/com.whatsapp.hw4b/WhatsApp Business/Databases/");
            if (ret == 1) return 1;
            else if (ret == 2) return 2;

        }

        return -1;
    }

    // Returns 1 when the newest backup was found and recorded, 2 when it is a crypt15 file, -1 otherwise
    public static int searchwadbpath(String uridir)
    {
        String[] dirfiles = globalinfo.getGmediaTools().getList(uridir);
        if(dirfiles==null) return -1;

        String filename="";
        long filemodtime =0;
        for (String file : dirfiles) {
            System.out.println("Files: " + file);
            long modtime = globalinfo.getGmediaTools().getModifiedDate(uridir,file);
            // Strict greater-than keeps the first-listed file when times tie, and files reporting
            // time 0 are skipped.
            if(modtime!=0&&modtime>filemodtime)
            {
                filemodtime = modtime;
                filename = file;
            }
        }

        if(filename==""||filemodtime==0) return -1;

        // A crypt15 newest file returns 2 before any wadbinfo field is written, so earlier
        // recorded values stay as they were.
        if(filename.endsWith("crypt15")) return 2;

        wadbinfo.filename = filename;
        capi.tologwork("get searchwadbpath file"+wadbinfo.filename);
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        wadbinfo.filetime = s.format(new Date(filemodtime));
        wadbinfo.uridir = uridir;
        wadbinfo.urifile = filename;
        return 1;
    }


}
