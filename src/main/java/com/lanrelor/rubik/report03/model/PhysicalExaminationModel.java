/*
 * Holds an examination report's serial number, description, time, findings and conclusion, parsed
 * from a JSONObject. Each field takes its key's value when present and non-empty, and the
 * localized list_no_data text otherwise. A null object leaves every field null. The keys are the
 * flat lower-case names that ExaminationListItemMode also reads, and studyscription maps to
 * studyDescribe.
 */
package com.lanrelor.rubik.report03.model;

import com.lanrelor.report03.R;
import com.lanrelor.resource.AppContext;

import org.json.JSONObject;

public class PhysicalExaminationModel {

    // 检查流水号
    public String checkSerialNum;
    // 检查描述
    public String studyDescribe;
    // 检查时间
    public String studyTime;
    // 检查结果
    public String reportDescribe;
    // 检查结论
    public String reportDiagnose;

    /**
     * Leaves all five fields null.
     */
    public PhysicalExaminationModel() {

    }

    public PhysicalExaminationModel(JSONObject object) {
        if(object != null) {

            // The fallback text is looked up once and reused for all five fields.
            String none = AppContext.getInstance().getString(R.string.list_no_data);

            if(object.has("checkserialnum") && !"".equals(object.optString("checkserialnum"))) {
                this.checkSerialNum = object.optString("checkserialnum");
            }else {
                this.checkSerialNum = none;
            }

            if(object.has("studyscription") && !"".equals(object.optString("studyscription"))) {
                this.studyDescribe = object.optString("studyscription");
            }else {
                this.studyDescribe = none;
            }

            if(object.has("studytime") && !"".equals(object.optString("studytime"))) {
                this.studyTime = object.optString("studytime");
            }else {
                this.studyTime = none;
            }

            // For example, {"reportdescribe":""} and an object without that key both give the
            // no-data text, while any non-empty string is kept as it is.
            if(object.has("reportdescribe") && !"".equals(object.optString("reportdescribe"))) {
                this.reportDescribe = object.optString("reportdescribe");
            }else {
                this.reportDescribe = none;
            }

            if(object.has("reportdiagnose") && !"".equals(object.optString("reportdiagnose"))) {
                this.reportDiagnose = object.optString("reportdiagnose");
            }else {
                this.reportDiagnose = none;
            }
        }
    }
}
