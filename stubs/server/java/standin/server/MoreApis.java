package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in server, "more" area: Z011001 stores a feedback; api.app.update answers the update
 * info of the app's latest release, its link on this server's /files/. The terms page is
 * files/terms.html, served as it is.
 */
final class MoreApis {

    static void register(final HospitalServer s) {
        s.api("Z011001", call -> {
            String content = call.str("content");
            String contact = call.str("contact_way");
            if (content == null || content.trim().isEmpty() || contact == null || contact.trim().isEmpty()) {
                throw new HospitalServer.Refusal("M-0001", "请填写反馈内容和联系方式");
            }
            JSONArray feedback = s.data("more").getJSONArray("feedback");
            synchronized (feedback) {
                feedback.put(new JSONObject().put("content", content).put("contact_way", contact));
            }
            return HospitalServer.ok();
        });
        s.api("api.app.update", call -> {
            JSONObject release = s.data("more").getJSONObject("release");
            return HospitalServer.ok()
                    .put("edition", release.getString("edition"))
                    .put("link", s.getBaseUrl() + "files/" + release.getString("file"))
                    .put("content", release.getString("content"))
                    .put("is_update", release.getString("is_update"));
        });
    }
}
