package com.lanrelor.rubik.user.model;

import org.json.JSONObject;

/**
 * The profile as the server answers it, read as UserModel reads it.
 */
public class UserInfoModel extends UserModel {

    public UserInfoModel(JSONObject jsonObject) {
        // All parsing is UserModel's; this class adds no fields.
        super(jsonObject);
    }
}
