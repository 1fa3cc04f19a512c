/*
 * Maps string resource names to fixed integer identifiers, held as public static constants that
 * other code passes to Android text lookups such as Context.getString or Resources.getText to
 * fetch localized text. Only static final fields and a private constructor are declared, so there
 * is no instance state and no call order to respect.
 */
package android.support.v7.appcompat;

/**
 * Final with a private constructor, so the class is never instantiated or extended and serves only
 * as a container of constants read statically.
 */
public final class R$string {
    /**
     * As constant variables these values are inlined into compiled callers; renumbering one
     * requires recompiling every user, and the value must match what the packaged resource table
     * assigns to that name, otherwise a lookup returns different text or throws
     * Resources.NotFoundException.
     */
    public static final int status_bar_notification_info_overflow = 2131624060;
    /**
     * Fields are not ordered by value: status_bar_notification_info_overflow above holds a larger
     * number than every abc_ entry after it, so moving declarations around changes nothing.
     */
    public static final int abc_action_bar_home_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623939;
    public static final int abc_action_mode_done = 2131623940;
    public static final int abc_capital_off = 2131623943;
    public static final int abc_capital_on = 2131623944;
    public static final int abc_font_family_body_1_material = 2131623945;
    public static final int abc_font_family_body_2_material = 2131623946;
    public static final int abc_font_family_button_material = 2131623947;
    public static final int abc_font_family_caption_material = 2131623948;
    public static final int abc_font_family_display_1_material = 2131623949;
    public static final int abc_font_family_display_2_material = 2131623950;
    public static final int abc_font_family_display_3_material = 2131623951;
    public static final int abc_font_family_display_4_material = 2131623952;
    public static final int abc_font_family_headline_material = 2131623953;
    public static final int abc_font_family_menu_material = 2131623954;
    public static final int abc_font_family_subhead_material = 2131623955;
    public static final int abc_font_family_title_material = 2131623956;
    public static final int abc_search_hint = 2131623967;
    public static final int abc_searchview_description_clear = 2131623968;
    public static final int abc_searchview_description_query = 2131623969;
    public static final int abc_searchview_description_submit = 2131623971;
    public static final int abc_searchview_description_voice = 2131623972;
    public static final int abc_toolbar_collapse_description = 2131623975;
    public static final int search_menu_title = 2131624052;
    public static final int abc_action_bar_up_description = 2131623938;
    public static final int abc_activity_chooser_view_see_all = 2131623941;
    public static final int abc_activitychooserview_choose_application = 2131623942;
    public static final int abc_menu_alt_shortcut_label = 2131623957;
    public static final int abc_menu_ctrl_shortcut_label = 2131623958;
    public static final int abc_menu_delete_shortcut_label = 2131623959;
    public static final int abc_menu_enter_shortcut_label = 2131623960;
    public static final int abc_menu_function_shortcut_label = 2131623961;
    public static final int abc_menu_meta_shortcut_label = 2131623962;
    public static final int abc_menu_shift_shortcut_label = 2131623963;
    public static final int abc_menu_space_shortcut_label = 2131623964;
    public static final int abc_menu_sym_shortcut_label = 2131623965;
    public static final int abc_prepend_shortcut_label = 2131623966;
    public static final int abc_searchview_description_search = 2131623970;
    public static final int abc_shareactionprovider_share_with = 2131623973;
    public static final int abc_shareactionprovider_share_with_application = 2131623974;

    private R$string() {
    }
}
