/*
 * Lightweight row for the assay report list, filled from a JSONObject with optString, so missing
 * keys become empty strings. A null object leaves all four fields null.
 */
package com.lanrelor.rubik.report03.model;

import org.json.JSONObject;

public class AssayListItemMode {

    // 检验明细单号
    public String assayNo;
    // 检验项目名称
    public String assayName;
    // 检验日期
    public String sendTime;
    // 患者姓名
    public String patientName;

    public AssayListItemMode() {

    }

    public AssayListItemMode(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.assayNo = jsonObject.optString("assay_no");
            this.assayName = jsonObject.optString("assay_name");
            this.sendTime = jsonObject.optString("send_time");
            this.patientName = jsonObject.optString("patient_name");
        }
    }
}
