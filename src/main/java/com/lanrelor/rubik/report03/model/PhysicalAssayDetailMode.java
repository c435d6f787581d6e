/*
 * One result line of an assay report, filled from a JSONObject. Key casing is mixed: PNFLAG,
 * NUMVAL and REF are upper case, while the other keys are lower snake case, so each key must match
 * the JSON's exact spelling. Every value is read with optString, so a missing key yields an empty
 * string rather than null.
 */
package com.lanrelor.rubik.report03.model;

import org.json.JSONObject;

public class PhysicalAssayDetailMode {

    // 项目代码
    public String itemCode;
    // 标本名称
    public String sampleName;
    // 项目名称
    public String itemName;
    // 单位
    public String unit;
    // 阴阳性标志
    public String pnFlag;
    // 结果
    public String numVal;
    // 参考值
    public String ref;
    // 上限
    public String rangeHigh;
    // 危机值下限
    public String dangerRangeLow;
    // 危机值上限
    public String dangerRangeHigh;
    public String standCode;
    // 顺序号
    public String seq;


    public PhysicalAssayDetailMode() {

    }

    public PhysicalAssayDetailMode(JSONObject item) {
        if (item != null) {
            this.itemCode = item.optString("item_code");
            this.sampleName = item.optString("sample_name");
            this.itemName = item.optString("item_name");
            this.unit = item.optString("unit");
            // The assay row holder compares this against fixed codes. An empty string from a
            // missing key matches none of them, so that row's icon is cleared.
            this.pnFlag = item.optString("PNFLAG");
            this.numVal = item.optString("NUMVAL");
            this.ref = item.optString("REF");
            this.rangeHigh = item.optString("range_high");
            this.dangerRangeLow = item.optString("danger_range_low");
            this.dangerRangeHigh = item.optString("danger_range_high");
            this.standCode = item.optString("stand_code");
            this.seq = item.optString("seq");
        }
    }
}
