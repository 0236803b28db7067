package com.telsavia.chatrans.wakey;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Verifies the phone number of m_wapara with the verification server: requests a code by SMS or
 * voice, registers with the code, checks the two-step PIN and uploads the backup key. Each call
 * makes one HTTP request and keeps the reply body (JSON) for its getter; it returns 0 when the
 * server answered and -1 when the request failed (no server, bad status).
 *
 * The server's address is the system property "chatrans.signin.url"; without it, this machine.
 */
public class WaVerification {
    public static WaPara m_wapara = new WaPara();
    private static String coderequest = "";
    private static String regrequest = "";
    private static String regsecurt = "";

    private static String serverurl() {
        return System.getProperty("chatrans.signin.url", "http://127.0.0.1:8088");
    }

    // method is "sms" or "voice"
    public static int getcode(String method) {
        String reply = request("code", "method", method);
        if (reply == null) {
            return -1;
        }
        coderequest = reply;
        return 0;
    }

    public static String getCoderequest() {
        return coderequest;
    }

    public static int getregist(String code) {
        String reply = request("register", "code", code);
        if (reply == null) {
            return -1;
        }
        regrequest = reply;
        return 0;
    }

    public static String getRegrequest() {
        return regrequest;
    }

    // code is the two-step PIN
    public static int getsecurcode(String code) {
        String reply = request("security", "code", code);
        if (reply == null) {
            return -1;
        }
        regsecurt = reply;
        return 0;
    }

    public static String getRegsecurt() {
        return regsecurt;
    }

    // The server accepts the key only for a number that registered.
    public static int getuploadkey() {
        String key = Base64.encodeToString(m_wapara.getKey(), Base64.NO_WRAP);
        return request("uploadkey", "key", key) == null ? -1 : 0;
    }

    /**
     * GET serverurl/path with the account's cc and number and one more parameter; returns the
     * reply body, or null when there is no reply or its status is not 200.
     */
    private static String request(String path, String name, String value) {
        HttpURLConnection conn = null;
        try {
            String query = "cc=" + URLEncoder.encode(m_wapara.getCc(), "UTF-8")
                    + "&in=" + URLEncoder.encode(m_wapara.getPhone(), "UTF-8")
                    + "&" + name + "=" + URLEncoder.encode(value, "UTF-8");
            conn = (HttpURLConnection) new URL(serverurl() + "/" + path + "?" + query).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
