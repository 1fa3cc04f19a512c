/*
 * Maps each drawable name to the int identifier that Android resource calls expect, such as
 * Resources.getDrawable(int) or ImageView.setImageResource(int). Each name gets one public static
 * final int, and there are no methods, no state and no call order to keep. Every value has the
 * upper half 0x7f08, and the lower half climbs by exactly one from field to field: it starts at
 * 0x0006 on the first field and ends at 0x02a0 on the last. The 667 values therefore form one
 * unbroken run with no duplicates. Names appear in character-code order, where digits sort before
 * the underscore and the underscore sorts before lowercase letters, and that order decides which
 * value each name holds.
 */
package com.bribeno.ecarseller;

/**
 * Declared final, so no subclass can add or hide names. Callers read the fields statically, for
 * example R$drawable.ic_launcher, and never need an instance.
 */
public final class R$drawable {
	/**
	 * Each field is a compile-time constant, so javac copies the number into every class that
	 * reads it. A changed value reaches those classes only when they are recompiled; until then
	 * their stale copies ask the platform for a different drawable or for none. The field k places
	 * below this one holds 0x7f080006 + k, so k = 1 gives 0x7f080007.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
	public static final int abc_action_bar_item_background_material = 0x7f080007;
	public static final int abc_btn_borderless_material = 0x7f080008;
	public static final int abc_btn_check_material = 0x7f080009;
	/**
	 * The suffixes _000 and _015 compare digit by digit, so 000 comes first and gets 0x7f08000a,
	 * while 015 gets 0x7f08000b. The radio pair below follows the same rule, and so does the
	 * switch pair with the five-digit suffixes 00001 and 00012.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
	public static final int abc_btn_colored_material = 0x7f08000c;
	public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
	public static final int abc_btn_radio_material = 0x7f08000e;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
	public static final int abc_cab_background_internal_bg = 0x7f080013;
	public static final int abc_cab_background_top_material = 0x7f080014;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
	public static final int abc_control_background_material = 0x7f080016;
	public static final int abc_dialog_material_background = 0x7f080017;
	public static final int abc_edit_text_material = 0x7f080018;
	public static final int abc_ic_ab_back_material = 0x7f080019;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
	public static final int abc_ic_clear_material = 0x7f08001b;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
	public static final int abc_ic_go_search_api_material = 0x7f08001d;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
	public static final int abc_ic_menu_overflow_material = 0x7f080020;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
	public static final int abc_ic_search_api_material = 0x7f080024;
	/**
	 * The star icons run black in 16dp, 36dp and 48dp, then half_black in the same three sizes,
	 * because "black" sorts before "half" at the first letter. Matching sizes therefore sit three
	 * apart: abc_ic_star_black_36dp is 0x7f080026 and abc_ic_star_half_black_36dp is 0x7f080029.
	 */
	public static final int abc_ic_star_black_16dp = 0x7f080025;
	public static final int abc_ic_star_black_36dp = 0x7f080026;
	public static final int abc_ic_star_black_48dp = 0x7f080027;
	public static final int abc_ic_star_half_black_16dp = 0x7f080028;
	public static final int abc_ic_star_half_black_36dp = 0x7f080029;
	public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
	public static final int abc_ic_voice_search_api_material = 0x7f08002b;
	public static final int abc_item_background_holo_dark = 0x7f08002c;
	public static final int abc_item_background_holo_light = 0x7f08002d;
	public static final int abc_list_divider_material = 0x7f08002e;
	public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
	public static final int abc_list_focused_holo = 0x7f080030;
	public static final int abc_list_longpressed_holo = 0x7f080031;
	public static final int abc_list_pressed_holo_dark = 0x7f080032;
	public static final int abc_list_pressed_holo_light = 0x7f080033;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
	public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
	public static final int abc_list_selector_holo_dark = 0x7f080038;
	public static final int abc_list_selector_holo_light = 0x7f080039;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
	public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
	public static final int abc_ratingbar_indicator_material = 0x7f08003c;
	public static final int abc_ratingbar_material = 0x7f08003d;
	public static final int abc_ratingbar_small_material = 0x7f08003e;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
	public static final int abc_seekbar_thumb_material = 0x7f080044;
	public static final int abc_seekbar_tick_mark_material = 0x7f080045;
	public static final int abc_seekbar_track_material = 0x7f080046;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
	public static final int abc_spinner_textfield_background_material = 0x7f080048;
	public static final int abc_switch_thumb_material = 0x7f080049;
	public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
	public static final int abc_tab_indicator_material = 0x7f08004b;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
	public static final int abc_text_cursor_material = 0x7f08004d;
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
	public static final int abc_textfield_search_material = 0x7f080058;
	/**
	 * Last of the 84 abc_ names, which run from 0x7f080006 to 0x7f080059 (0x59 − 0x06 + 1 = 84).
	 * The next group starts at 0x7f08005a because "abc" sorts before "acc".
	 */
	public static final int abc_vector_test = 0x7f080059;
	public static final int account_shezhi = 0x7f08005a;
	public static final int account_tixian = 0x7f08005b;
	public static final int account_weixin = 0x7f08005c;
	public static final int account_yue = 0x7f08005d;
	public static final int account_zhifubao = 0x7f08005e;
	/**
	 * The eight active_ names hold 0x7f08005f to 0x7f080066. Their unactive_ counterparts further
	 * down use the same eight suffixes in the same order and hold 0x7f08028b to 0x7f080292. Each
	 * pair is therefore 0x22c (556) apart at present, but nothing here ties one value to the
	 * other, so look both up by name rather than adding that gap.
	 */
	public static final int active_home = 0x7f08005f;
	public static final int active_info = 0x7f080060;
	public static final int active_mine = 0x7f080061;
	public static final int active_order = 0x7f080062;
	public static final int active_pintuan = 0x7f080063;
	public static final int active_purchase = 0x7f080064;
	public static final int active_replace = 0x7f080065;
	public static final int active_sales = 0x7f080066;
	/**
	 * "arraw" sorts before "arrow" because 'a' precedes 'o' at the fourth character. That puts
	 * arraw_down_gray_smal at 0x7f080067, ahead of the six arrow_ names at 0x7f080068 to
	 * 0x7f08006d.
	 */
	public static final int arraw_down_gray_smal = 0x7f080067;
	public static final int arrow_black_down = 0x7f080068;
	public static final int arrow_gray_right = 0x7f080069;
	public static final int arrow_left_black = 0x7f08006a;
	public static final int arrow_left_white = 0x7f08006b;
	public static final int arrow_right_white_small = 0x7f08006c;
	public static final int arrow_white_right = 0x7f08006d;
	public static final int avd_hide_password = 0x7f08006e;
	public static final int avd_show_password = 0x7f08006f;
	public static final int bank_qita = 0x7f080070;
	public static final int bar_back_white = 0x7f080071;
	/**
	 * The 18 bd_ocr_ names occupy 0x7f080072 through 0x7f080083 (0x83 − 0x72 + 1 = 18). The three
	 * take_photo entries close the run as highlight, normal, selector, ordered by the first letter
	 * after take_photo_.
	 */
	public static final int bd_ocr_cancel = 0x7f080072;
	public static final int bd_ocr_close = 0x7f080073;
	public static final int bd_ocr_confirm = 0x7f080074;
	public static final int bd_ocr_gallery = 0x7f080075;
	public static final int bd_ocr_hint_align_bank_card = 0x7f080076;
	public static final int bd_ocr_hint_align_id_card = 0x7f080077;
	public static final int bd_ocr_hint_align_id_card_back = 0x7f080078;
	public static final int bd_ocr_id_card_locator_back = 0x7f080079;
	public static final int bd_ocr_id_card_locator_front = 0x7f08007a;
	public static final int bd_ocr_light_off = 0x7f08007b;
	public static final int bd_ocr_light_on = 0x7f08007c;
	public static final int bd_ocr_passport_locator = 0x7f08007d;
	public static final int bd_ocr_reset = 0x7f08007e;
	public static final int bd_ocr_rotate = 0x7f08007f;
	public static final int bd_ocr_round_corner = 0x7f080080;
	public static final int bd_ocr_take_photo_highlight = 0x7f080081;
	public static final int bd_ocr_take_photo_normal = 0x7f080082;
	public static final int bd_ocr_take_photo_selector = 0x7f080083;
	/**
	 * bg_ precedes bianji because 'g' sorts before 'i', so the five bg_ names hold 0x7f080084 to
	 * 0x7f080088 and bianji follows at 0x7f080089.
	 */
	public static final int bg_bank = 0x7f080084;
	public static final int bg_choose = 0x7f080085;
	public static final int bg_dingdan = 0x7f080086;
	public static final int bg_qrcode = 0x7f080087;
	public static final int bg_uc = 0x7f080088;
	public static final int bianji = 0x7f080089;
	public static final int bidding = 0x7f08008a;
	public static final int check_green = 0x7f08008b;
	public static final int checked_addr = 0x7f08008c;
	public static final int chepai = 0x7f08008d;
	/**
	 * A name sorts after any shorter name it begins with. So chose_business (0x7f08008e) lands
	 * just before chose_business_no (0x7f08008f), and the same rule puts zhifu_bao ahead of
	 * zhifu_bao1 and zhifu_bao2 near the end.
	 */
	public static final int chose_business = 0x7f08008e;
	public static final int chose_business_no = 0x7f08008f;
	public static final int chose_pay = 0x7f080090;
	public static final int close_bai = 0x7f080091;
	public static final int common_next = 0x7f080092;
	/**
	 * The cp_ group holds 45 names, from 0x7f080093 to 0x7f0800bf. Inside it, b10 sorts before
	 * bl10 and br10 because the digit 1 precedes the letters l and r. That is why
	 * cp_bwhite_b10_normal, _press and _selector come before cp_bwhite_bl10_press.
	 */
	public static final int cp_bg_loading = 0x7f080093;
	public static final int cp_bgred_oval = 0x7f080094;
	public static final int cp_bwhite_b10_normal = 0x7f080095;
	public static final int cp_bwhite_b10_press = 0x7f080096;
	public static final int cp_bwhite_b10_selector = 0x7f080097;
	public static final int cp_bwhite_bl10_press = 0x7f080098;
	public static final int cp_bwhite_bl10_selector = 0x7f080099;
	public static final int cp_bwhite_br10_press = 0x7f08009a;
	public static final int cp_bwhite_br10_selector = 0x7f08009b;
	public static final int cp_bwhite_c10 = 0x7f08009c;
	public static final int cp_delete_selector = 0x7f08009d;
	public static final int cp_glc_c2 = 0x7f08009e;
	public static final int cp_glc_gregorian_selector = 0x7f08009f;
	public static final int cp_glc_lc2 = 0x7f0800a0;
	public static final int cp_glc_lunar_selector = 0x7f0800a1;
	public static final int cp_glc_rbc2 = 0x7f0800a2;
	public static final int cp_glc_rc2 = 0x7f0800a3;
	public static final int cp_glc_s1_lc2 = 0x7f0800a4;
	public static final int cp_glc_s1_rc2 = 0x7f0800a5;
	public static final int cp_loading_rotate = 0x7f0800a6;
	public static final int cp_mrb_star_border_icon_black_36dp = 0x7f0800a7;
	public static final int cp_mrb_star_icon_black_36dp = 0x7f0800a8;
	public static final int cp_photo_bg10_normal = 0x7f0800a9;
	public static final int cp_photo_bg10_press = 0x7f0800aa;
	public static final int cp_photo_bg10_selector = 0x7f0800ab;
	public static final int cp_photo_bgb10_normal = 0x7f0800ac;
	public static final int cp_photo_bgb10_press = 0x7f0800ad;
	public static final int cp_photo_bgb10_selector = 0x7f0800ae;
	public static final int cp_photo_bgt10_normal = 0x7f0800af;
	public static final int cp_photo_bgt10_press = 0x7f0800b0;
	public static final int cp_photo_bgt10_selector = 0x7f0800b1;
	public static final int cp_photo_normal = 0x7f0800b2;
	public static final int cp_photo_press = 0x7f0800b3;
	public static final int cp_photo_selector = 0x7f0800b4;
	public static final int cp_progressbar = 0x7f0800b5;
	public static final int cp_radius_toast = 0x7f0800b6;
	public static final int cp_rsb_default_thumb = 0x7f0800b7;
	public static final int cp_selector_key_board = 0x7f0800b8;
	public static final int cp_shadow_oval = 0x7f0800b9;
	public static final int cp_shadow_rectangle_top = 0x7f0800ba;
	public static final int cp_shape_bg_loading_dialog = 0x7f0800bb;
	public static final int cp_shape_bg_loading_tr_dialog = 0x7f0800bc;
	public static final int cp_video_close = 0x7f0800bd;
	public static final int cp_wheel_bg = 0x7f0800be;
	public static final int cp_wheel_val = 0x7f0800bf;
	public static final int delete_dialog = 0x7f0800c0;
	public static final int design_bottom_navigation_item_background = 0x7f0800c1;
	public static final int design_fab_background = 0x7f0800c2;
	public static final int design_ic_visibility = 0x7f0800c3;
	public static final int design_ic_visibility_off = 0x7f0800c4;
	public static final int design_password_eye = 0x7f0800c5;
	public static final int design_snackbar_background = 0x7f0800c6;
	/**
	 * empty_icon1 to empty_icon5 hold 0x7f0800c7 to 0x7f0800cb in numeric order only because each
	 * number is a single digit. empty_no_network follows at 0x7f0800cc since 'i' precedes 'n'.
	 */
	public static final int empty_icon1 = 0x7f0800c7;
	public static final int empty_icon2 = 0x7f0800c8;
	public static final int empty_icon3 = 0x7f0800c9;
	public static final int empty_icon4 = 0x7f0800ca;
	public static final int empty_icon5 = 0x7f0800cb;
	public static final int empty_no_network = 0x7f0800cc;
	public static final int fake_qr = 0x7f0800cd;
	public static final int fankui_fail = 0x7f0800ce;
	public static final int fubiao_gouwu = 0x7f0800cf;
	/**
	 * The fifteen g_ names span 0x7f0800d0 to 0x7f0800de and come before gb_, geren_ and gj_
	 * because the underscore sorts before every lowercase letter. Within them,
	 * g_sort_price_decline, _normal and _rise follow the letters d, n and r.
	 */
	public static final int g_add = 0x7f0800d0;
	public static final int g_alipay_icon = 0x7f0800d1;
	public static final int g_arraw_down_gray = 0x7f0800d2;
	public static final int g_bar_more_detial = 0x7f0800d3;
	public static final int g_brand_select = 0x7f0800d4;
	public static final int g_detail_gray = 0x7f0800d5;
	public static final int g_details_service = 0x7f0800d6;
	public static final int g_line_dotted = 0x7f0800d7;
	public static final int g_minus = 0x7f0800d8;
	public static final int g_money = 0x7f0800d9;
	public static final int g_shop_car = 0x7f0800da;
	public static final int g_sort_price_decline = 0x7f0800db;
	public static final int g_sort_price_normal = 0x7f0800dc;
	public static final int g_sort_price_rise = 0x7f0800dd;
	public static final int g_weixin_icon = 0x7f0800de;
	public static final int gb_order_icon1 = 0x7f0800df;
	public static final int gb_order_icon2 = 0x7f0800e0;
	public static final int gb_order_icon3 = 0x7f0800e1;
	public static final int gb_order_icon4 = 0x7f0800e2;
	public static final int gb_order_loc = 0x7f0800e3;
	public static final int geren_xiugaimc = 0x7f0800e4;
	public static final int gj_bank = 0x7f0800e5;
	public static final int gj_ershou = 0x7f0800e6;
	public static final int gou = 0x7f0800e7;
	public static final int gouxuan_01 = 0x7f0800e8;
	public static final int gouxuan_02 = 0x7f0800e9;
	public static final int gouxuan_03 = 0x7f0800ea;
	public static final int hengtiao = 0x7f0800eb;
	public static final int history_order = 0x7f0800ec;
	public static final int home_add = 0x7f0800ed;
	public static final int home_order = 0x7f0800ee;
	public static final int home_product = 0x7f0800ef;
	public static final int home_search = 0x7f0800f0;
	public static final int home_shop = 0x7f0800f1;
	public static final int home_user = 0x7f0800f2;
	/**
	 * ic12_, ic16_ and ic20_ precede every ic_ name because digits sort before the underscore.
	 * ic20_ keeps its trailing underscore as written and holds 0x7f0800f9, one below
	 * ic_banner_point at 0x7f0800fa.
	 */
	public static final int ic12_copy = 0x7f0800f3;
	public static final int ic16_dingdan = 0x7f0800f4;
	public static final int ic16_liushui = 0x7f0800f5;
	public static final int ic16_shangjia = 0x7f0800f6;
	public static final int ic16_shuoming = 0x7f0800f7;
	public static final int ic16_xiajia = 0x7f0800f8;
	public static final int ic20_ = 0x7f0800f9;
	public static final int ic_banner_point = 0x7f0800fa;
	public static final int ic_banner_point_press = 0x7f0800fb;
	public static final int ic_camera_menu_switch = 0x7f0800fc;
	public static final int ic_close = 0x7f0800fd;
	public static final int ic_delete = 0x7f0800fe;
	public static final int ic_event_note = 0x7f0800ff;
	public static final int ic_flash_off_white = 0x7f080100;
	public static final int ic_flash_on_white = 0x7f080101;
	/**
	 * ic_launcher sits 252 places after the first field, and 0x006 + 252 = 0x102, so it holds
	 * 0x7f080102.
	 */
	public static final int ic_launcher = 0x7f080102;
	public static final int ic_open = 0x7f080103;
	public static final int ic_photo = 0x7f080104;
	public static final int ic_photoagain = 0x7f080105;
	/**
	 * The ic_state_ names run empty, error, loading, loading1, loading2, login, no_network,
	 * time_out, spanning 0x7f080106 to 0x7f08010d. loading1 follows loading by the shorter-prefix
	 * rule. loading2 comes before login because 'a' precedes 'g' at the third letter.
	 */
	public static final int ic_state_empty = 0x7f080106;
	public static final int ic_state_error = 0x7f080107;
	public static final int ic_state_loading = 0x7f080108;
	public static final int ic_state_loading1 = 0x7f080109;
	public static final int ic_state_loading2 = 0x7f08010a;
	public static final int ic_state_login = 0x7f08010b;
	public static final int ic_state_no_network = 0x7f08010c;
	public static final int ic_state_time_out = 0x7f08010d;
	public static final int ic_video_finish = 0x7f08010e;
	public static final int ic_video_right_arrow = 0x7f08010f;
	public static final int img_load_default = 0x7f080110;
	public static final int img_load_fail = 0x7f080111;
	/**
	 * info1 to info6 hold 0x7f080112 to 0x7f080117; each suffix is a single digit, so text order
	 * and numeric order agree here.
	 */
	public static final int info1 = 0x7f080112;
	public static final int info2 = 0x7f080113;
	public static final int info3 = 0x7f080114;
	public static final int info4 = 0x7f080115;
	public static final int info5 = 0x7f080116;
	public static final int info6 = 0x7f080117;
	public static final int input_delete = 0x7f080118;
	public static final int input_minus = 0x7f080119;
	public static final int input_plus = 0x7f08011a;
	public static final int jia = 0x7f08011b;
	public static final int jian = 0x7f08011c;
	public static final int jiantou_02 = 0x7f08011d;
	public static final int jiantou_bai_right = 0x7f08011e;
	public static final int jiantou_down = 0x7f08011f;
	public static final int jiantou_lv = 0x7f080120;
	public static final int jindu_hui = 0x7f080121;
	public static final int jindu_line = 0x7f080122;
	public static final int jindu_lv = 0x7f080123;
	/**
	 * The four jpush_ names (0x7f080124 to 0x7f080127) come before jz_ because 'p' precedes 'z'.
	 * The jz_ group that follows holds 46 names, from 0x7f080128 up to 0x7f080155 (0x155 − 0x128 +
	 * 1 = 46).
	 */
	public static final int jpush_ic_richpush_actionbar_back = 0x7f080124;
	public static final int jpush_ic_richpush_actionbar_divider = 0x7f080125;
	public static final int jpush_richpush_btn_selector = 0x7f080126;
	public static final int jpush_richpush_progressbar = 0x7f080127;
	public static final int jz_add_volume = 0x7f080128;
	public static final int jz_back_normal = 0x7f080129;
	public static final int jz_back_pressed = 0x7f08012a;
	public static final int jz_back_tiny_normal = 0x7f08012b;
	public static final int jz_back_tiny_pressed = 0x7f08012c;
	public static final int jz_backward_icon = 0x7f08012d;
	/**
	 * Battery levels sort as text, not as numbers. 10 gets 0x7f08012e and 100 gets 0x7f08012f,
	 * then 30, 50, 70 and 90 take 0x7f080130 to 0x7f080133. Code that indexes these values by
	 * level would find 100 in the second slot, so map each level to its name.
	 */
	public static final int jz_battery_level_10 = 0x7f08012e;
	public static final int jz_battery_level_100 = 0x7f08012f;
	public static final int jz_battery_level_30 = 0x7f080130;
	public static final int jz_battery_level_50 = 0x7f080131;
	public static final int jz_battery_level_70 = 0x7f080132;
	public static final int jz_battery_level_90 = 0x7f080133;
	public static final int jz_bottom_bg = 0x7f080134;
	public static final int jz_bottom_progress = 0x7f080135;
	public static final int jz_bottom_seek_poster = 0x7f080136;
	public static final int jz_bottom_seek_progress = 0x7f080137;
	public static final int jz_brightness_video = 0x7f080138;
	public static final int jz_clarity_popwindow_bg = 0x7f080139;
	public static final int jz_click_back_selector = 0x7f08013a;
	public static final int jz_click_back_tiny_selector = 0x7f08013b;
	public static final int jz_click_pause_selector = 0x7f08013c;
	public static final int jz_click_play_selector = 0x7f08013d;
	public static final int jz_click_replay_selector = 0x7f08013e;
	public static final int jz_click_share_selector = 0x7f08013f;
	public static final int jz_close_volume = 0x7f080140;
	public static final int jz_dialog_progress = 0x7f080141;
	public static final int jz_dialog_progress_bg = 0x7f080142;
	public static final int jz_enlarge = 0x7f080143;
	public static final int jz_forward_icon = 0x7f080144;
	public static final int jz_loading = 0x7f080145;
	public static final int jz_loading_bg = 0x7f080146;
	public static final int jz_pause_normal = 0x7f080147;
	public static final int jz_pause_pressed = 0x7f080148;
	public static final int jz_play_normal = 0x7f080149;
	public static final int jz_play_pressed = 0x7f08014a;
	public static final int jz_restart_normal = 0x7f08014b;
	public static final int jz_restart_pressed = 0x7f08014c;
	public static final int jz_retry = 0x7f08014d;
	public static final int jz_seek_poster_normal = 0x7f08014e;
	public static final int jz_seek_poster_pressed = 0x7f08014f;
	public static final int jz_share_normal = 0x7f080150;
	public static final int jz_share_pressed = 0x7f080151;
	public static final int jz_shrink = 0x7f080152;
	public static final int jz_title_bg = 0x7f080153;
	public static final int jz_volume_icon = 0x7f080154;
	public static final int jz_volume_progress_bg = 0x7f080155;
	public static final int kefu = 0x7f080156;
	public static final int kong_pinpai = 0x7f080157;
	public static final int line_green44x2 = 0x7f080158;
	public static final int line_transparent44x2 = 0x7f080159;
	public static final int loc = 0x7f08015a;
	public static final int login_alipay = 0x7f08015b;
	public static final int login_bg = 0x7f08015c;
	public static final int login_delete = 0x7f08015d;
	public static final int login_exclamation_mark = 0x7f08015e;
	public static final int login_fail = 0x7f08015f;
	public static final int login_header = 0x7f080160;
	public static final int login_pass_hide = 0x7f080161;
	public static final int login_pass_show = 0x7f080162;
	public static final int login_success = 0x7f080163;
	public static final int login_upload = 0x7f080164;
	public static final int login_wait = 0x7f080165;
	public static final int login_weixin = 0x7f080166;
	public static final int logo_close = 0x7f080167;
	public static final int logo_open = 0x7f080168;
	/**
	 * The twenty mine_ names span 0x7f080169 to 0x7f08017c: news, order1–4, other1–3, setting,
	 * tool1–7, wallet1–4. mine_news leads because 'n' precedes 'o'.
	 */
	public static final int mine_news = 0x7f080169;
	public static final int mine_order1 = 0x7f08016a;
	public static final int mine_order2 = 0x7f08016b;
	public static final int mine_order3 = 0x7f08016c;
	public static final int mine_order4 = 0x7f08016d;
	public static final int mine_other1 = 0x7f08016e;
	public static final int mine_other2 = 0x7f08016f;
	public static final int mine_other3 = 0x7f080170;
	public static final int mine_setting = 0x7f080171;
	public static final int mine_tool1 = 0x7f080172;
	public static final int mine_tool2 = 0x7f080173;
	public static final int mine_tool3 = 0x7f080174;
	public static final int mine_tool4 = 0x7f080175;
	public static final int mine_tool5 = 0x7f080176;
	public static final int mine_tool6 = 0x7f080177;
	public static final int mine_tool7 = 0x7f080178;
	public static final int mine_wallet1 = 0x7f080179;
	public static final int mine_wallet2 = 0x7f08017a;
	public static final int mine_wallet3 = 0x7f08017b;
	public static final int mine_wallet4 = 0x7f08017c;
	public static final int more_brand = 0x7f08017d;
	public static final int nav_return_whtie02 = 0x7f08017e;
	public static final int navigation_empty_icon = 0x7f08017f;
	public static final int new_sos = 0x7f080180;
	public static final int notes_delete = 0x7f080181;
	/**
	 * The eleven notification_ names hold 0x7f080182 to 0x7f08018c.
	 * notify_panel_notification_icon_bg follows at 0x7f08018d because, after the shared "notif",
	 * 'i' precedes 'y'.
	 */
	public static final int notification_action_background = 0x7f080182;
	public static final int notification_bg = 0x7f080183;
	public static final int notification_bg_low = 0x7f080184;
	public static final int notification_bg_low_normal = 0x7f080185;
	public static final int notification_bg_low_pressed = 0x7f080186;
	public static final int notification_bg_normal = 0x7f080187;
	public static final int notification_bg_normal_pressed = 0x7f080188;
	public static final int notification_icon_background = 0x7f080189;
	public static final int notification_template_icon_bg = 0x7f08018a;
	public static final int notification_template_icon_low_bg = 0x7f08018b;
	public static final int notification_tile_bg = 0x7f08018c;
	public static final int notify_panel_notification_icon_bg = 0x7f08018d;
	/**
	 * order1 to order3 (0x7f08018e to 0x7f080190) come before order_location and order_time
	 * because digits sort before the underscore.
	 */
	public static final int order1 = 0x7f08018e;
	public static final int order2 = 0x7f08018f;
	public static final int order3 = 0x7f080190;
	public static final int order_location = 0x7f080191;
	public static final int order_time = 0x7f080192;
	/**
	 * After p2_bg1 to p2_bg4, the thirteen p2_icon names sort as text: 1, 10, 11, 12, 13, then 2
	 * through 9. p2_icon3 therefore holds 0x7f08019d, while 0x7f080199 belongs to p2_icon11, and
	 * p2_icon9 closes the run at 0x7f0801a3.
	 */
	public static final int p2_bg1 = 0x7f080193;
	public static final int p2_bg2 = 0x7f080194;
	public static final int p2_bg3 = 0x7f080195;
	public static final int p2_bg4 = 0x7f080196;
	public static final int p2_icon1 = 0x7f080197;
	public static final int p2_icon10 = 0x7f080198;
	public static final int p2_icon11 = 0x7f080199;
	public static final int p2_icon12 = 0x7f08019a;
	public static final int p2_icon13 = 0x7f08019b;
	public static final int p2_icon2 = 0x7f08019c;
	public static final int p2_icon3 = 0x7f08019d;
	public static final int p2_icon4 = 0x7f08019e;
	public static final int p2_icon5 = 0x7f08019f;
	public static final int p2_icon6 = 0x7f0801a0;
	public static final int p2_icon7 = 0x7f0801a1;
	public static final int p2_icon8 = 0x7f0801a2;
	public static final int p2_icon9 = 0x7f0801a3;
	/**
	 * Every p_ name follows the p2_ names because '2' sorts before '_'. p_arraw_down_black at
	 * 0x7f0801a4 is one past p2_icon9 at 0x7f0801a3.
	 */
	public static final int p_arraw_down_black = 0x7f0801a4;
	public static final int p_arraw_down_gray = 0x7f0801a5;
	public static final int p_bar_more = 0x7f0801a6;
	public static final int p_bg_coupon_gray = 0x7f0801a7;
	public static final int p_bg_coupon_green = 0x7f0801a8;
	public static final int p_loc = 0x7f0801a9;
	public static final int p_mark_recharge = 0x7f0801aa;
	/**
	 * p_notice1 takes 0x7f0801ab and p_notice10 takes 0x7f0801ac, then 2 to 9 take 0x7f0801ad to
	 * 0x7f0801b4. p_notice_off, _on and _read follow at 0x7f0801b5 to 0x7f0801b7 because digits
	 * precede the underscore.
	 */
	public static final int p_notice1 = 0x7f0801ab;
	public static final int p_notice10 = 0x7f0801ac;
	public static final int p_notice2 = 0x7f0801ad;
	public static final int p_notice3 = 0x7f0801ae;
	public static final int p_notice4 = 0x7f0801af;
	public static final int p_notice5 = 0x7f0801b0;
	public static final int p_notice6 = 0x7f0801b1;
	public static final int p_notice7 = 0x7f0801b2;
	public static final int p_notice8 = 0x7f0801b3;
	public static final int p_notice9 = 0x7f0801b4;
	public static final int p_notice_off = 0x7f0801b5;
	public static final int p_notice_on = 0x7f0801b6;
	public static final int p_notice_read = 0x7f0801b7;
	public static final int p_point_gray = 0x7f0801b8;
	public static final int p_point_green = 0x7f0801b9;
	public static final int p_rescue_location = 0x7f0801ba;
	public static final int p_rescue_tack = 0x7f0801bb;
	public static final int personal_center_chongzhi = 0x7f0801bc;
	public static final int personal_center_tixian = 0x7f0801bd;
	public static final int personal_center_zijin = 0x7f0801be;
	public static final int pic_guohui = 0x7f0801bf;
	public static final int pic_renxiang = 0x7f0801c0;
	public static final int pic_shouye = 0x7f0801c1;
	public static final int pic_yyzz = 0x7f0801c2;
	public static final int player_finish = 0x7f0801c3;
	public static final int player_pause = 0x7f0801c4;
	public static final int player_record = 0x7f0801c5;
	public static final int player_recording = 0x7f0801c6;
	public static final int player_resume = 0x7f0801c7;
	/**
	 * position lies 450 places after the first field, and 0x006 + 450 = 0x1c8, so it holds
	 * 0x7f0801c8.
	 */
	public static final int position = 0x7f0801c8;
	public static final int qq = 0x7f0801c9;
	public static final int qrcode_fxj = 0x7f0801ca;
	public static final int read_blue = 0x7f0801cb;
	public static final int read_gray = 0x7f0801cc;
	public static final int rectangle_green = 0x7f0801cd;
	public static final int refresh = 0x7f0801ce;
	public static final int regcamera = 0x7f0801cf;
	public static final int register_id1 = 0x7f0801d0;
	public static final int register_id2 = 0x7f0801d1;
	public static final int rescue_address = 0x7f0801d2;
	public static final int rescue_address1 = 0x7f0801d3;
	public static final int rescue_change = 0x7f0801d4;
	public static final int rescue_gray_dot = 0x7f0801d5;
	public static final int rescue_location = 0x7f0801d6;
	public static final int rescue_location2 = 0x7f0801d7;
	public static final int rescue_tack = 0x7f0801d8;
	public static final int result1 = 0x7f0801d9;
	public static final int result2 = 0x7f0801da;
	public static final int result3 = 0x7f0801db;
	public static final int result4 = 0x7f0801dc;
	/**
	 * s2_icon1 to s2_icon25 fill 25 values from 0x7f0801dd to 0x7f0801f5, but in text order: 1,
	 * 10–19, 2, 20–25, then 3–9. So s2_icon2 is 0x7f0801e8, right after s2_icon19 at 0x7f0801e7,
	 * and s2_icon9 closes the run at 0x7f0801f5.
	 */
	public static final int s2_icon1 = 0x7f0801dd;
	public static final int s2_icon10 = 0x7f0801de;
	public static final int s2_icon11 = 0x7f0801df;
	public static final int s2_icon12 = 0x7f0801e0;
	public static final int s2_icon13 = 0x7f0801e1;
	public static final int s2_icon14 = 0x7f0801e2;
	public static final int s2_icon15 = 0x7f0801e3;
	public static final int s2_icon16 = 0x7f0801e4;
	public static final int s2_icon17 = 0x7f0801e5;
	public static final int s2_icon18 = 0x7f0801e6;
	public static final int s2_icon19 = 0x7f0801e7;
	public static final int s2_icon2 = 0x7f0801e8;
	public static final int s2_icon20 = 0x7f0801e9;
	public static final int s2_icon21 = 0x7f0801ea;
	public static final int s2_icon22 = 0x7f0801eb;
	public static final int s2_icon23 = 0x7f0801ec;
	public static final int s2_icon24 = 0x7f0801ed;
	public static final int s2_icon25 = 0x7f0801ee;
	public static final int s2_icon3 = 0x7f0801ef;
	public static final int s2_icon4 = 0x7f0801f0;
	public static final int s2_icon5 = 0x7f0801f1;
	public static final int s2_icon6 = 0x7f0801f2;
	public static final int s2_icon7 = 0x7f0801f3;
	public static final int s2_icon8 = 0x7f0801f4;
	public static final int s2_icon9 = 0x7f0801f5;
	public static final int sale_bg_arraw = 0x7f0801f6;
	public static final int sample_footer_loading = 0x7f0801f7;
	public static final int sample_footer_loading_progress = 0x7f0801f8;
	public static final int sample_licence = 0x7f0801f9;
	public static final int sample_mentou = 0x7f0801fa;
	public static final int search_black = 0x7f0801fb;
	/**
	 * The twenty selector_ names hold 0x7f0801fc to 0x7f08020f. selector_rb_order_left precedes
	 * _line because 'e' comes before 'i', and _line precedes _line_large by the shorter-prefix
	 * rule.
	 */
	public static final int selector_cb_inventory = 0x7f0801fc;
	public static final int selector_key_board = 0x7f0801fd;
	public static final int selector_line_green_transparent = 0x7f0801fe;
	public static final int selector_notice_on_off = 0x7f0801ff;
	public static final int selector_pintuan = 0x7f080200;
	public static final int selector_rb_ali = 0x7f080201;
	public static final int selector_rb_ignore = 0x7f080202;
	public static final int selector_rb_order_left = 0x7f080203;
	public static final int selector_rb_order_line = 0x7f080204;
	public static final int selector_rb_order_line_large = 0x7f080205;
	public static final int selector_rb_order_right = 0x7f080206;
	public static final int selector_rb_pay = 0x7f080207;
	public static final int selector_rb_pay_type = 0x7f080208;
	public static final int selector_rb_wexin = 0x7f080209;
	public static final int selector_tab_allorder = 0x7f08020a;
	public static final int selector_tab_home = 0x7f08020b;
	public static final int selector_tab_person = 0x7f08020c;
	public static final int selector_tab_purchase = 0x7f08020d;
	public static final int selector_tab_replace = 0x7f08020e;
	public static final int selector_tab_sales = 0x7f08020f;
	public static final int service_close = 0x7f080210;
	/**
	 * setting1 to setting8 hold 0x7f080211 to 0x7f080218, single digits, so their numbers and
	 * values rise together.
	 */
	public static final int setting1 = 0x7f080211;
	public static final int setting2 = 0x7f080212;
	public static final int setting3 = 0x7f080213;
	public static final int setting4 = 0x7f080214;
	public static final int setting5 = 0x7f080215;
	public static final int setting6 = 0x7f080216;
	public static final int setting7 = 0x7f080217;
	public static final int setting8 = 0x7f080218;
	public static final int shadow = 0x7f080219;
	public static final int shadow_bottom = 0x7f08021a;
	public static final int shadow_left = 0x7f08021b;
	public static final int shadow_right = 0x7f08021c;
	/**
	 * The bare shaixuan (0x7f08021d) comes before its suffixed forms, which then run down, none,
	 * up by their first letters.
	 */
	public static final int shaixuan = 0x7f08021d;
	public static final int shaixuan_down = 0x7f08021e;
	public static final int shaixuan_none = 0x7f08021f;
	public static final int shaixuan_up = 0x7f080220;
	/**
	 * shape_ is the largest group: 89 names from 0x7f080221 to 0x7f080279 (0x279 − 0x221 + 1 =
	 * 89). Suffix digits compare as characters, so shape_bgwhite_c10, c12, c15 and c18 come before
	 * c2, and c20 sits between c2 and c3_see.
	 */
	public static final int shape_bg66green_c5 = 0x7f080221;
	public static final int shape_bg_s_gray_c2 = 0x7f080222;
	public static final int shape_bg_t40green_c5 = 0x7f080223;
	public static final int shape_bg_white_sgray_c5 = 0x7f080224;
	public static final int shape_bge5_tlb4 = 0x7f080225;
	public static final int shape_bge5_trb4 = 0x7f080226;
	public static final int shape_bgf4_c4 = 0x7f080227;
	public static final int shape_bgf4_c5 = 0x7f080228;
	public static final int shape_bgf4_sred_c5 = 0x7f080229;
	public static final int shape_bgf6_c8 = 0x7f08022a;
	public static final int shape_bgf6_tc10 = 0x7f08022b;
	public static final int shape_bgf6f9_lrc4 = 0x7f08022c;
	public static final int shape_bgf6f9_lrc8 = 0x7f08022d;
	public static final int shape_bgf7_t4 = 0x7f08022e;
	public static final int shape_bgf7_tlb4 = 0x7f08022f;
	public static final int shape_bgf7_trb4 = 0x7f080230;
	public static final int shape_bgf8_c2 = 0x7f080231;
	public static final int shape_bgf8_c4 = 0x7f080232;
	public static final int shape_bggray_c14 = 0x7f080233;
	public static final int shape_bggray_c4 = 0x7f080234;
	public static final int shape_bggray_t5_share = 0x7f080235;
	public static final int shape_bggreen_c12 = 0x7f080236;
	public static final int shape_bggreen_c2 = 0x7f080237;
	public static final int shape_bggreen_c4 = 0x7f080238;
	public static final int shape_bggreen_c5 = 0x7f080239;
	public static final int shape_bggreen_left_c4 = 0x7f08023a;
	public static final int shape_bggreen_lr_c12 = 0x7f08023b;
	public static final int shape_bggreen_rc10 = 0x7f08023c;
	public static final int shape_bggreen_right_c4 = 0x7f08023d;
	public static final int shape_bggreendot5_c3 = 0x7f08023e;
	public static final int shape_bglightgreen64_c4 = 0x7f08023f;
	public static final int shape_bglightgreen_c4 = 0x7f080240;
	public static final int shape_bgred_c2 = 0x7f080241;
	public static final int shape_bgsngreen_c8 = 0x7f080242;
	public static final int shape_bgwhite_b10 = 0x7f080243;
	public static final int shape_bgwhite_blr_c12 = 0x7f080244;
	public static final int shape_bgwhite_c10 = 0x7f080245;
	public static final int shape_bgwhite_c12 = 0x7f080246;
	public static final int shape_bgwhite_c15 = 0x7f080247;
	public static final int shape_bgwhite_c18 = 0x7f080248;
	public static final int shape_bgwhite_c2 = 0x7f080249;
	public static final int shape_bgwhite_c20 = 0x7f08024a;
	public static final int shape_bgwhite_c3_see = 0x7f08024b;
	public static final int shape_bgwhite_c4 = 0x7f08024c;
	public static final int shape_bgwhite_c8 = 0x7f08024d;
	public static final int shape_bgwhite_clt12 = 0x7f08024e;
	public static final int shape_bgwhite_sgray = 0x7f08024f;
	public static final int shape_bgwhite_sgreen_c24 = 0x7f080250;
	public static final int shape_bgwhite_tc10 = 0x7f080251;
	public static final int shape_cb_protocol = 0x7f080252;
	public static final int shape_gradient_lightorange = 0x7f080253;
	public static final int shape_gray_oval = 0x7f080254;
	public static final int shape_green_oval = 0x7f080255;
	public static final int shape_rectangle_green = 0x7f080256;
	public static final int shape_rectangle_green_large = 0x7f080257;
	public static final int shape_rectangle_white = 0x7f080258;
	public static final int shape_rectangle_white24 = 0x7f080259;
	public static final int shape_rectangle_white_large = 0x7f08025a;
	public static final int shape_s33_c4 = 0x7f08025b;
	public static final int shape_s37_c5 = 0x7f08025c;
	public static final int shape_s66_c3 = 0x7f08025d;
	public static final int shape_s66_c9 = 0x7f08025e;
	public static final int shape_s97_c4 = 0x7f08025f;
	public static final int shape_s99_c12 = 0x7f080260;
	public static final int shape_sbggreen_c4 = 0x7f080261;
	/**
	 * shape_sblue0 comes before shape_sblue_c1 because '0' precedes '_'. shape_sgray0 at
	 * 0x7f08026a sits ahead of the shape_sgreen names for the same reason at its own position.
	 */
	public static final int shape_sblue0 = 0x7f080262;
	public static final int shape_sblue_c1 = 0x7f080263;
	public static final int shape_sblue_cdot5 = 0x7f080264;
	public static final int shape_sccdot5_c3 = 0x7f080265;
	public static final int shape_sccdot5_c5 = 0x7f080266;
	public static final int shape_sdd_c4 = 0x7f080267;
	public static final int shape_sdddot5_c16 = 0x7f080268;
	public static final int shape_sf6_c4 = 0x7f080269;
	public static final int shape_sgray0 = 0x7f08026a;
	public static final int shape_sgreen_c10 = 0x7f08026b;
	public static final int shape_sgreen_c24 = 0x7f08026c;
	public static final int shape_sgreen_c3 = 0x7f08026d;
	public static final int shape_sgreen_c4 = 0x7f08026e;
	public static final int shape_sgreen_c5 = 0x7f08026f;
	public static final int shape_sgreen_left_c4 = 0x7f080270;
	public static final int shape_sgreen_right_c4 = 0x7f080271;
	public static final int shape_sgreendot5_c2 = 0x7f080272;
	public static final int shape_sgreendot5_c5 = 0x7f080273;
	public static final int shape_sgreendot5_c5_bgwhite = 0x7f080274;
	public static final int shape_sorange_c12 = 0x7f080275;
	public static final int shape_sorange_cdot5 = 0x7f080276;
	public static final int shape_sreaddot5_c3 = 0x7f080277;
	public static final int shape_sred_c5 = 0x7f080278;
	public static final int shape_swhite_c5 = 0x7f080279;
	public static final int share_copy = 0x7f08027a;
	public static final int shop = 0x7f08027b;
	public static final int shoukuan = 0x7f08027c;
	public static final int sku_delete = 0x7f08027d;
	public static final int tab_gouwu = 0x7f08027e;
	public static final int tab_kefu = 0x7f08027f;
	public static final int tel = 0x7f080280;
	public static final int tips_company = 0x7f080281;
	public static final int tips_person = 0x7f080282;
	public static final int title_you = 0x7f080283;
	public static final int title_zuo = 0x7f080284;
	public static final int tooltip_frame_dark = 0x7f080285;
	public static final int tooltip_frame_light = 0x7f080286;
	public static final int uc_copy = 0x7f080287;
	public static final int uc_icon1 = 0x7f080288;
	public static final int uc_icon2 = 0x7f080289;
	public static final int uc_icon3 = 0x7f08028a;
	public static final int unactive_home = 0x7f08028b;
	public static final int unactive_info = 0x7f08028c;
	public static final int unactive_mine = 0x7f08028d;
	public static final int unactive_order = 0x7f08028e;
	public static final int unactive_pintuan = 0x7f08028f;
	public static final int unactive_purchase = 0x7f080290;
	public static final int unactive_replace = 0x7f080291;
	public static final int unactive_sales = 0x7f080292;
	public static final int up_jiantou = 0x7f080293;
	/**
	 * The only one-letter name in the class; it holds 0x7f080294 because it sorts between
	 * up_jiantou and w_change_pass.
	 */
	public static final int v = 0x7f080294;
	public static final int w_change_pass = 0x7f080295;
	public static final int w_record = 0x7f080296;
	public static final int weixin_circle = 0x7f080297;
	public static final int weixin_friend = 0x7f080298;
	public static final int zhifu_bao = 0x7f080299;
	public static final int zhifu_bao1 = 0x7f08029a;
	public static final int zhifu_bao2 = 0x7f08029b;
	public static final int zhifu_suning = 0x7f08029c;
	public static final int zhifu_weixin = 0x7f08029d;
	public static final int zhifu_weixin1 = 0x7f08029e;
	public static final int zhifu_weixin2 = 0x7f08029f;
	/**
	 * The highest value in the class. 0x2a0 − 0x006 = 666 steps from the first field, and 666 + 1
	 * = 667 matches the number of fields. So no value here falls outside 0x7f080006 to 0x7f0802a0,
	 * and none repeats.
	 */
	public static final int zhuce_btn_delete = 0x7f0802a0;
}
