package com.lanrelor.report03;

/**
 * Layout ids are also compile-time constants copied into callers, so callers need a rebuild after
 * a value changes. layout_list_fragment (2130903072) and layout_fragment_list (2130903055) are two
 * different layouts, as are list_view and layout_list_view. Swapping such pairs inflates the wrong
 * view tree.
 */
public final class R$layout {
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
