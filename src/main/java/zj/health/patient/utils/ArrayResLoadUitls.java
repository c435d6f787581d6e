/*
 * Copies a string-array resource into a new ArrayList, so callers may add or remove items, which
 * the list from Arrays.asList alone would refuse.
 */
package zj.health.patient.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads string-array resources as lists.
 */
public final class ArrayResLoadUitls {

    public static List<String> load(Context context, int arrayRes) {
        return new ArrayList<String>(Arrays.asList(context.getResources().getStringArray(arrayRes)));
    }
}
