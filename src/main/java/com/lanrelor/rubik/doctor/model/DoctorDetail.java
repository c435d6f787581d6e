/*
 * Holds one doctor's detail, read from JSON keys written with underscores into camelCase fields.
 */
package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

/**
 * One doctor's detail. A null JSON object leaves every field empty.
 */
public class DoctorDetail {

    public String name = "";
    public String position = "";
    public String goodAt = "";
    public String outPatientTime = "";
    public String outPatientPlace = "";
    public String outPatientFee = "";
    public String photo = "";

    public DoctorDetail(JSONObject o) {
        // optString returns "" for a missing key, so an object lacking a field ends up the same as
        // the null case.
        if (null != o) {
            name = o.optString("name");
            position = o.optString("position");
            // Keys use underscores while the fields use camelCase; for example, good_at fills
            // goodAt.
            goodAt = o.optString("good_at");
            outPatientTime = o.optString("out_patient_time");
            outPatientPlace = o.optString("out_patient_place");
            outPatientFee = o.optString("out_patient_fee");
            photo = o.optString("photo");
        }
    }
}
