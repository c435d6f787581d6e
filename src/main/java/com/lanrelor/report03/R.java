package com.lanrelor.report03;

public final class R {
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads it.
     * A changed value takes effect only once those classes are built again, and mixing old and new
     * builds leaves them pointing at different drawables. The values rise with the field names here
     * but skip numbers: 2130837505 is followed by 2130837512. No drawable id should be worked out from
     * another by adding an offset.
     */
    public static final class drawable {
        public static final int airticle_order_by_month = 2130837504;
        public static final int airticle_order_by_week = 2130837505;
        public static final int bg_black_alpha = 2130837512;
        public static final int bg_bottom_select = 2130837515;
        public static final int bg_bottom_unselect = 2130837516;
        /**
         * Field names are matched exactly, so bg_dialg, bg_seatch_edit and ico_moneny must be
         * referenced in this spelling.
         */
        public static final int bg_dialg = 2130837523;
        public static final int bg_dialg_button_select = 2130837524;
        public static final int bg_dialg_button_unselect = 2130837525;
        public static final int bg_dialog_background = 2130837526;
        public static final int bg_dividing_line = 2130837528;
        public static final int bg_header_text_desc = 2130837546;
        public static final int bg_hospital_description_button = 2130837559;
        public static final int bg_list_square_center_unselect = 2130837576;
        public static final int bg_list_square_select = 2130837577;
        public static final int bg_list_square_single_unselect = 2130837578;
        public static final int bg_message_unread = 2130837580;
        public static final int bg_money = 2130837581;
        public static final int bg_report_detal_header = 2130837609;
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
        public static final int default_ptr_flip = 2130837682;
        public static final int default_ptr_rotate = 2130837683;
        /**
         * ic_launcher and res_ic_launcher120 are separate entries with different values, so using one
         * never reaches the other.
         */
        public static final int ic_launcher = 2130837684;
        public static final int ico_add = 2130837686;
        public static final int ico_calendar = 2130837699;
        public static final int ico_green_point_small = 2130837701;
        public static final int ico_header_back = 2130837703;
        public static final int ico_header_home = 2130837704;
        /**
         * The on and off icons have their own ids, apart from toggle_selector. Code that swaps these
         * two icons itself and code that sets the selector use different drawables.
         */
        public static final int ico_info_toggle_off = 2130837713;
        public static final int ico_info_toggle_on = 2130837714;
        public static final int ico_list_item = 2130837715;
        public static final int ico_list_item_1 = 2130837716;
        public static final int ico_moneny = 2130837717;
        public static final int ico_red_small = 2130837718;
        public static final int ico_report_height = 2130837719;
        public static final int ico_report_lower = 2130837720;
        public static final int ico_report_negative = 2130837721;
        public static final int ico_report_positive = 2130837722;
        public static final int ico_right_more = 2130837723;
        public static final int ico_search = 2130837724;
        public static final int ico_search_white = 2130837725;
        public static final int icon_report_header = 2130837745;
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
        public static final int toggle_selector = 2130837798;
    }

    /**
     * These are compile-time constants like the drawable ids, so readers must be rebuilt after a value
     * changes. Unlike R$drawable, the values do not follow name order: article_list_layout is
     * 2131296616 while article_text_order is 2131296615. A field's position tells nothing about its
     * value.
     */
    public static final class id {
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

    /**
     * Layout ids are also compile-time constants copied into callers, so callers need a rebuild after
     * a value changes. layout_list_fragment (2130903072) and layout_fragment_list (2130903055) are two
     * different layouts, as are list_view and layout_list_view. Swapping such pairs inflates the wrong
     * view tree.
     */
    public static final class layout {
        public static final int dialog_loading = 2130903040;
        public static final int layout_bottom_button = 2130903043;
        public static final int layout_empty_textview = 2130903053;
        public static final int layout_fragment_list = 2130903055;
        public static final int layout_fragment_refresh = 2130903056;
        public static final int layout_fragment_report = 2130903057;
        public static final int layout_fragment_sticky_list = 2130903058;
        public static final int layout_header = 2130903061;
        public static final int layout_header_contain_fragment = 2130903062;
        public static final int layout_list_fragment = 2130903072;
        public static final int layout_list_view = 2130903073;
        public static final int layout_money = 2130903075;
        public static final int layout_notification_item = 2130903078;
        public static final int layout_pager_tabs = 2130903079;
        public static final int layout_physical_assay = 2130903080;
        public static final int layout_physical_examination = 2130903081;
        public static final int layout_report_detail_jy = 2130903090;
        public static final int layout_report_examination_fragment = 2130903091;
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
        /**
         * list_item_detial_content, list_item_detial_title and list_item_singel_key are bound by
         * exactly these spellings.
         */
        public static final int list_item_detial_content = 2130903132;
        public static final int list_item_detial_title = 2130903133;
        public static final int list_item_gridview = 2130903136;
        public static final int list_item_image_category = 2130903139;
        public static final int list_item_key_title_value = 2130903140;
        public static final int list_item_key_value = 2130903141;
        public static final int list_item_key_value2 = 2130903142;
        public static final int list_item_key_value_noback = 2130903143;
        public static final int list_item_key_value_shape = 2130903144;
        public static final int list_item_physical_assay_items = 2130903145;
        public static final int list_item_report_assay_detail_key_value = 2130903151;
        public static final int list_item_report_examination = 2130903152;
        public static final int list_item_resource_article = 2130903153;
        public static final int list_item_singel_key = 2130903155;
        public static final int list_item_sticky_header = 2130903156;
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
     * String ids are compile-time constants inlined into callers, like the other R classes. Each names
     * a text rather than holding it, and the text is read at run time through getString. The values do
     * not follow name order: age is 2131230807 but app_cancel, listed after it, is 2131230737.
     */
    public static final class string {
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
        public static final int date_start = 2131231003;
        public static final int depart_list_title = 2131230826;
        public static final int dialog_loading_photo = 2131230813;
        public static final int dialog_loading_text = 2131230819;
        public static final int doctor_list_title = 2131230827;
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
        public static final int list_end = 2131230820;
        public static final int list_end_load_text = 2131230824;
        public static final int list_no_data = 2131230817;
        public static final int list_no_sequence = 2131230818;
        /**
         * loading_0 to loading_8 run from 2131230765 to 2131230773 without gaps. The same holds for
         * tools_time_1 to tools_time_7 (2131230739 to 2131230745) and week_1 to week_7 (2131230839 to
         * 2131230845). These runs last only as long as the build assigns them, so pick each text by
         * its field, for example from an array of these constants, rather than by base plus index.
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
        public static final int micro_bacterium_name = 2131230982;
        public static final int micro_bacterium_result = 2131230983;
        public static final int micro_drug_result = 2131230984;
        public static final int micro_drug_sensitivity = 2131230987;
        public static final int micro_drug_title = 2131230985;
        public static final int micro_drug_unit = 2131230986;
        /**
         * The six sensitivity texts are numbered from 1 to 6. A zero-based index must be shifted by
         * one before it selects a field.
         */
        public static final int micro_sensitivity_value1 = 2131230988;
        public static final int micro_sensitivity_value2 = 2131230989;
        public static final int micro_sensitivity_value3 = 2131230990;
        public static final int micro_sensitivity_value4 = 2131230991;
        public static final int micro_sensitivity_value5 = 2131230992;
        public static final int micro_sensitivity_value6 = 2131230993;
        public static final int more_d = 2131230874;
        public static final int more_feedback_temp = 2131230876;
        public static final int more_s = 2131230875;
        public static final int network_not_connected = 2131230720;
        public static final int note = 2131230994;
        public static final int note_doctor = 2131230828;
        /**
         * note_heigh is spelled this way, while the drawable ico_report_height uses another spelling.
         * Code pairing a note with its icon must name each as written.
         */
        public static final int note_heigh = 2131230995;
        public static final int note_import = 2131230816;
        public static final int note_low = 2131230996;
        public static final int note_negative = 2131230997;
        public static final int note_normal = 2131230999;
        public static final int note_people = 2131230831;
        public static final int note_positive = 2131230998;
        public static final int note_sep = 2131230829;
        public static final int note_status = 2131230830;
        public static final int note_treate = 2131230832;
        public static final int note_treate_1 = 2131230833;
        public static final int note_user_info = 2131230825;
        /**
         * patient_code and patient_name share their names with R$id fields. These are texts, and those
         * are views.
         */
        public static final int patient_code = 2131231004;
        public static final int patient_name = 2131231005;
        public static final int photo_cancle = 2131230812;
        public static final int photo_loc = 2131230811;
        public static final int photo_take = 2131230810;
        public static final int pick_no_sdcard = 2131230748;
        public static final int pick_photo = 2131230746;
        public static final int pick_video = 2131230747;
        public static final int project_name = 2131231000;
        public static final int project_result = 2131231001;
        public static final int project_status = 2131231002;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131230777;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230779;
        public static final int pull_to_refresh_from_bottom_release_label = 2131230778;
        public static final int pull_to_refresh_pull_label = 2131230774;
        public static final int pull_to_refresh_refreshing_label = 2131230776;
        public static final int pull_to_refresh_release_label = 2131230775;
        public static final int report_audit_name = 2131230961;
        public static final int report_audit_time = 2131230964;
        public static final int report_code = 2131230954;
        /**
         * report_conclusion, report_name and report_result also exist in R$id. These string ids name
         * texts and find no view.
         */
        public static final int report_conclusion = 2131230958;
        public static final int report_date_hint = 2131231006;
        public static final int report_date_picker_title = 2131231008;
        public static final int report_date_text = 2131231007;
        public static final int report_dept_name = 2131230965;
        public static final int report_entry_name = 2131230960;
        public static final int report_entry_time = 2131230963;
        public static final int report_exam_date = 2131230956;
        public static final int report_item_range = 2131230977;
        public static final int report_item_title = 2131230979;
        public static final int report_item_unit = 2131230978;
        public static final int report_jcd = 2131230972;
        public static final int report_jcd_detail = 2131230976;
        public static final int report_jcd_list = 2131230974;
        public static final int report_jyd = 2131230971;
        public static final int report_jyd_detail = 2131230975;
        public static final int report_jyd_list = 2131230973;
        public static final int report_name = 2131230955;
        public static final int report_result = 2131230957;
        public static final int report_result_title = 2131230980;
        public static final int report_sample_code = 2131230967;
        public static final int report_sample_name = 2131230968;
        public static final int report_sample_type = 2131230969;
        public static final int report_send_name = 2131230959;
        public static final int report_send_time = 2131230962;
        public static final int report_state_title = 2131230981;
        public static final int report_title = 2131230970;
        public static final int report_ward_name = 2131230966;
        public static final int res_location_floor_note = 2131230885;
        public static final int res_register_btn_submit_text = 2131230880;
        public static final int res_register_note = 2131230881;
        public static final int res_register_note_more = 2131230882;
        public static final int res_register_title = 2131230879;
        public static final int res_report_examition_barcode_hint = 2131230883;
        public static final int res_report_submit_text = 2131230884;
        /**
         * search_button and submit likewise have same-named view ids in R$id with other values.
         */
        public static final int search_button = 2131230821;
        public static final int search_edit_hint = 2131230822;
        public static final int search_empty_toast = 2131230823;
        /**
         * sex_feman and sex_man are matched exactly as spelled, so each must be referenced in this
         * form.
         */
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
        public static final int tools_time_1 = 2131230739;
        public static final int tools_time_2 = 2131230740;
        public static final int tools_time_3 = 2131230741;
        public static final int tools_time_4 = 2131230742;
        public static final int tools_time_5 = 2131230743;
        public static final int tools_time_6 = 2131230744;
        public static final int tools_time_7 = 2131230745;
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
        public static final int week_7 = 2131230845;
    }
}
