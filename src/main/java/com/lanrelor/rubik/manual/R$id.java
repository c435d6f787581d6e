package com.lanrelor.rubik.manual;

/**
 * APP id resource index
 */
public final class R$id {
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
