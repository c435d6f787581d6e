package com.yaming.valid;

import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Stand-in for the maker's validation library: mainland mobile numbers, passwords, resident ID
 * card numbers (15 digits, or 18 with the check character) and e-mail addresses.
 */
public final class ValidUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PASSWORD = Pattern.compile("^[0-9A-Za-z_]{6,16}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECKS = "10X98765432";

    public static boolean isPhone(String s) {
        return s != null && PHONE.matcher(s.trim()).matches();
    }

    public static boolean isValidPhone(String s) {
        return isPhone(s);
    }

    /** 6 to 16 letters, digits or underscores. */
    public static boolean isPassword(String s) {
        return s != null && PASSWORD.matcher(s).matches();
    }

    public static boolean isValidPassword(String s) {
        return isPassword(s);
    }

    public static boolean isSame(String a, String b) {
        return a != null && a.equals(b);
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s.trim()).matches();
    }

    public static boolean isIdCard(EditText edit) {
        return isIdCard(edit.getText().toString());
    }

    public static boolean isValidIdCard(EditText edit) {
        return isIdCard(edit);
    }

    static boolean isIdCard(String s) {
        s = s.trim().toUpperCase();
        if (s.matches("\\d{15}")) {
            return true;
        }
        if (!s.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECKS.charAt(sum % 11) == s.charAt(17);
    }
}
