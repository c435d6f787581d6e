package standin.server;

import com.yaming.utils.AesUtils;

import java.security.SecureRandom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import standin.server.HospitalServer.Refusal;

/**
 * Stand-in for the hospital server's user APIs (part of the stand-in server): SMS codes, sign-up
 * (U001002), login, forgot and reset password, change password, the profile, and the treatment
 * cards. Data: /standin/user.json, "users", the hospital's "cards" and the cards each user has
 * "bound". Passwords arrive AES-encrypted with the app's fixed key. An SMS code is kept per phone
 * in "codes" until a sign-up or reset takes it; the real server texts it, this one logs it.
 */
final class UserApis {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] PROFILE = {"id", "login_name", "name", "sex", "id_card", "treate_card", "address"};

    static void register(final HospitalServer s) {
        s.api("U001001", call -> {
            String phone = call.str("phone");
            // Type "0" asks a sign-up code, which a registered phone can't have.
            if ("0".equals(call.str("type")) && find(s, phone) != null) {
                throw new Refusal("U-1001", "该手机号已注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            users(s).getJSONObject("codes").put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return HospitalServer.ok();
        });
        s.api("U001002", call -> {
            String phone = call.str("phone");
            takeCode(s, phone, call.str("valid"));
            if (find(s, phone) != null) {
                throw new Refusal("U-1001", "该手机号已注册");
            }
            JSONArray users = users(s).getJSONArray("users");
            users.put(new JSONObject().put("id", nextId(users)).put("login_name", phone)
                    .put("password", AesUtils.decrypt(call.str("password")))
                    .put("name", "").put("sex", "").put("id_card", "").put("treate_card", "").put("address", ""));
            return HospitalServer.ok();
        });
        s.api("U001003", call -> {
            JSONObject u = find(s, call.str("login_name"));
            if (u == null || !u.getString("password").equals(AesUtils.decrypt(call.str("password")))) {
                throw new Refusal("U-1003", "用户名或密码错误");
            }
            return HospitalServer.ok().put("S", s.login(u.getString("login_name"))).put("user", new JSONObject(u, PROFILE));
        });
        s.api("U001004", call -> {
            String phone = call.str("phone");
            if (call.str("valid") != null) {
                takeCode(s, phone, call.str("valid"));
            }
            JSONObject u = find(s, phone);
            if (u == null) {
                throw new Refusal("U-1004", "手机号不存在");
            }
            if (call.str("valid") != null) {
                u.put("password", AesUtils.decrypt(call.str("password")));
            } else {
                // Forgot password: a new one goes to the phone.
                String pass = String.format("%06d", RANDOM.nextInt(1000000));
                u.put("password", pass);
                System.out.println("New password for " + phone + ": " + pass);
            }
            return HospitalServer.ok();
        });
        s.api("U001005", call -> {
            JSONObject u = find(s, s.user(call));
            if (!u.getString("password").equals(AesUtils.decrypt(call.str("old_psw")))) {
                throw new Refusal("U-1005", "原密码错误");
            }
            u.put("password", AesUtils.decrypt(call.str("new_psw")));
            s.logout(call.session);
            return HospitalServer.ok();
        });
        s.api("U001006", call -> {
            JSONObject u = find(s, s.user(call));
            for (String key : new String[]{"name", "treate_card", "id_card", "sex", "address"}) {
                u.put(key, call.str(key));
            }
            return HospitalServer.ok();
        });
        s.api("U001007", call -> HospitalServer.ok().put("user", new JSONObject(find(s, s.user(call)), PROFILE)));
        s.api("U001008", call -> {
            s.user(call);
            JSONArray cards = users(s).getJSONArray("cards");
            JSONArray found = new JSONArray();
            for (int i = 0; i < cards.length(); i++) {
                if (cards.getJSONObject(i).getString("id_card").equalsIgnoreCase(call.str("id_card"))) {
                    found.put(cards.getJSONObject(i));
                }
            }
            return HospitalServer.page(call, "list", found);
        });
        s.api("U001009", call -> {
            String name = s.user(call);
            JSONArray bound = users(s).getJSONArray("bound");
            JSONArray list = new JSONArray();
            for (int i = 0; i < bound.length(); i++) {
                if (bound.getJSONObject(i).getString("login_name").equals(name)) {
                    list.put(bound.getJSONObject(i));
                }
            }
            return HospitalServer.ok().put("list", list);
        });
        s.api("U001010", call -> {
            String name = s.user(call);
            JSONArray cards = users(s).getJSONArray("cards");
            JSONObject card = null;
            for (int i = 0; i < cards.length(); i++) {
                JSONObject c = cards.getJSONObject(i);
                if (c.getString("patient_id").equals(call.str("patientId")) && c.getString("name").equals(call.str("name"))
                        && c.getString("id_card").equalsIgnoreCase(call.str("idCard"))) {
                    card = c;
                }
            }
            if (card == null) {
                throw new Refusal("U-1010", "就诊卡信息不符");
            }
            JSONArray bound = users(s).getJSONArray("bound");
            for (int i = 0; i < bound.length(); i++) {
                JSONObject b = bound.getJSONObject(i);
                if (b.getString("login_name").equals(name) && b.getString("patient_id").equals(card.getString("patient_id"))) {
                    throw new Refusal("U-1010", "该就诊卡已绑定");
                }
            }
            bound.put(new JSONObject(card, new String[]{"patient_id", "name", "id_card"})
                    .put("id", nextId(bound)).put("login_name", name).put("phone", call.str("phone")));
            return HospitalServer.ok();
        });
        s.api("U001011", call -> {
            String name = s.user(call);
            JSONArray bound = users(s).getJSONArray("bound");
            for (int i = 0; i < bound.length(); i++) {
                JSONObject b = bound.getJSONObject(i);
                if (b.getString("login_name").equals(name) && String.valueOf(b.getInt("id")).equals(call.str("id"))) {
                    bound.remove(i);
                    return HospitalServer.ok();
                }
            }
            throw new Refusal("U-1011", "就诊卡不存在");
        });
    }

    private static JSONObject users(HospitalServer s) {
        return s.data("user");
    }

    /** The user with this login name, or null. */
    private static JSONObject find(HospitalServer s, String loginName) throws JSONException {
        JSONArray users = users(s).getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("login_name").equals(loginName)) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    /** Takes the code issued to this phone; refuses when none was asked or it differs. */
    private static void takeCode(HospitalServer s, String phone, String valid) throws JSONException, Refusal {
        JSONObject codes = users(s).getJSONObject("codes");
        if (phone == null || valid == null || !valid.equals(codes.optString(phone, null))) {
            throw new Refusal("U-1002", "验证码错误");
        }
        codes.remove(phone);
    }

    private static int nextId(JSONArray rows) throws JSONException {
        int id = 0;
        for (int i = 0; i < rows.length(); i++) {
            id = Math.max(id, rows.getJSONObject(i).getInt("id"));
        }
        return id + 1;
    }
}
