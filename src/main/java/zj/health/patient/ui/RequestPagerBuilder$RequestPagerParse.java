package zj.health.patient.ui;

import org.json.JSONObject;

/**
 * Turns one page of an answer into the list RequestPagerBuilder delivers.
 */
public interface RequestPagerBuilder$RequestPagerParse {
    /**
     * ListParse returns an ArrayList of the model class.
     */
    Object parse(JSONObject response);
}
