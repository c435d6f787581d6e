package zj.health.patient.ui;

import org.json.JSONObject;

/**
 * Turns a whole answer into the object RequestBuilder delivers.
 */
interface RequestBuilder$RequestParse {
    /**
     * response is the whole answer, and the implementation picks the part it needs.
     */
    Object parse(JSONObject response);
}
