/*
 * Produces a 32-character lowercase hex MD5 digest of the current time in whole seconds, through
 * one shared instance that is created the first time it is requested.
 */
package com.Renvivex.JZDJDriver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The hash_key header of every request: the MD5 hex of the current Unix time in seconds.
 */
public class PostMd5 {

    private static PostMd5 postMd5;

    public static PostMd5 getInstance() {
        if (postMd5 == null) {
            synchronized (PostMd5.class) {
                // The second check runs under the lock, so a thread that waited for the lock does
                // not create another instance.
                if (postMd5 == null) {
                    postMd5 = new PostMd5();
                }
            }
        }
        return postMd5;
    }

    public String getMd5() {
        // Dividing by 1000 truncates to seconds, so every call within the same second returns the
        // same hash; for example, 5999 ms gives the text "5".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(timestamp.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff mask turns a signed byte into 0..255, so each byte yields two hex
                // digits; for example, byte -1 gives "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // The Java platform is required to provide MD5, so this rethrow is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
