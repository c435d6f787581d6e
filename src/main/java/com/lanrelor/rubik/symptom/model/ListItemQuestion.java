package com.lanrelor.rubik.symptom.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

/**
 * One question about a symptom with its answer options; questions sort by their order. number is
 * the question's place in the pager, from 1.
 */
public class ListItemQuestion implements Serializable, Comparable<ListItemQuestion> {

    public long id;
    public String name;
    public int order;
    /**
     * Not read from JSON; it stays 0 until set.
     */
    public int number;
    public ArrayList<ListItemQuestionItem> items = new ArrayList<ListItemQuestionItem>();

    public ListItemQuestion(JSONObject o) {
        id = o.optLong("id");
        name = o.optString("name");
        // The JSON key is "sort"; a missing key gives 0.
        order = o.optInt("sort");
        ParseUtil.parseList(items, o.optJSONArray("items"), ListItemQuestionItem.class);
    }

    @Override
    public int compareTo(ListItemQuestion another) {
        // Compares rather than subtracts, so extreme orders can't overflow: Integer.MIN_VALUE - 1
        // would wrap to a positive number.
        return order < another.order ? -1 : (order == another.order ? 0 : 1);
    }
}
