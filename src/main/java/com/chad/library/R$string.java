/*
 * Declares a holder of integer constants that identify text entries, with no other state and no
 * behaviour; code elsewhere reads the fields directly, and since each is a compile-time constant,
 * the Java compiler copies its value into the caller.
 */
package com.chad.library;

public final class R$string
{

    /**
     * Every field is public static final int, and each value is distinct and increases in
     * declaration order, though not always by one.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0002;
    public static final int abc_action_bar_up_description = 0x7f0f0003;
    public static final int abc_action_menu_overflow_description = 0x7f0f0004;
    public static final int abc_action_mode_done = 0x7f0f0005;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0006;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0007;
    public static final int abc_capital_off = 0x7f0f0008;
    public static final int abc_capital_on = 0x7f0f0009;
    public static final int abc_menu_alt_shortcut_label = 0x7f0f000a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000b;
    public static final int abc_menu_delete_shortcut_label = 0x7f0f000c;
    public static final int abc_menu_enter_shortcut_label = 0x7f0f000d;
    public static final int abc_menu_function_shortcut_label = 0x7f0f000e;
    public static final int abc_menu_meta_shortcut_label = 0x7f0f000f;
    public static final int abc_menu_shift_shortcut_label = 0x7f0f0010;
    public static final int abc_menu_space_shortcut_label = 0x7f0f0011;
    public static final int abc_menu_sym_shortcut_label = 0x7f0f0012;
    public static final int abc_prepend_shortcut_label = 0x7f0f0013;
    public static final int abc_search_hint = 0x7f0f0014;
    public static final int abc_searchview_description_clear = 0x7f0f0015;
    public static final int abc_searchview_description_query = 0x7f0f0016;
    public static final int abc_searchview_description_search = 0x7f0f0017;
    public static final int abc_searchview_description_submit = 0x7f0f0018;
    public static final int abc_searchview_description_voice = 0x7f0f0019;
    public static final int abc_shareactionprovider_share_with = 0x7f0f001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f001b;
    public static final int abc_toolbar_collapse_description = 0x7f0f001c;
    /**
     * Four load-state entries (loading, complete, end, failed) sit together, and their values jump
     * past the preceding block.
     */
    public static final int brvah_load_complete = 0x7f0f0034;
    public static final int brvah_load_end = 0x7f0f0035;
    public static final int brvah_load_failed = 0x7f0f0036;
    public static final int brvah_loading = 0x7f0f0037;
    /**
     * These last two values also leave gaps, so no value can be derived from a neighbour's by
     * adding one.
     */
    public static final int search_menu_title = 0x7f0f00af;
    public static final int status_bar_notification_info_overflow = 0x7f0f00c2;

    /**
     * The constructor does nothing; only static fields exist, so an instance carries no data.
     */
    public R$string()
    {
    }
}
