package com.lanrelor.report03;

/**
 * These are compile-time constants like the drawable ids, so readers must be rebuilt after a value
 * changes. Unlike R$drawable, the values do not follow name order: article_list_layout is
 * 2131296616 while article_text_order is 2131296615. A field's position tells nothing about its
 * value.
 */
public final class R$id {
    public static final int article_list_layout = 2131296616;
    public static final int article_text_order = 2131296615;
    public static final int auto = 2131296263;
    public static final int both = 2131296257;
    public static final int bottom = 2131296266;
    public static final int calendar_btn = 2131296349;
    public static final int check_date = 2131296614;
    public static final int check_name = 2131296613;
    public static final int choice = 2131296262;
    public static final int choose_pic = 2131296483;
    public static final int date_area = 2131296348;
    public static final int detail_content_text = 2131296582;
    public static final int detail_title_text = 2131296583;
    /**
     * dialog_loading_text, search_button and submit also exist in R$string with other values. Only
     * these fields here are view ids, and the two sets are not interchangeable.
     */
    public static final int dialog_loading_text = 2131296303;
    public static final int disabled = 2131296270;
    public static final int dismiss = 2131296261;
    public static final int doubleRipple = 2131296268;
    public static final int emptyview = 2131296292;
    public static final int exam_content_view = 2131296426;
    public static final int exam_loading_view = 2131296431;
    public static final int fl_inner = 2131296631;
    public static final int flip = 2131296277;
    /**
     * gridView and gridview differ only in case, yet they are distinct ids (2131296589 and
     * 2131296278). A lookup for one never finds the view tagged with the other.
     */
    public static final int gridView = 2131296589;
    public static final int gridview = 2131296278;
    public static final int header = 2131296469;
    public static final int header_left_large = 2131296282;
    public static final int header_left_small = 2131296281;
    public static final int header_progress = 2131296332;
    public static final int header_right_large = 2131296285;
    public static final int header_right_small = 2131296284;
    public static final int header_right_small_img_btn = 2131296286;
    public static final int header_title = 2131296283;
    public static final int hint1 = 2131296421;
    public static final int hint2 = 2131296422;
    public static final int hint3 = 2131296423;
    public static final int ico = 2131296300;
    public static final int ico_tip = 2131296596;
    public static final int item_name = 2131296597;
    public static final int item_range = 2131296599;
    public static final int item_result = 2131296598;
    public static final int item_state = 2131296601;
    public static final int item_unit = 2131296600;
    public static final int key = 2131296299;
    public static final int last = 2131296298;
    public static final int lay_money = 2131296403;
    public static final int layout_name_card = 2131296357;
    public static final int left = 2131296259;
    public static final int letterlistview = 2131296294;
    public static final int list_bottom_view = 2131296530;
    public static final int list_container = 2131296293;
    public static final int list_empty_view = 2131296529;
    public static final int list_foot_loading_text = 2131296628;
    public static final int list_item_article_content = 2131296619;
    public static final int list_item_article_count = 2131296620;
    public static final int list_item_article_image = 2131296617;
    public static final int list_item_article_title = 2131296618;
    public static final int list_item_detail_layout = 2131296302;
    public static final int list_item_image_category_ico = 2131296593;
    public static final int list_item_image_category_text = 2131296594;
    public static final int list_item_single_key_text = 2131296624;
    public static final int list_titles = 2131296419;
    /**
     * This list_view is a view id. R$layout.list_view is a layout with another value (2130903159),
     * so passing one where the other is expected picks the wrong resource.
     */
    public static final int list_view = 2131296290;
    public static final int list_view_foot_layout = 2131296627;
    public static final int listview_loading = 2131296291;
    public static final int manualOnly = 2131296273;
    public static final int mapview = 2131296295;
    public static final int medicard = 2131296470;
    public static final int middle = 2131296264;
    public static final int name = 2131296305;
    public static final int new_msg_red_img = 2131296288;
    public static final int new_msg_red_text = 2131296287;
    public static final int next = 2131296297;
    public static final int none = 2131296256;
    public static final int notification_progress_layout_iv = 2131296409;
    public static final int notification_progress_layout_number_progress_bar = 2131296413;
    public static final int notification_progress_layout_progress = 2131296411;
    public static final int notification_progress_layout_tv_content = 2131296414;
    public static final int notification_progress_layout_tv_progress = 2131296412;
    public static final int notification_progress_layout_tv_title = 2131296410;
    public static final int num = 2131296359;
    public static final int pager = 2131296289;
    /**
     * patient_code and patient_name are also string ids in R$string. Only these values locate
     * views.
     */
    public static final int patient_code = 2131296347;
    public static final int patient_name = 2131296346;
    public static final int pb_loading = 2131296344;
    public static final int pullDownFromTop = 2131296274;
    public static final int pullFromEnd = 2131296272;
    public static final int pullFromStart = 2131296271;
    public static final int pullUpFromBottom = 2131296275;
    public static final int pull_loading = 2131296345;
    public static final int pull_refresh_list = 2131296630;
    public static final int pull_to_refresh_image = 2131296632;
    public static final int pull_to_refresh_progress = 2131296633;
    public static final int pull_to_refresh_sub_text = 2131296635;
    public static final int pull_to_refresh_text = 2131296634;
    public static final int rectangle = 2131296269;
    /**
     * report_conclusion, report_name and report_result also appear in R$string with different
     * values. Only these fields belong in view lookups.
     */
    public static final int report_conclusion = 2131296430;
    public static final int report_date = 2131296428;
    public static final int report_jy_content = 2131296416;
    public static final int report_jy_loading = 2131296425;
    public static final int report_name = 2131296427;
    public static final int report_report_jy_info = 2131296417;
    public static final int report_report_jy_list_item = 2131296424;
    public static final int report_result = 2131296429;
    public static final int reveal = 2131296260;
    public static final int right = 2131296258;
    public static final int rotate = 2131296276;
    public static final int scrollview = 2131296279;
    public static final int search_button = 2131296474;
    public static final int search_edit = 2131296473;
    public static final int search_ico = 2131296472;
    public static final int search_quit = 2131296471;
    public static final int sensitivity_hints = 2131296420;
    public static final int sign_info = 2131296418;
    public static final int simpleRipple = 2131296267;
    public static final int start_date = 2131296350;
    public static final int sticky_header = 2131296625;
    public static final int submit = 2131296296;
    public static final int tabs = 2131296629;
    public static final int take_pic = 2131296484;
    public static final int talk_history = 2131296485;
    public static final int temp = 2131296612;
    public static final int tip_layout = 2131296362;
    public static final int tip_mes = 2131296363;
    public static final int title = 2131296595;
    public static final int title_layout = 2131296360;
    public static final int title_mes = 2131296361;
    public static final int top = 2131296265;
    public static final int top_tip = 2131296468;
    public static final int tv_header = 2131296358;
    public static final int value = 2131296301;
    public static final int viewpage_loading = 2131296531;
    public static final int webview = 2131296280;
    public static final int webview_empty = 2131296570;
    public static final int webview_loading = 2131296571;
    public static final int week_month_btn = 2131296415;
    /**
     * In value order the three wheel ids run year, month, day (2131296636, 2131296637,
     * 2131296638), the reverse of their field order.
     */
    public static final int wheel_day = 2131296638;
    public static final int wheel_month = 2131296637;
    public static final int wheel_year = 2131296636;
}
