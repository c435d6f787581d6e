package com.lanrelor.rubik.manual;

public final class R {
    /**
     * APP drawable resource index
     */
    public static final class drawable {
    	/**
    	 * Values are Android resource IDs in the 0xPPTTEEEE form: 2130837504 is 0x7F020000, so package
    	 * 0x7F, type 0x02 and entry 0. Each constant is the type base plus the entry index.
    	 */
    	public static final int airticle_order_by_month = 2130837504;
    	public static final int airticle_order_by_week = 2130837505;
    	/**
    	 * Gaps in the numbering, such as 2130837505 jumping to 2130837512, mean entries that exist in
    	 * the merged resource table but have no field in this class. Fields must never be renumbered
    	 * by hand to close them.
    	 */
    	public static final int bg_black_alpha = 2130837512;
    	public static final int bg_bottom_select = 2130837515;
    	public static final int bg_bottom_unselect = 2130837516;
    	/**
    	 * Names like bg_dialg, bg_seatch_edit and ico_moneny must match the resource file names
    	 * exactly. Correcting a spelling here alone breaks the link to the drawable.
    	 */
    	public static final int bg_dialg = 2130837523;
    	public static final int bg_dialg_button_select = 2130837524;
    	public static final int bg_dialg_button_unselect = 2130837525;
    	public static final int bg_dialog_background = 2130837526;
    	public static final int bg_dividing_line = 2130837528;
    	public static final int bg_education_book_defont = 2130837535;
    	public static final int bg_education_book_up = 2130837536;
    	public static final int bg_education_header = 2130837537;
    	public static final int bg_education_header_back = 2130837538;
    	public static final int bg_education_header_menu = 2130837539;
    	public static final int bg_header_text_desc = 2130837546;
    	public static final int bg_header_title = 2130837547;
    	public static final int bg_hospital_description_button = 2130837559;
    	public static final int bg_list_square_center_unselect = 2130837576;
    	public static final int bg_list_square_select = 2130837577;
    	public static final int bg_list_square_single_unselect = 2130837578;
    	public static final int bg_message_unread = 2130837580;
    	public static final int bg_money = 2130837581;
    	public static final int bg_remind_point_count = 2130837608;
    	public static final int bg_search = 2130837617;
    	public static final int bg_search_quit = 2130837618;
    	public static final int bg_seatch_edit = 2130837619;
    	public static final int bg_talk_history_select = 2130837629;
    	public static final int bg_talk_history_unselect = 2130837630;
    	public static final int bg_trans = 2130837631;
    	public static final int btn_bottom_selector = 2130837639;
    	public static final int btn_dialg_button_selector = 2130837641;
    	public static final int btn_square_center_selector = 2130837661;
    	public static final int btn_square_single_selector = 2130837662;
    	public static final int btn_talk_history_selector = 2130837664;
    	public static final int color_type_button_right = 2130837676;
    	public static final int color_type_content_single = 2130837677;
    	public static final int color_type_shape_single = 2130837680;
    	/**
    	 * The IDs follow alphabetical order of the resource names, so adding or removing a drawable
    	 * can shift every later value. Code must reference these fields rather than copy the numbers.
    	 */
    	public static final int default_ptr_flip = 2130837682;
    	public static final int default_ptr_rotate = 2130837683;
    	public static final int ic_launcher = 2130837684;
    	public static final int ico_add = 2130837686;
    	public static final int ico_education_menu_line = 2130837700;
    	public static final int ico_green_point_small = 2130837701;
    	public static final int ico_header_back = 2130837703;
    	public static final int ico_header_home = 2130837704;
    	public static final int ico_info_toggle_off = 2130837713;
    	public static final int ico_info_toggle_on = 2130837714;
    	public static final int ico_list_item = 2130837715;
    	public static final int ico_list_item_1 = 2130837716;
    	public static final int ico_moneny = 2130837717;
    	public static final int ico_red_small = 2130837718;
    	public static final int ico_right_more = 2130837723;
    	public static final int ico_search = 2130837724;
    	public static final int ico_search_white = 2130837725;
    	/**
    	 * The number is only meaningful inside this APK's resource table, where 2130837743 is
    	 * 0x7F0200EF. It should not be stored or sent anywhere as a stable key.
    	 */
    	public static final int ico_zjkj = 2130837743;
    	public static final int indicator_arrow = 2130837748;
    	public static final int indicator_bg_bottom = 2130837749;
    	public static final int indicator_bg_top = 2130837750;
    	public static final int list_divider = 2130837752;
    	public static final int notice_logo = 2130837759;
    	public static final int res_background_tab = 2130837760;
    	public static final int res_bg_acticle_default = 2130837761;
    	public static final int res_bg_article_default_big = 2130837762;
    	public static final int res_bg_default_doctor = 2130837763;
    	public static final int res_bg_list_bottom_select = 2130837764;
    	public static final int res_bg_list_bottom_unselect = 2130837765;
    	public static final int res_bg_list_center_select = 2130837766;
    	public static final int res_bg_list_center_unselect = 2130837767;
    	public static final int res_bg_list_item_select = 2130837768;
    	public static final int res_bg_list_item_unselect = 2130837769;
    	public static final int res_bg_list_login_center_unselect = 2130837770;
    	public static final int res_bg_list_login_unselect = 2130837771;
    	public static final int res_bg_list_one_select = 2130837772;
    	public static final int res_bg_list_one_unselect = 2130837773;
    	public static final int res_bg_list_top_select = 2130837774;
    	public static final int res_bg_list_top_unselect = 2130837775;
    	public static final int res_bg_more_stroke = 2130837776;
    	public static final int res_bg_user_center_header = 2130837778;
    	public static final int res_btn_header_selector = 2130837780;
    	public static final int res_color_type_button_left = 2130837781;
    	public static final int res_color_type_button_left_corners = 2130837782;
    	public static final int res_color_type_button_login = 2130837783;
    	public static final int res_color_type_button_logout = 2130837784;
    	public static final int res_color_type_button_right = 2130837785;
    	public static final int res_color_type_button_right_corners = 2130837786;
    	public static final int res_color_type_home_header = 2130837787;
    	public static final int res_color_type_vaccine_float = 2130837788;
    	public static final int res_color_type_wheel_centre_corners = 2130837789;
    	public static final int res_color_type_wheel_left_corners = 2130837790;
    	public static final int res_color_type_wheel_right_corners = 2130837791;
    	public static final int res_ic_launcher120 = 2130837792;
    	public static final int res_list_bottom_selector = 2130837793;
    	public static final int res_list_center_selector = 2130837794;
    	public static final int res_list_item_selector = 2130837795;
    	public static final int res_list_one_selector = 2130837796;
    	public static final int res_list_top_selector = 2130837797;
    	/**
    	 * toggle_selector at 2130837798 (0x7F020126) is the highest entry shown, so this type spans
    	 * entry indices 0 through 294 with holes.
    	 */
    	public static final int toggle_selector = 2130837798;
    }

    /**
     * APP id resource index
     */
    public static final class id {
    	/**
    	 * Id values use type 0x7F05: 2131296256 is 0x7F050000, so article_list_layout at 2131296616 is
    	 * entry 360. The fields are in name order, not value order, as article_text_order holding
    	 * 2131296615 shows.
    	 */
    	public static final int article_list_layout = 2131296616;
    	public static final int article_text_order = 2131296615;
    	/**
    	 * Short names such as auto, both, left and none share this namespace with view ids. They fill
    	 * the lowest entries, 2131296256 for none up to about 2131296277 for flip.
    	 */
    	public static final int auto = 2131296263;
    	public static final int base_gridView = 2131296334;
    	public static final int both = 2131296257;
    	public static final int bottom = 2131296266;
    	public static final int choice = 2131296262;
    	public static final int choose_pic = 2131296483;
    	public static final int detail_content_text = 2131296582;
    	public static final int detail_title_text = 2131296583;
    	public static final int dialog_loading_text = 2131296303;
    	public static final int disabled = 2131296270;
    	public static final int dismiss = 2131296261;
    	public static final int doubleRipple = 2131296268;
    	public static final int edu_loading = 2131296340;
    	public static final int edu_web = 2131296339;
    	public static final int emptyview = 2131296292;
    	public static final int fl_inner = 2131296631;
    	public static final int flip = 2131296277;
    	/**
    	 * gridView and gridview, like webView and webview, are distinct ids with different values,
    	 * 2131296589 versus 2131296278. Swapping the case in findViewById silently targets a different
    	 * view or returns null.
    	 */
    	public static final int gridView = 2131296589;
    	public static final int gridview = 2131296278;
    	public static final int header_left_large = 2131296282;
    	public static final int header_left_small = 2131296281;
    	public static final int header_progress = 2131296332;
    	public static final int header_right_large = 2131296285;
    	public static final int header_right_small = 2131296284;
    	public static final int header_right_small_img_btn = 2131296286;
    	public static final int header_title = 2131296283;
    	public static final int ico = 2131296300;
    	public static final int ico_tip = 2131296596;
    	public static final int image = 2131296304;
    	public static final int key = 2131296299;
    	public static final int last = 2131296298;
    	public static final int lay_money = 2131296403;
    	public static final int layout_name_card = 2131296357;
    	public static final int left = 2131296259;
    	public static final int letterlistview = 2131296294;
    	public static final int list = 2131296338;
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
    	/**
    	 * list_view exists both here as an id (2131296290) and in R$layout as a layout (2130903159).
    	 * The two are separate integers, and passing one where the other is expected fails at run
    	 * time, not at compile time.
    	 */
    	public static final int list_view = 2131296290;
    	public static final int list_view_foot_layout = 2131296627;
    	public static final int listview_loading = 2131296291;
    	public static final int main_gridView = 2131296336;
    	public static final int manualOnly = 2131296273;
    	public static final int mapview = 2131296295;
    	public static final int menu = 2131296588;
    	public static final int middle = 2131296264;
    	public static final int msg_tip = 2131296337;
    	public static final int my_manual = 2131296335;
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
    	public static final int page_num = 2131296331;
    	public static final int pager = 2131296289;
    	public static final int pb_loading = 2131296344;
    	public static final int point = 2131296333;
    	/**
    	 * The pull direction names (pullFromStart, pullFromEnd, pullDownFromTop, pullUpFromBottom,
    	 * manualOnly, disabled) sit in the consecutive range 2131296270 to 2131296275. Renaming any of
    	 * them changes which value a layout attribute resolves to.
    	 */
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
    	public static final int reveal = 2131296260;
    	public static final int right = 2131296258;
    	public static final int rotate = 2131296276;
    	public static final int scrollview = 2131296279;
    	public static final int search_button = 2131296474;
    	public static final int search_edit = 2131296473;
    	public static final int search_ico = 2131296472;
    	public static final int search_quit = 2131296471;
    	public static final int simpleRipple = 2131296267;
    	public static final int sticky_header = 2131296625;
    	public static final int submit = 2131296296;
    	public static final int tabs = 2131296629;
    	public static final int take_pic = 2131296484;
    	public static final int talk_history = 2131296485;
    	public static final int tip = 2131296306;
    	public static final int tip_layout = 2131296362;
    	public static final int tip_mes = 2131296363;
    	public static final int title = 2131296595;
    	public static final int title_layout = 2131296360;
    	public static final int title_mes = 2131296361;
    	public static final int top = 2131296265;
    	public static final int tv_header = 2131296358;
    	public static final int value = 2131296301;
    	public static final int viewpage_loading = 2131296531;
    	public static final int webView = 2131296330;
    	public static final int webview = 2131296280;
    	public static final int webview_empty = 2131296570;
    	public static final int webview_loading = 2131296571;
    	public static final int week_month_btn = 2131296415;
    	public static final int wheel_day = 2131296638;
    	public static final int wheel_month = 2131296637;
    	/**
    	 * wheel_year, wheel_month and wheel_day are numbered in reverse of their alphabetical field
    	 * order, at 2131296636 down to 2131296638. Code must not assume any relation between these ids
    	 * and their position in a date picker.
    	 */
    	public static final int wheel_year = 2131296636;
    }

    /**
     * APP layout resource index
     */
    public static final class layout {
    	/**
    	 * Layout IDs use type 0x7F03: 2130903040 is 0x7F030000, so dialog_loading is entry 0 and
    	 * widget_date_picker at 2130903167 is entry 127.
    	 */
    	public static final int dialog_loading = 2130903040;
    	/**
    	 * Misspelled names like gride_item_education, list_item_detial_content and
    	 * list_item_singel_key are the real file names. They must be kept as written.
    	 */
    	public static final int gride_item_education = 2130903041;
    	public static final int layout_bottom_button = 2130903043;
    	public static final int layout_education_content = 2130903046;
    	public static final int layout_education_content_main = 2130903047;
    	public static final int layout_education_header = 2130903048;
    	public static final int layout_education_main = 2130903049;
    	public static final int layout_education_menu_main = 2130903050;
    	public static final int layout_education_reback_main = 2130903051;
    	public static final int layout_education_webview = 2130903052;
    	public static final int layout_empty_textview = 2130903053;
    	public static final int layout_fragment_list = 2130903055;
    	public static final int layout_fragment_refresh = 2130903056;
    	public static final int layout_fragment_sticky_list = 2130903058;
    	public static final int layout_header = 2130903061;
    	public static final int layout_header_contain_fragment = 2130903062;
    	public static final int layout_list_fragment = 2130903072;
    	public static final int layout_list_view = 2130903073;
    	public static final int layout_money = 2130903075;
    	public static final int layout_notification_item = 2130903078;
    	public static final int layout_pager_tabs = 2130903079;
    	public static final int layout_search = 2130903092;
    	public static final int layout_search_list_fragment = 2130903093;
    	public static final int layout_search_sticky_listview = 2130903094;
    	public static final int layout_take_picture = 2130903097;
    	public static final int layout_talk_history = 2130903098;
    	public static final int layout_top_listview = 2130903109;
    	public static final int layout_top_search_listview = 2130903110;
    	public static final int layout_top_viewpage = 2130903111;
    	public static final int layout_webview = 2130903123;
    	public static final int list_item_detail_key_value = 2130903130;
    	public static final int list_item_detail_key_value_1 = 2130903131;
    	public static final int list_item_detial_content = 2130903132;
    	public static final int list_item_detial_title = 2130903133;
    	public static final int list_item_education_menu = 2130903135;
    	public static final int list_item_gridview = 2130903136;
    	public static final int list_item_image_category = 2130903139;
    	public static final int list_item_key_title_value = 2130903140;
    	public static final int list_item_key_value = 2130903141;
    	public static final int list_item_key_value2 = 2130903142;
    	public static final int list_item_key_value_noback = 2130903143;
    	public static final int list_item_key_value_shape = 2130903144;
    	public static final int list_item_resource_article = 2130903153;
    	public static final int list_item_singel_key = 2130903155;
    	public static final int list_item_sticky_header = 2130903156;
    	/**
    	 * The field names are the layout file names without extension. A file that fails to compile
    	 * loses its field, so every reference to it breaks at build time.
    	 */
    	public static final int list_view = 2130903159;
    	public static final int list_view_foot = 2130903160;
    	public static final int pager_sliding_tab_strip = 2130903161;
    	public static final int pull_listview = 2130903162;
    	public static final int pull_to_refresh_header_horizontal = 2130903163;
    	public static final int pull_to_refresh_header_vertical = 2130903164;
    	public static final int sticky_listview = 2130903165;
    	public static final int viewpager = 2130903166;
    	public static final int widget_date_picker = 2130903167;
    }

    /**
     * APP string resource index
     */
    public static final class string {
    	/**
    	 * String IDs use type 0x7F04: 2131230720 is 0x7F040000, so network_not_connected is entry 0
    	 * and age at 2131230807 is entry 87. Values are resolved at run time through Resources, so the
    	 * text can vary by locale while the ID does not.
    	 */
    	public static final int age = 2131230807;
    	public static final int app_cancel = 2131230737;
    	public static final int app_current_is_new = 2131230732;
    	public static final int app_descrip = 2131230806;
    	public static final int app_download_complete = 2131230727;
    	public static final int app_download_error = 2131230726;
    	public static final int app_download_open = 2131230729;
    	public static final int app_download_start = 2131230728;
    	public static final int app_downloading = 2131230730;
    	public static final int app_find_new = 2131230731;
    	public static final int app_find_new_title = 2131230734;
    	public static final int app_message = 2131230735;
    	public static final int app_name = 2131230764;
    	public static final int app_ok = 2131230736;
    	public static final int app_quit = 2131230738;
    	public static final int app_run_code_error = 2131230725;
    	public static final int app_show_message = 2131230733;
    	public static final int article_source = 2131230838;
    	public static final int ask_online_msg = 2131230877;
    	public static final int ask_online_submit_success = 2131230878;
    	public static final int back_home = 2131230805;
    	public static final int card_bind_type_1 = 2131230835;
    	public static final int card_bind_type_2 = 2131230836;
    	public static final int card_bind_type_3 = 2131230837;
    	public static final int card_bind_type_choose = 2131230834;
    	public static final int depart_list_title = 2131230826;
    	public static final int dialog_loading_photo = 2131230813;
    	public static final int dialog_loading_text = 2131230819;
    	public static final int doctor_list_title = 2131230827;
    	public static final int education_base = 2131231098;
    	public static final int education_has_read = 2131231100;
    	public static final int education_main = 2131231099;
    	public static final int education_main_login = 2131231102;
    	public static final int education_main_null = 2131231101;
    	public static final int education_menu_title = 2131231103;
    	/**
    	 * education_request22 and layout_h_temp5 are used as they stand. Only the resource name ties
    	 * them to their text.
    	 */
    	public static final int education_request22 = 2131231104;
    	public static final int exit_tip = 2131230804;
    	public static final int function_tip = 2131230803;
    	public static final int head_text = 2131230801;
    	public static final int http_exception_error = 2131230723;
    	public static final int http_status_code_error = 2131230722;
    	public static final int ico_back = 2131230792;
    	public static final int ico_check = 2131230790;
    	public static final int ico_clinic = 2131230793;
    	public static final int ico_front = 2131230791;
    	public static final int ico_home_artical = 2131230787;
    	public static final int ico_home_bike = 2131230788;
    	public static final int ico_home_doctor = 2131230785;
    	public static final int ico_home_expert = 2131230780;
    	public static final int ico_home_hospital = 2131230784;
    	public static final int ico_home_hospital_news = 2131230800;
    	public static final int ico_home_manual = 2131230798;
    	public static final int ico_home_more = 2131230789;
    	public static final int ico_home_online = 2131230786;
    	public static final int ico_home_register = 2131230781;
    	public static final int ico_home_report = 2131230782;
    	public static final int ico_home_start = 2131230796;
    	public static final int ico_home_surgery = 2131230799;
    	public static final int ico_home_symptom = 2131230783;
    	public static final int ico_online_1 = 2131230795;
    	public static final int ico_register_edit = 2131230794;
    	public static final int ico_symptom_question = 2131230797;
    	public static final int io_exception_error = 2131230721;
    	public static final int layout_h_temp5 = 2131231105;
    	public static final int list_end = 2131230820;
    	public static final int list_end_load_text = 2131230824;
    	public static final int list_no_data = 2131230817;
    	public static final int list_no_sequence = 2131230818;
    	/**
    	 * loading_0 through loading_8 occupy the consecutive values 2131230765 to 2131230773. Code may
    	 * step through them by offset from loading_0 only while no string is inserted between them.
    	 */
    	public static final int loading_0 = 2131230765;
    	public static final int loading_1 = 2131230766;
    	public static final int loading_2 = 2131230767;
    	public static final int loading_3 = 2131230768;
    	public static final int loading_4 = 2131230769;
    	public static final int loading_5 = 2131230770;
    	public static final int loading_6 = 2131230771;
    	public static final int loading_7 = 2131230772;
    	public static final int loading_8 = 2131230773;
    	public static final int more_d = 2131230874;
    	public static final int more_feedback_temp = 2131230876;
    	public static final int more_s = 2131230875;
    	public static final int network_not_connected = 2131230720;
    	public static final int note_doctor = 2131230828;
    	public static final int note_import = 2131230816;
    	public static final int note_people = 2131230831;
    	public static final int note_sep = 2131230829;
    	public static final int note_status = 2131230830;
    	public static final int note_treate = 2131230832;
    	public static final int note_treate_1 = 2131230833;
    	public static final int note_user_info = 2131230825;
    	public static final int photo_cancle = 2131230812;
    	public static final int photo_loc = 2131230811;
    	public static final int photo_take = 2131230810;
    	public static final int pick_no_sdcard = 2131230748;
    	public static final int pick_photo = 2131230746;
    	public static final int pick_video = 2131230747;
    	/**
    	 * The pull_to_refresh labels come in two sets of three, pull, release and refreshing, with
    	 * consecutive IDs. The from_bottom variants are 2131230777 to 2131230779 and the top ones are
    	 * 2131230774 to 2131230776.
    	 */
    	public static final int pull_to_refresh_from_bottom_pull_label = 2131230777;
    	public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230779;
    	public static final int pull_to_refresh_from_bottom_release_label = 2131230778;
    	public static final int pull_to_refresh_pull_label = 2131230774;
    	public static final int pull_to_refresh_refreshing_label = 2131230776;
    	public static final int pull_to_refresh_release_label = 2131230775;
    	public static final int res_location_floor_note = 2131230885;
    	public static final int res_register_btn_submit_text = 2131230880;
    	public static final int res_register_note = 2131230881;
    	public static final int res_register_note_more = 2131230882;
    	public static final int res_register_title = 2131230879;
    	public static final int res_report_examition_barcode_hint = 2131230883;
    	public static final int res_report_submit_text = 2131230884;
    	public static final int search_button = 2131230821;
    	public static final int search_edit_hint = 2131230822;
    	public static final int search_empty_toast = 2131230823;
    	public static final int sex_feman = 2131230809;
    	public static final int sex_man = 2131230808;
    	public static final int socket_exception_error = 2131230724;
    	public static final int submit = 2131230815;
    	public static final int tip = 2131230847;
    	public static final int tip_ask_online = 2131230852;
    	public static final int tip_cancel = 2131230850;
    	public static final int tip_ccb_pay = 2131230856;
    	public static final int tip_ccb_pay_1 = 2131230858;
    	public static final int tip_find_pass = 2131230859;
    	public static final int tip_finger_move_tip = 2131230851;
    	public static final int tip_get_money = 2131230862;
    	public static final int tip_icbc_pay = 2131230857;
    	public static final int tip_know = 2131230848;
    	public static final int tip_maybe = 2131230865;
    	public static final int tip_no = 2131230864;
    	public static final int tip_no_data = 2131230860;
    	public static final int tip_no_searh_result = 2131230861;
    	public static final int tip_ok = 2131230849;
    	public static final int tip_register = 2131230853;
    	public static final int tip_register_1 = 2131230854;
    	public static final int tip_register_2 = 2131230855;
    	public static final int tip_register_number = 2131230846;
    	public static final int tip_yes = 2131230863;
    	/**
    	 * tools_time_1 to tools_time_7 and week_1 to week_7 each form runs of seven consecutive IDs,
    	 * 2131230739 to 2131230745 and 2131230839 to 2131230845. The ID for index n is the first value
    	 * plus (n - 1).
    	 */
    	public static final int tools_time_1 = 2131230739;
    	public static final int tools_time_2 = 2131230740;
    	public static final int tools_time_3 = 2131230741;
    	public static final int tools_time_4 = 2131230742;
    	public static final int tools_time_5 = 2131230743;
    	public static final int tools_time_6 = 2131230744;
    	public static final int tools_time_7 = 2131230745;
    	/**
    	 * The umeng_common entries, 2131230749 to 2131230763, belong to the Umeng SDK resources merged
    	 * into this package. Their names must stay exactly as the SDK looks them up.
    	 */
    	public static final int umeng_common_action_cancel = 2131230753;
    	public static final int umeng_common_action_continue = 2131230752;
    	public static final int umeng_common_action_info_exist = 2131230749;
    	public static final int umeng_common_action_pause = 2131230751;
    	public static final int umeng_common_download_failed = 2131230759;
    	public static final int umeng_common_download_finish = 2131230760;
    	public static final int umeng_common_download_notification_prefix = 2131230754;
    	public static final int umeng_common_icon = 2131230763;
    	public static final int umeng_common_info_interrupt = 2131230750;
    	public static final int umeng_common_network_break_alert = 2131230758;
    	public static final int umeng_common_patch_finish = 2131230761;
    	public static final int umeng_common_pause_notification_prefix = 2131230755;
    	public static final int umeng_common_silent_download_finish = 2131230762;
    	public static final int umeng_common_start_download_notification = 2131230756;
    	public static final int umeng_common_start_patch_notification = 2131230757;
    	public static final int update_success = 2131230873;
    	public static final int user_next_times = 2131230814;
    	/**
    	 * The valid_ strings are contiguous from 2131230866 (valid_phone) to 2131230872
    	 * (valid_medi_card). The field order here is alphabetical, not numeric.
    	 */
    	public static final int valid_age = 2131230868;
    	public static final int valid_icbc_card = 2131230869;
    	public static final int valid_idcard = 2131230867;
    	public static final int valid_medi_card = 2131230872;
    	public static final int valid_pass = 2131230870;
    	public static final int valid_pass_same = 2131230871;
    	public static final int valid_phone = 2131230866;
    	public static final int version_info = 2131230802;
    	public static final int week_1 = 2131230839;
    	public static final int week_2 = 2131230840;
    	public static final int week_3 = 2131230841;
    	public static final int week_4 = 2131230842;
    	public static final int week_5 = 2131230843;
    	public static final int week_6 = 2131230844;
    	/**
    	 * week_7 at 2131230845 is directly followed by tip_register_number at 2131230846. A new string
    	 * sorted between them shifts every later ID by one on the next build.
    	 */
    	public static final int week_7 = 2131230845;
    }
}
