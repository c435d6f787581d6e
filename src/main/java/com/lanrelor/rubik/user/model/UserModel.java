/*
 * Holds a user profile read from JSON and copies most of it into AppConfig. With optInt and
 * optString, missing keys become 0 or an empty string instead of throwing.
 */
package com.lanrelor.rubik.user.model;

import android.content.Context;

import com.lanrelor.resource.AppConfig;

import org.json.JSONObject;

public class UserModel {

    public int id;

    public String loginName;
    public String realName;
    public String sex;
    public String idCard;
    public String treatCard;
    public String address;

    public UserModel() {
    }

    public UserModel(JSONObject jsonObject) {
        id = jsonObject.optInt("id");
        loginName = jsonObject.optString("login_name");
        realName = jsonObject.optString("name");
        sex = jsonObject.optString("sex");
        idCard = jsonObject.optString("id_card");
        // The key is "treate_card", the same spelling UpdateUserInfoTask sends and saveToConfig
        // writes.
        treatCard = jsonObject.optString("treate_card");
        address = jsonObject.optString("address");
    }


    /**
     * id and loginName are not persisted. The keys, including "addresss", must match whatever
     * reads them back.
     */
    public final void saveToConfig(Context context) {
        // Each value is written under its own key, so an empty string from a missing JSON field
        // overwrites any earlier saved value.
        AppConfig appConfig = AppConfig.getInstance(context);

        appConfig.setValue("real_name", realName);
        appConfig.setValue("user_sex", sex);
        appConfig.setValue("id_card", idCard);
        appConfig.setValue("treate_card", treatCard);
        appConfig.setValue("addresss", address);
    }
}
