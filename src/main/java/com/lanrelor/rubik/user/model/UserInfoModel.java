package com.lanrelor.rubik.user.model;

import org.json.JSONObject;

/**
 * The profile as the server answers it; the JSON keys are those of UserModel.
 */
public class UserInfoModel {

    public int id;

    public String loginName;
    public String realName;
    public String sex;
    public String idCard;
    public String treatCard;
    public String address;

    public UserInfoModel(JSONObject jsonObject) {
        id = jsonObject.optInt("id");
        loginName = jsonObject.optString("login_name");
        realName = jsonObject.optString("name");
        sex = jsonObject.optString("sex");
        idCard = jsonObject.optString("id_card");
        treatCard = jsonObject.optString("treate_card");
        address = jsonObject.optString("address");
    }
}
