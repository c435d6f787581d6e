package zj.health.patient.utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds model lists from JSON arrays through each model's JSONObject constructor.
 */
public final class ParseUtil {

    /**
     * Adds one clazz per element of array to list and returns list. A null array adds nothing; a
     * null list is replaced by a new one.
     */
    public static <T> ArrayList<T> parseList(ArrayList list, JSONArray array, Class clazz) {
        if (list == null) {
            list = new ArrayList();
        }
        if (array != null) {
            try {
                for (int i = 0; i < array.length(); i++) {
                    // getConstructor finds only public constructors. A non-object element passes
                    // null to the constructor.
                    list.add(clazz.getConstructor(JSONObject.class).newInstance(array.optJSONObject(i)));
                }
            } catch (Exception e) {
                throw new IllegalStateException(clazz.getName(), e);
            }
        }
        return list;
    }
}
