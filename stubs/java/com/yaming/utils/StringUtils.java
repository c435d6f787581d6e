package com.yaming.utils;

/**
 * Stand-in for the maker's utility library: string checks.
 */
public final class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
