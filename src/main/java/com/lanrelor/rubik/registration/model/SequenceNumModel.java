package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

import zj.health.patient.model.MultiTypeViewTypeListener;

/**
 * One row of the queue-number list, which mixes department header rows and doctor rows in a single
 * flat list.
 */
public class SequenceNumModel implements MultiTypeViewTypeListener {

	public String deptCode;
	public String doctorCode;
	public String deptName;
	public String doctorName;
	public String queueNo;
	public RegisterInfoModel info;// 取号表单的数据
	
	// 1 marks a department header row, 0 a doctor row
	public int viewType = 0;

	@Override
	public final int getViewType() {
		return viewType;
	}

	/**
	 * Builds a header row: only deptName is set, and the codes, queue number and info stay null.
	 */
	public SequenceNumModel(String deptName){
		viewType = 1;
		this.deptName = deptName;
	}
	
	/**
	 * Builds a doctor row with viewType left at 0. A null JSON object gives a doctor row whose
	 * fields are all null.
	 */
	public SequenceNumModel(JSONObject o) {
		if (null != o) {
			deptCode = o.optString("dept_code");
			doctorCode = o.optString("doctor_code");
			deptName = o.optString("dept_name");
			doctorName = o.optString("doctor_name");
			queueNo = o.optString("queue_no");
			info = new RegisterInfoModel(o);
		}
	}

}
