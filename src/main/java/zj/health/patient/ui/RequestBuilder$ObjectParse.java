/*
 * Builds clazz by reflection from the object under type. clazz needs a public JSONObject
 * constructor, which gets null when the key is missing or is not an object.
 */
package zj.health.patient.ui;

import org.json.JSONObject;

/**
 * Builds clazz from the answer's object under type, through clazz's JSONObject constructor.
 */
class RequestBuilder$ObjectParse implements RequestBuilder$RequestParse {
    private final String type;
    private final Class clazz;

    RequestBuilder$ObjectParse(String type, Class clazz) {
        this.type = type;
        this.clazz = clazz;
    }

    @Override
    public Object parse(JSONObject response) {
        try {
            return clazz.getConstructor(JSONObject.class).newInstance(response.optJSONObject(type));
        } catch (Exception e) {
            // Any reflection failure, including an exception thrown by the constructor, surfaces
            // as IllegalStateException naming the class.
            throw new IllegalStateException(clazz.getName(), e);
        }
    }
}
