package com.yaming.utils;

/**
 * Stand-in for the maker's utility library: number parsing.
 */
public final class NumberUtils {

    /** The int in s, or 0 when s is null or not a number. */
    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
