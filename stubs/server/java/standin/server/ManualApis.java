package standin.server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the hospital server's health manual APIs, over manual.json: Z03001 lists the base
 * manuals and, for a logged-in user, the user's own (those under the user's login name); Z03002
 * gives one manual with its menu, one entry per page. The web manuals are pages that this server
 * serves under /files/manual/ (under Robolectric web views fetch nothing).
 */
final class ManualApis {

    static void register(final HospitalServer s) {
        s.api("Z03001", call -> {
            JSONObject data = s.data("manual");
            JSONArray patient = new JSONArray();
            try {
                patient = withBaseUrl(s, s.where("manual", "patient_books", "login_name", s.user(call)), "info_url");
            } catch (HospitalServer.Refusal notLoggedIn) {
                // the base manuals alone
            }
            return HospitalServer.ok().put("common_list", withBaseUrl(s, data.getJSONArray("base_books"), "url"))
                    .put("patient_list", patient);
        });
        s.api("Z03002", call -> {
            JSONArray books = s.data("manual").getJSONArray("notebooks");
            for (int i = 0; i < books.length(); i++) {
                JSONObject book = books.getJSONObject(i);
                if (book.getLong("id") == call.num("notebook_id")) {
                    JSONObject model = new JSONObject().put("id", book.get("id")).put("title", book.get("title"))
                            .put("book_name", book.get("book_name")).put("reback_flag", book.get("reback_flag"))
                            .put("page_count", book.getJSONArray("list").length());
                    return HospitalServer.ok().put("model", model).put("list", book.getJSONArray("list"));
                }
            }
            throw new HospitalServer.Refusal("M-0404", "该手册不存在");
        });
    }

    /** Copies of the books with a non-empty key made a URL on this server. */
    private static JSONArray withBaseUrl(HospitalServer s, JSONArray books, String key) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; i < books.length(); i++) {
            JSONObject book = new JSONObject(books.getJSONObject(i).toString());
            if (book.getString(key).length() > 0) {
                book.put(key, s.getBaseUrl() + book.getString(key));
            }
            out.put(book);
        }
        return out;
    }
}
