/*
 * One department row read from JSON. A null object leaves both fields null, while absent keys give
 * empty strings.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDepartModel {

	public String deptName;// 科室名称
	public String deptCode;// 科室编码
	public ListItemRegisterDepartModel(JSONObject o){
		if(null != o){
			deptName = o.optString("dept_name");
			deptCode = o.optString("dept_code");
		}
	}
}
