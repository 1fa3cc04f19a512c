/*
 * Maps layout resource names to fixed integer identifiers, exposed as public static constants that
 * other code hands to Android resource APIs such as layout inflation. Only static final fields and
 * a private constructor are declared, so there is no shared mutable state and no required call
 * order.
 */
package android.support.v7.appcompat;

/**
 * Declared final with a private constructor so it acts purely as a namespace; callers read members
 * statically, for example R$layout.abc_tooltip.
 */
public final class R$layout {
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it; changing a number here leaves already compiled callers holding the old value, and any
     * number must agree with the packaged resource table for that name.
     */
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_screen_content_include = 2131427348;
    public static final int abc_select_dialog_material = 2131427354;
    public static final int notification_action = 2131427634;
    public static final int notification_action_tombstone = 2131427635;
    public static final int notification_template_custom_big = 2131427642;
    public static final int notification_template_icon_group = 2131427643;
    public static final int notification_template_part_chronometer = 2131427647;
    public static final int notification_template_part_time = 2131427648;
    public static final int select_dialog_item_material = 2131427654;
    public static final int select_dialog_multichoice_material = 2131427655;
    public static final int select_dialog_singlechoice_material = 2131427656;
    /**
     * Declaration order carries no meaning: abc_action_bar_title_item here holds a smaller value
     * than abc_action_bar_up_container declared first, and a lookup uses only the value it is
     * given.
     */
    public static final int abc_action_bar_title_item = 2131427328;
    public static final int abc_action_menu_item_layout = 2131427330;
    public static final int abc_action_menu_layout = 2131427331;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_action_mode_close_item_material = 2131427333;
    public static final int abc_activity_chooser_view = 2131427334;
    public static final int abc_activity_chooser_view_list_item = 2131427335;
    public static final int abc_cascading_menu_item_layout = 2131427339;
    public static final int abc_dialog_title_material = 2131427340;
    public static final int abc_expanded_menu_layout = 2131427341;
    public static final int abc_list_menu_item_checkbox = 2131427342;
    public static final int abc_list_menu_item_icon = 2131427343;
    public static final int abc_list_menu_item_layout = 2131427344;
    public static final int abc_list_menu_item_radio = 2131427345;
    public static final int abc_popup_menu_header_item_layout = 2131427346;
    public static final int abc_popup_menu_item_layout = 2131427347;
    public static final int abc_screen_simple = 2131427349;
    public static final int abc_screen_simple_overlay_action_mode = 2131427350;
    public static final int abc_screen_toolbar = 2131427351;
    public static final int abc_search_dropdown_item_icons_2line = 2131427352;
    public static final int abc_search_view = 2131427353;
    public static final int abc_tooltip = 2131427355;
    public static final int support_simple_spinner_dropdown_item = 2131427657;

    private R$layout() {
    }
}
