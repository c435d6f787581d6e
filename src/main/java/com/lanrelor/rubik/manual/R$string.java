package com.lanrelor.rubik.manual;

/**
 * APP string resource index
 */
public final class R$string {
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
