package zj.health.patient.model;

import java.util.List;

/**
 * One key and value row; the key is a text, or a string id set with setKey. Style 0 is a normal
 * row, any other a highlighted one.
 */
public class KeyValueModel {

    public String key;
    public int keyId;
    public String value;
    public int style;

    public KeyValueModel() {
    }

    public KeyValueModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Sets only keyId. A key text set earlier still takes precedence in DetailKeyValueAdapter.
     */
    public void setKey(int resId) {
        keyId = resId;
    }

    public static void addItem(List list, String key, String value) {
        list.add(new KeyValueModel(key, value));
    }

    public static void addHighlightItem(List list, String key, String value) {
        KeyValueModel model = new KeyValueModel(key, value);
        // Any non-zero style marks a highlighted row. 1 is the only value set here.
        model.style = 1;
        list.add(model);
    }
}
