package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the hospital server's booking APIs, over /standin/registration.json: departments
 * (G006001), a department's doctors (G006002), a doctor's schedules with their free numbers
 * (G006003), booking a number (G006004), cancelling it (G006005, the number is free again), the
 * user's bookings (G006006) and one booking (G006007); the doctors' queues with the number being
 * called (G006010), the SMS code for taking a queue number (U001001 of UserApis, its "codes" table)
 * and taking it (api.qd.order).
 */
final class RegistrationApis {

    static void register(HospitalServer s) {
        s.api("G006001", call -> HospitalServer.page(call, "list", table(s, "departs")));

        s.api("G006002", call -> {
            JSONArray list = new JSONArray();
            JSONArray doctors = table(s, "doctors");
            for (int i = 0; i < doctors.length(); i++) {
                JSONObject d = doctors.getJSONObject(i);
                if (d.getString("dept_code").equals(call.str("dept_code"))) {
                    list.put(doctor(s, d));
                }
            }
            return HospitalServer.page(call, "list", list);
        });

        s.api("G006003", call -> {
            JSONArray list = new JSONArray();
            synchronized (s) {
                JSONArray schedules = table(s, "schedules");
                for (int i = 0; i < schedules.length(); i++) {
                    JSONObject p = schedules.getJSONObject(i);
                    JSONObject d = find(table(s, "doctors"), "doctor_code", p.getString("doctor_code"));
                    if (p.getString("doctor_code").equals(call.str("doctor_code"))
                            && d.getString("dept_code").equals(call.str("dept_code"))) {
                        JSONArray free = freeNumbers(s, p);
                        list.put(new JSONObject()
                                .put("plan_id", p.getString("plan_id"))
                                .put("am_pm_flag", p.getString("am_pm_flag"))
                                .put("clinic_date", p.getString("clinic_date"))
                                .put("week", p.getString("week"))
                                .put("clinic_time", p.getString("am_pm"))
                                .put("status", free.length() == 0 ? "0" : "1")
                                .put("source_count", String.valueOf(free.length()))
                                .put("register_fee", p.getString("register_fee"))
                                .put("treat_fee", p.getString("treat_fee"))
                                .put("fee", fee(p))
                                .put("time_pairs", free));
                    }
                }
            }
            return HospitalServer.page(call, "list", list);
        });

        s.api("G006004", call -> {
            String user = s.user(call);
            synchronized (s) {
                JSONObject p = find(table(s, "schedules"), "plan_id", call.str("plan_id"));
                if (p == null || !p.getString("am_pm_flag").equals(call.str("am_pm_flag"))) {
                    throw new HospitalServer.Refusal("G-0404", "该排班不存在");
                }
                for (String key : new String[]{"name", "phone", "idcard"}) {
                    if (empty(call.str(key))) {
                        throw new HospitalServer.Refusal("G-0400", "请填写完整的就诊人信息");
                    }
                }
                if (find(freeNumbers(s, p), "source", call.str("source")) == null) {
                    throw new HospitalServer.Refusal("G-0409", "该号已被预约，请重新选择");
                }
                JSONArray bookings = table(s, "bookings");
                int id = 1;
                for (int i = 0; i < bookings.length(); i++) {
                    id = Math.max(id, bookings.getJSONObject(i).getInt("id") + 1);
                }
                bookings.put(new JSONObject().put("id", id).put("user", user)
                        .put("plan_id", p.getString("plan_id")).put("source", call.str("source"))
                        .put("name", call.str("name")).put("phone", call.str("phone"))
                        .put("idcard", call.str("idcard")).put("card_no", call.str("card_no"))
                        .put("is_reservation", "1"));
                return HospitalServer.ok().put("id", id);
            }
        });

        s.api("G006005", call -> {
            String user = s.user(call);
            synchronized (s) {
                JSONObject b = booking(s, user, call);
                if (!"1".equals(b.getString("is_reservation"))) {
                    throw new HospitalServer.Refusal("G-0410", "该预约已取消");
                }
                b.put("is_reservation", "-1");
                return HospitalServer.ok();
            }
        });

        s.api("G006006", call -> {
            String user = s.user(call);
            JSONArray list = new JSONArray();
            synchronized (s) {
                JSONArray bookings = table(s, "bookings");
                // The newest booking first.
                for (int i = bookings.length() - 1; i >= 0; i--) {
                    JSONObject b = bookings.getJSONObject(i);
                    if (b.getString("user").equals(user)) {
                        JSONObject p = find(table(s, "schedules"), "plan_id", b.getString("plan_id"));
                        list.put(new JSONObject().put("id", b.getInt("id"))
                                .put("clinic_date", p.getString("clinic_date"))
                                .put("week", p.getString("week"))
                                .put("doctor_name", doctorOf(s, p).getString("doctor_name"))
                                .put("is_reservation", b.getString("is_reservation"))
                                .put("remind", remind(b)));
                    }
                }
            }
            return HospitalServer.page(call, "list", list);
        });

        s.api("G006007", call -> {
            String user = s.user(call);
            synchronized (s) {
                JSONObject b = booking(s, user, call);
                JSONObject p = find(table(s, "schedules"), "plan_id", b.getString("plan_id"));
                JSONObject n = find(p.getJSONArray("numbers"), "source", b.getString("source"));
                JSONObject d = doctor(s, doctorOf(s, p));
                return HospitalServer.ok().put("id", String.valueOf(b.getInt("id")))
                        .put("reg_id", b.getString("source"))
                        .put("name", b.getString("name")).put("phone", b.getString("phone"))
                        .put("idcard", b.getString("idcard")).put("card_no", b.getString("card_no"))
                        .put("dept_name", d.getString("dept_name"))
                        .put("doctor_name", d.getString("doctor_name"))
                        .put("clinic_date", p.getString("clinic_date")).put("week", p.getString("week"))
                        .put("clinic_time_start", n.getString("time").substring(0, 5))
                        .put("clinic_time_end", n.getString("end").substring(0, 5))
                        .put("am_pm", p.getString("am_pm"))
                        .put("clinic_fee", fee(p))
                        .put("remind", remind(b))
                        .put("is_reservation", b.getString("is_reservation"));
            }
        });

        s.api("G006010", call -> {
            JSONArray list = new JSONArray();
            synchronized (s) {
                JSONArray departs = table(s, "departs");
                JSONArray queues = table(s, "queues");
                for (int i = 0; i < departs.length(); i++) {
                    JSONObject dept = departs.getJSONObject(i);
                    JSONArray doctors = new JSONArray();
                    for (int j = 0; j < queues.length(); j++) {
                        JSONObject q = queues.getJSONObject(j);
                        JSONObject d = doctor(s, find(table(s, "doctors"), "doctor_code", q.getString("doctor_code")));
                        if (d.getString("dept_code").equals(dept.getString("dept_code"))) {
                            doctors.put(d.put("queue_no", q.getString("queue_no"))
                                    .put("schedule_id", q.getString("schedule_id"))
                                    .put("type_name", q.getString("type_name"))
                                    .put("fee", q.getString("fee"))
                                    .put("clinic_time", q.getString("clinic_time"))
                                    .put("queues", q.getJSONArray("queues")));
                        }
                    }
                    if (doctors.length() > 0) {
                        list.put(new JSONObject().put("dept_name", dept.getString("dept_name")).put("doct_list", doctors));
                    }
                }
            }
            return HospitalServer.page(call, "list", list);
        });

        s.api("api.qd.order", call -> {
            String user = s.user(call);
            synchronized (s) {
                JSONObject codes = s.data("user").getJSONObject("codes");
                String phone = call.str("phone");
                if (phone == null || empty(call.str("valid")) || !call.str("valid").equals(codes.optString(phone, null))) {
                    throw new HospitalServer.Refusal("Q-0401", "验证码错误");
                }
                JSONObject q = find(table(s, "queues"), "schedule_id", call.str("schedult_id"));
                if (q == null) {
                    throw new HospitalServer.Refusal("Q-0404", "该医生今日无号可取");
                }
                JSONObject slot = find(q.getJSONArray("queues"), "id", call.str("queue_no"));
                if (slot == null) {
                    throw new HospitalServer.Refusal("Q-0400", "请选择就诊时段");
                }
                for (String key : new String[]{"name", "id_card", "address"}) {
                    if (empty(call.str(key))) {
                        throw new HospitalServer.Refusal("Q-0400", "请填写完整的就诊人信息");
                    }
                }
                int seq = q.getInt("issued") + 1;
                q.put("issued", seq);
                codes.remove(phone);
                table(s, "orders").put(new JSONObject(call.params.toString())
                        .put("user", user).put("seq_code", String.valueOf(seq)));
                return HospitalServer.ok().put("seq_code", String.valueOf(seq)).put("fee", q.getString("fee"))
                        .put("range", slot.getString("time")).put("address", q.getString("address"));
            }
        });
    }

    private static JSONArray table(HospitalServer s, String name) throws JSONException {
        return s.data("registration").getJSONArray(name);
    }

    private static JSONObject find(JSONArray rows, String key, String value) throws JSONException {
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString(key).equals(value)) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** A doctor row as the app reads it: the doctor with the department's name. */
    private static JSONObject doctor(HospitalServer s, JSONObject d) throws JSONException {
        return new JSONObject(d.toString())
                .put("dept_id", d.getString("dept_code"))
                .put("dept_name", find(table(s, "departs"), "dept_code", d.getString("dept_code")).getString("dept_name"));
    }

    private static JSONObject doctorOf(HospitalServer s, JSONObject plan) throws JSONException {
        return find(table(s, "doctors"), "doctor_code", plan.getString("doctor_code"));
    }

    /** The numbers of a schedule that no standing booking holds, as {source, time}. */
    private static JSONArray freeNumbers(HospitalServer s, JSONObject plan) throws JSONException {
        JSONArray free = new JSONArray();
        JSONArray numbers = plan.getJSONArray("numbers");
        JSONArray bookings = table(s, "bookings");
        for (int i = 0; i < numbers.length(); i++) {
            String source = numbers.getJSONObject(i).getString("source");
            boolean taken = false;
            for (int j = 0; j < bookings.length(); j++) {
                JSONObject b = bookings.getJSONObject(j);
                taken |= b.getString("plan_id").equals(plan.getString("plan_id"))
                        && b.getString("source").equals(source) && "1".equals(b.getString("is_reservation"));
            }
            if (!taken) {
                free.put(new JSONObject().put("source", source).put("time", numbers.getJSONObject(i).getString("time")));
            }
        }
        return free;
    }

    private static String fee(JSONObject plan) throws JSONException {
        return String.valueOf(Integer.parseInt(plan.getString("register_fee")) + Integer.parseInt(plan.getString("treat_fee")));
    }

    private static String remind(JSONObject booking) throws JSONException {
        return "1".equals(booking.getString("is_reservation")) ? "已预约" : "已取消";
    }

    /** The caller's own booking named by the "id" parameter. */
    private static JSONObject booking(HospitalServer s, String user, HospitalServer.Call call) throws Exception {
        JSONArray bookings = table(s, "bookings");
        for (int i = 0; i < bookings.length(); i++) {
            JSONObject b = bookings.getJSONObject(i);
            if (b.getInt("id") == call.num("id") && b.getString("user").equals(user)) {
                return b;
            }
        }
        throw new HospitalServer.Refusal("G-0404", "该预约不存在");
    }
}
