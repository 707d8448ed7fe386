/*
 * Hashes text to a 32-character lowercase MD5 hex string, usable as a file name.
 */
package org.cyritra.bloc.utils;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * File-name-safe hashes (MD5 hex).
 */
public class HashUtils {

    public static String hash(String text) {
        return DigestUtils.md5Hex(text);
    }
}
