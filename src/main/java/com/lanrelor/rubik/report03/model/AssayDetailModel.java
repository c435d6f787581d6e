/*
 * Holds one assay report's header fields and its result rows, parsed from a JSONObject. Each
 * string field takes its key's value when the key exists and is non-empty. Otherwise it takes the
 * localized list_no_data text, so after parsing a non-null object none of these fields is null or
 * empty. The rows under the list key are handed to ParseUtil.parseList, which builds them as
 * PhysicalAssayDetailMode objects.
 */
package com.lanrelor.rubik.report03.model;

import com.lanrelor.report03.R;
import com.lanrelor.resource.AppContext;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

public class AssayDetailModel {

    // 检验明细单号
    public String assayNo;
    // 检验项目名称
    public String assayName;
    // 审核人
    public String auditName;
    // 审核时间
    public String auditTime;
    // 科室代码
    public String deptCode;
    // 科室名称
    public String deptName;
    // 录入人
    public String entryName;
    // 录入时间
    public String entryTime;
    // 标本类型
    public String sampleType;
    // 送检人
    public String sendName;
    // 送检时间
    public String sendTime;
    // 检验结果项目
    public ArrayList items;

    /**
     * Leaves every field null, items included.
     */
    public AssayDetailModel() {

    }

    /**
     * A null object skips all parsing and leaves every field null, just like the no-arg
     * constructor.
     */
    public AssayDetailModel(JSONObject object) {
        if (object != null) {

            // The fallback text is fetched once here and reused for all eleven string fields
            // below.
            String none = AppContext.getInstance().getString(R.string.list_no_data);

            // The has() check alone is not enough, because a key that is present with an empty
            // value must also fall back. For example, {"assay_no":"A1"} keeps A1, while both
            // {"assay_no":""} and an object without the key give assayNo the no-data text.
            if(object.has("assay_no") && !"".equals(object.optString("assay_no"))) {
                this.assayNo = object.optString("assay_no");
            }else {
                this.assayNo = none;
            }

            if(object.has("assay_name") && !"".equals(object.optString("assay_name"))) {
                this.assayName = object.optString("assay_name");
            }else {
                this.assayName = none;
            }

            if(object.has("audit_name") && !"".equals(object.optString("audit_name"))) {
                this.auditName = object.optString("audit_name");
            }else {
                this.auditName = none;
            }

            if(object.has("audit_time") && !"".equals(object.optString("audit_time"))) {
                this.auditTime = object.optString("audit_time");
            }else {
                this.auditTime = none;
            }

            if(object.has("dept_code") && !"".equals(object.optString("dept_code"))) {
                this.deptCode = object.optString("dept_code");
            }else {
                this.deptCode = none;
            }

            if(object.has("dept_name") && !"".equals(object.optString("dept_name"))) {
                this.deptName = object.optString("dept_name");
            }else {
                this.deptName = none;
            }

            if(object.has("entry_name") && !"".equals(object.optString("entry_name"))) {
                this.entryName = object.optString("entry_name");
            }else {
                this.entryName = none;
            }

            if(object.has("entry_time") && !"".equals(object.optString("entry_time"))) {
                this.entryTime = object.optString("entry_time");
            }else {
                this.entryTime = none;
            }

            if(object.has("sample_type") && !"".equals(object.optString("sample_type"))) {
                this.sampleType = object.optString("sample_type");
            }else {
                this.sampleType = none;
            }

            if(object.has("send_name") && !"".equals(object.optString("send_name"))) {
                this.sendName = object.optString("send_name");
            }else {
                this.sendName = none;
            }

            if(object.has("send_time") && !"".equals(object.optString("send_time"))) {
                this.sendTime = object.optString("send_time");
            }else {
                this.sendTime = none;
            }

            // items is still null at this point, so the list returned by parseList becomes the
            // field. optJSONArray returns null when list is missing or is not an array.
            this.items = ParseUtil.parseList(this.items, object.optJSONArray("list"), PhysicalAssayDetailMode.class);
        }
    }
}
