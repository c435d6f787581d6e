package com.lanrelor.rubik.manual;

/**
 * APP layout resource index
 */
public final class R$layout {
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
