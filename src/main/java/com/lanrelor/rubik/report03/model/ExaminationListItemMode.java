/*
 * Row for the examination report list, filled from the checkserialnum, studytime, patientname and
 * studyscription keys. optString turns a missing key into an empty string, and a null object
 * leaves every field null.
 */
package com.lanrelor.rubik.report03.model;

import org.json.JSONObject;

public class ExaminationListItemMode {

    // 检查流水号
    public String checkserialnum;
    // 检查时间
    public String studytime;
    // 患者姓名
    public String patientname;
    // 检查描述
    public String studyscription;


    public ExaminationListItemMode() {

    }

    public ExaminationListItemMode(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.checkserialnum = jsonObject.optString("checkserialnum");
            this.studytime = jsonObject.optString("studytime");
            this.patientname = jsonObject.optString("patientname");
            this.studyscription = jsonObject.optString("studyscription");
        }
    }
}
