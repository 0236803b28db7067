package com.telsavia.chatrans.wakey;

import android.util.Base64;

import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The account's parameters: the country code and number LoginActivity sets, and the backup keys
 * TransferingActivity writes out. The key comes from MainWorkService; the tag key is its SHA-256
 * digest, and the IV and the hash seed are new random bytes.
 */
public class WaPara {
    private static final SecureRandom random = new SecureRandom();
    private String cc = "";
    private String phone = "";
    private byte[] key = new byte[32];
    private byte[] hashtagkey = digest(key);
    private byte[] eniv = randbytes(16);
    private byte[] xxxhashrand = randbytes(16);
    // version text of the business app that the rebuilt database is made for
    private String waversion_bu = "2.23.17.14";

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    // A new key also gets a new tag key and hash seed.
    public void setencryptKey(byte[] key) {
        this.key = key;
        hashtagkey = digest(key);
        xxxhashrand = randbytes(16);
    }

    public byte[] getKey() {
        return key;
    }

    public void genencryptiv() {
        eniv = randbytes(16);
    }

    public byte[] getEniv() {
        return eniv;
    }

    public byte[] gethashtagkey() {
        return hashtagkey;
    }

    public byte[] getXxxhashrand() {
        return xxxhashrand;
    }

    public String getWaversion_bu() {
        return waversion_bu;
    }

    /**
     * The parameters as one JSON text, with the key material in Base64. The key itself is left
     * out; its digest stands for it.
     */
    @Override
    public String toString() {
        Map<String, String> para = new LinkedHashMap<>();
        para.put("cc", cc);
        para.put("phone", phone);
        para.put("hashtagkey", Base64.encodeToString(hashtagkey, Base64.NO_WRAP));
        para.put("eniv", Base64.encodeToString(eniv, Base64.NO_WRAP));
        para.put("xxxhashrand", Base64.encodeToString(xxxhashrand, Base64.NO_WRAP));
        para.put("waversion_bu", waversion_bu);
        return new JSONObject(para).toString();
    }

    private static byte[] randbytes(int len) {
        byte[] b = new byte[len];
        random.nextBytes(b);
        return b;
    }

    private static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
