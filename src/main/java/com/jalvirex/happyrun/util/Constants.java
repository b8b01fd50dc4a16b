/*
 * Holds the base URL for the update check, read once from a system property that falls back to a
 * built-in default.
 */
package com.jalvirex.happyrun.util;

public class Constants {

    /**
     * 版本查询地址，后面接包名；JVM 属性 happyrun.update.url 可改
     */
    public static final String UPDATE_URL = System.getProperty("happyrun.update.url", "http://localhost:8765/version/");
}
