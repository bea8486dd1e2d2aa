package com.miriria.base_self_innovate.util;

public class StringUtil {
    /** true for null, empty or whitespace only */
    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }
}
