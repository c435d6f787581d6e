package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

/**
 * The answer of a registration: the id of the new booking.
 */
public class RegisterResult {

	public int id;// 预约ID

	public RegisterResult(JSONObject o) {
		// optInt gives 0 when id is missing or not a number.
		id = o.optInt("id");
	}
}
