/*
 * Maps drawable resource names to fixed int IDs so that Android code can pass a name such as
 * R$drawable.shadow to resource lookups instead of a raw number. Each field is an independent
 * public static final int with a literal initializer, so the values are compile-time constants and
 * share no state or call order. The fields appear in alphabetical order, and their values rise
 * strictly with that order, from 2131230726 at the top to 2131231392 at the bottom.
 */
package cn.rallera.cplibrary;

/**
 * Because every field is a compile-time constant, javac copies its literal into each class that
 * reads it. A changed value here only reaches callers once they are recompiled too. The same
 * property lets these names serve as case labels in a switch over a resource ID.
 */
public final class R$drawable {
    /**
     * The abc_ entries run from 2131230726 to 2131230809. Most neighbours differ by one, but
     * 2131230765 on the holo_light line is followed by 2131230767 on the next line. Code therefore
     * cannot build an ID list by adding an index to the first entry and must name each constant.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    /**
     * Names that differ only in a numeric suffix, like _000 and _015 here, are separate constants
     * with adjacent values (2131230730 and 2131230731). The suffix is part of the name and is not
     * an offset applied to any base ID.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    /**
     * The two switch entries with suffixes _00001 and _00012 sit one apart (2131230737,
     * 2131230738), so the suffix digits have no arithmetic relation to the ID.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * The avd_ pair starts at 2131230830, which is 21 above the last abc_ value of 2131230809.
     * Ordering by name and ordering by value agree across the whole class, but the spacing between
     * neighbours does not stay constant.
     */
    public static final int avd_hide_password = 2131230830;
    public static final int avd_show_password = 2131230831;
    /**
     * The cp_ entries fill 2131230867 through 2131230911 with no holes, 45 names for 45 values.
     * This adjacency is a property of the listed numbers only, and callers should still refer to
     * each name rather than step through the range.
     */
    public static final int cp_bg_loading = 2131230867;
    public static final int cp_bgred_oval = 2131230868;
    public static final int cp_bwhite_b10_normal = 2131230869;
    public static final int cp_bwhite_b10_press = 2131230870;
    public static final int cp_bwhite_b10_selector = 2131230871;
    public static final int cp_bwhite_bl10_press = 2131230872;
    public static final int cp_bwhite_bl10_selector = 2131230873;
    public static final int cp_bwhite_br10_press = 2131230874;
    public static final int cp_bwhite_br10_selector = 2131230875;
    public static final int cp_bwhite_c10 = 2131230876;
    public static final int cp_delete_selector = 2131230877;
    public static final int cp_glc_c2 = 2131230878;
    public static final int cp_glc_gregorian_selector = 2131230879;
    public static final int cp_glc_lc2 = 2131230880;
    public static final int cp_glc_lunar_selector = 2131230881;
    public static final int cp_glc_rbc2 = 2131230882;
    public static final int cp_glc_rc2 = 2131230883;
    public static final int cp_glc_s1_lc2 = 2131230884;
    public static final int cp_glc_s1_rc2 = 2131230885;
    public static final int cp_loading_rotate = 2131230886;
    public static final int cp_mrb_star_border_icon_black_36dp = 2131230887;
    public static final int cp_mrb_star_icon_black_36dp = 2131230888;
    /**
     * Each normal, press and selector trio, such as the bg10 one starting here, gets three
     * consecutive IDs (2131230889, 2131230890, 2131230891). The fields themselves record no link
     * between the three; any link lives in the resources they name.
     */
    public static final int cp_photo_bg10_normal = 2131230889;
    public static final int cp_photo_bg10_press = 2131230890;
    public static final int cp_photo_bg10_selector = 2131230891;
    public static final int cp_photo_bgb10_normal = 2131230892;
    public static final int cp_photo_bgb10_press = 2131230893;
    public static final int cp_photo_bgb10_selector = 2131230894;
    public static final int cp_photo_bgt10_normal = 2131230895;
    public static final int cp_photo_bgt10_press = 2131230896;
    public static final int cp_photo_bgt10_selector = 2131230897;
    public static final int cp_photo_normal = 2131230898;
    public static final int cp_photo_press = 2131230899;
    public static final int cp_photo_selector = 2131230900;
    public static final int cp_progressbar = 2131230901;
    public static final int cp_radius_toast = 2131230902;
    /**
     * This rsb_ entry and the mrb_ entries above are single constants like the rest. They carry no
     * grouping beyond their shared name prefix.
     */
    public static final int cp_rsb_default_thumb = 2131230903;
    public static final int cp_selector_key_board = 2131230904;
    public static final int cp_shadow_oval = 2131230905;
    public static final int cp_shadow_rectangle_top = 2131230906;
    public static final int cp_shape_bg_loading_dialog = 2131230907;
    public static final int cp_shape_bg_loading_tr_dialog = 2131230908;
    public static final int cp_video_close = 2131230909;
    public static final int cp_wheel_bg = 2131230910;
    public static final int cp_wheel_val = 2131230911;
    /**
     * The design_ entries occupy 2131230913 to 2131230918, one above the end of the cp_ run at
     * 2131230911.
     */
    public static final int design_bottom_navigation_item_background = 2131230913;
    public static final int design_fab_background = 2131230914;
    public static final int design_ic_visibility = 2131230915;
    public static final int design_ic_visibility_off = 2131230916;
    public static final int design_password_eye = 2131230917;
    public static final int design_snackbar_background = 2131230918;
    /**
     * This entry stands alone at 2131230948, between the design_ run ending at 2131230918 and the
     * first ic_ value at 2131230972.
     */
    public static final int geren_xiugaimc = 2131230948;
    /**
     * The ic_ values are not contiguous: 2131230972 is followed by 2131230974, and the ic_state_
     * run begins at 2131230982 after 2131230977.
     */
    public static final int ic_camera_menu_switch = 2131230972;
    public static final int ic_delete = 2131230974;
    public static final int ic_event_note = 2131230975;
    public static final int ic_flash_off_white = 2131230976;
    public static final int ic_flash_on_white = 2131230977;
    /**
     * The ic_state_ entries run from 2131230982 to 2131230989 in name order. The loading1 and
     * loading2 variants are separate IDs rather than offsets from ic_state_loading.
     */
    public static final int ic_state_empty = 2131230982;
    public static final int ic_state_error = 2131230983;
    public static final int ic_state_loading = 2131230984;
    public static final int ic_state_loading1 = 2131230985;
    public static final int ic_state_loading2 = 2131230986;
    public static final int ic_state_login = 2131230987;
    public static final int ic_state_no_network = 2131230988;
    public static final int ic_state_time_out = 2131230989;
    public static final int ic_video_finish = 2131230990;
    public static final int ic_video_right_arrow = 2131230991;
    /**
     * navigation_empty_icon is 2131231103, which begins the 2131231xxx values used by all
     * remaining fields. Any int comparison against these constants must use the full value, not a
     * truncated one.
     */
    public static final int navigation_empty_icon = 2131231103;
    /**
     * The notification_ and notify_ entries fill 2131231106 to 2131231117 with no holes, in the
     * same alphabetical order as their names.
     */
    public static final int notification_action_background = 2131231106;
    public static final int notification_bg = 2131231107;
    public static final int notification_bg_low = 2131231108;
    public static final int notification_bg_low_normal = 2131231109;
    public static final int notification_bg_low_pressed = 2131231110;
    public static final int notification_bg_normal = 2131231111;
    public static final int notification_bg_normal_pressed = 2131231112;
    public static final int notification_icon_background = 2131231113;
    public static final int notification_template_icon_bg = 2131231114;
    public static final int notification_template_icon_low_bg = 2131231115;
    public static final int notification_tile_bg = 2131231116;
    public static final int notify_panel_notification_icon_bg = 2131231117;
    /**
     * The player_ entries take five consecutive values from 2131231171 to 2131231175. finish,
     * pause, record, recording and resume each have their own ID.
     */
    public static final int player_finish = 2131231171;
    public static final int player_pause = 2131231172;
    public static final int player_record = 2131231173;
    public static final int player_recording = 2131231174;
    public static final int player_resume = 2131231175;
    /**
     * The shadow entries run from 2131231257 to 2131231260. The unsuffixed shadow sorts first, so
     * it gets the lowest value of the four.
     */
    public static final int shadow = 2131231257;
    public static final int shadow_bottom = 2131231258;
    public static final int shadow_left = 2131231259;
    public static final int shadow_right = 2131231260;
    /**
     * The dark and light tooltip frames are adjacent IDs, 2131231365 and 2131231366.
     */
    public static final int tooltip_frame_dark = 2131231365;
    public static final int tooltip_frame_light = 2131231366;
    /**
     * At 2131231392 this is the largest value in the class. It is still below Integer.MAX_VALUE of
     * 2147483647, so every constant fits a signed int without wrapping.
     */
    public static final int zhuce_btn_delete = 2131231392;

    /**
     * The private constructor, together with the final modifier on the class, prevents both
     * instantiation and subclassing. The constants are reachable only through static references
     * such as R$drawable.cp_wheel_bg.
     */
    private R$drawable() {
    }
}
