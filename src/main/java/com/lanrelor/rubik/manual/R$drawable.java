package com.lanrelor.rubik.manual;

/**
 * APP drawable resource index
 */
public final class R$drawable {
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
