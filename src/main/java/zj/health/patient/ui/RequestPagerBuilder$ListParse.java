/*
 * Turns one page into a new ArrayList of clazz, one per element of the array under type, through
 * ParseUtil. A missing or non-array key gives an empty list rather than null.
 */
package zj.health.patient.ui;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

/**
 * Builds a list of clazz from the answer's array under type.
 */
class RequestPagerBuilder$ListParse implements RequestPagerBuilder$RequestPagerParse {
    private final String type;
    private final Class clazz;

    RequestPagerBuilder$ListParse(String type, Class clazz) {
        this.type = type;
        this.clazz = clazz;
    }

    @Override
    public Object parse(JSONObject response) {
        return ParseUtil.parseList(new ArrayList(), response.optJSONArray(type), clazz);
    }
}
