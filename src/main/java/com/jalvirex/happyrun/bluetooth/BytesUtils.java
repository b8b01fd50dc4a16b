/*
 * Turns a byte array into text using the platform's default character set.
 */
package com.jalvirex.happyrun.bluetooth;

public class BytesUtils {

    /**
     * 字节转成文字
     */
    public static String BytesToString(byte[] bytes) {
        return new String(bytes);
    }
}
