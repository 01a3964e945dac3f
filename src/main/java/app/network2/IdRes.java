/*
 * Provides a second flat table of public static final int constants with no behavior, laid out
 * like the color table. Names are sorted as text and values rise in that order, skipping numbers
 * between some neighbours, and no value repeats. The whole range, 2131362084 to 2131366504, lies
 * above every value in ColorRes, so no number appears in both classes. All fields except glide_tag
 * are compile-time constants copied into callers. glide_tag is a blank final set in the static
 * initializer and read from this class at run time.
 */
package app.network2;

/**
 * Final and stateless: every member is static, so callers use the fields through the class name,
 * and an instance would hold nothing.
 */
public final class IdRes {
    /**
     * Constant expressions like this one are inlined into referencing classes at compile time and
     * may be used as switch case labels. Changing one means recompiling the classes that use it.
     */
    public static final int accessibility_action_clickable_span = 2131362084;
    /**
     * The custom action fields sort by text, not by number, so the suffixes run 0, 1, 10 to 19,
     * then 2, 20 to 29, 3, 30, 31, and 4 to 9. The values follow that text order, climbing by one
     * from 2131362086 at suffix 0 to 2131362117 at suffix 9. A value therefore cannot be found by
     * adding the suffix to a base: suffix 2 is 2131362098, not 2131362088.
     */
    public static final int accessibility_custom_action_0 = 2131362086;
    public static final int accessibility_custom_action_1 = 2131362087;
    public static final int accessibility_custom_action_10 = 2131362088;
    public static final int accessibility_custom_action_11 = 2131362089;
    public static final int accessibility_custom_action_12 = 2131362090;
    public static final int accessibility_custom_action_13 = 2131362091;
    public static final int accessibility_custom_action_14 = 2131362092;
    public static final int accessibility_custom_action_15 = 2131362093;
    public static final int accessibility_custom_action_16 = 2131362094;
    public static final int accessibility_custom_action_17 = 2131362095;
    public static final int accessibility_custom_action_18 = 2131362096;
    public static final int accessibility_custom_action_19 = 2131362097;
    public static final int accessibility_custom_action_2 = 2131362098;
    public static final int accessibility_custom_action_20 = 2131362099;
    public static final int accessibility_custom_action_21 = 2131362100;
    public static final int accessibility_custom_action_22 = 2131362101;
    public static final int accessibility_custom_action_23 = 2131362102;
    public static final int accessibility_custom_action_24 = 2131362103;
    public static final int accessibility_custom_action_25 = 2131362104;
    public static final int accessibility_custom_action_26 = 2131362105;
    public static final int accessibility_custom_action_27 = 2131362106;
    public static final int accessibility_custom_action_28 = 2131362107;
    public static final int accessibility_custom_action_29 = 2131362108;
    public static final int accessibility_custom_action_3 = 2131362109;
    public static final int accessibility_custom_action_30 = 2131362110;
    public static final int accessibility_custom_action_31 = 2131362111;
    public static final int accessibility_custom_action_4 = 2131362112;
    public static final int accessibility_custom_action_5 = 2131362113;
    public static final int accessibility_custom_action_6 = 2131362114;
    public static final int accessibility_custom_action_7 = 2131362115;
    public static final int accessibility_custom_action_8 = 2131362116;
    public static final int accessibility_custom_action_9 = 2131362117;
    /**
     * The action_bar fields run from 2131362135 to 2131362141 with no gap. action_container then
     * jumps to 2131362146, so neighbouring fields are not always one apart.
     */
    public static final int action_bar = 2131362135;
    public static final int action_bar_activity_content = 2131362136;
    public static final int action_bar_container = 2131362137;
    public static final int action_bar_root = 2131362138;
    public static final int action_bar_spinner = 2131362139;
    public static final int action_bar_subtitle = 2131362140;
    public static final int action_bar_title = 2131362141;
    public static final int action_container = 2131362146;
    public static final int action_context_bar = 2131362147;
    public static final int action_divider = 2131362150;
    public static final int action_image = 2131362154;
    public static final int action_menu_divider = 2131362157;
    public static final int action_menu_presenter = 2131362158;
    public static final int action_mode_bar = 2131362159;
    public static final int action_mode_bar_stub = 2131362160;
    public static final int action_mode_close_button = 2131362161;
    public static final int action_text = 2131362169;
    public static final int actions = 2131362174;
    public static final int activity_chooser_view_content = 2131362181;
    public static final int add = 2131362192;
    public static final int alertTitle = 2131362248;
    public static final int async = 2131362282;
    public static final int blocking = 2131362362;
    public static final int bottom = 2131362390;
    public static final int buttonPanel = 2131362535;
    public static final int checkbox = 2131362654;
    public static final int checked = 2131362659;
    public static final int chronometer = 2131362663;
    public static final int content = 2131362794;
    public static final int contentPanel = 2131362796;
    public static final int custom = 2131362874;
    public static final int customPanel = 2131362875;
    public static final int decor_content_parent = 2131362910;
    public static final int default_activity_button = 2131362912;
    public static final int dialog_button = 2131362946;
    public static final int edit_query = 2131363074;
    public static final int end = 2131363113;
    public static final int expand_activities_button = 2131363193;
    public static final int expanded_menu = 2131363200;
    public static final int forever = 2131363380;
    /**
     * glide_custom_view_target_tag is 2131363453, and glide_tag, assigned later in the static
     * block, is 2131363454. The two stay adjacent and in name order even though only this one is a
     * constant expression.
     */
    public static final int glide_custom_view_target_tag = 2131363453;
    /**
     * This blank final has no initializer, so it is not a constant variable and cannot be a switch
     * case label. Reading it from another class goes through this class and triggers its static
     * initializer before the value is seen.
     */
    public static final int glide_tag;
    public static final int group_divider = 2131363489;
    public static final int home = 2131363594;
    public static final int icon = 2131363624;
    public static final int icon_group = 2131363649;
    public static final int image = 2131363696;
    public static final int info = 2131363763;
    public static final int italic = 2131363804;
    public static final int left = 2131364012;
    public static final int line1 = 2131364057;
    public static final int line3 = 2131364059;
    public static final int listMode = 2131364077;
    public static final int list_item = 2131364080;
    public static final int message = 2131364247;
    public static final int multiply = 2131364272;
    public static final int none = 2131364326;
    public static final int normal = 2131364328;
    public static final int notification_background = 2131364331;
    public static final int notification_main_column = 2131364335;
    public static final int notification_main_column_container = 2131364336;
    public static final int off = 2131364348;
    public static final int on = 2131364363;
    public static final int parentPanel = 2131364498;
    public static final int progress_circular = 2131364707;
    public static final int progress_horizontal = 2131364710;
    public static final int radio = 2131364753;
    public static final int right = 2131365177;
    public static final int right_icon = 2131365204;
    public static final int right_side = 2131365209;
    public static final int screen = 2131365303;
    public static final int scrollIndicatorDown = 2131365305;
    public static final int scrollIndicatorUp = 2131365306;
    public static final int scrollView = 2131365307;
    public static final int search_badge = 2131365319;
    public static final int search_bar = 2131365320;
    public static final int search_button = 2131365323;
    public static final int search_close_btn = 2131365324;
    public static final int search_edit_frame = 2131365326;
    public static final int search_go_btn = 2131365330;
    public static final int search_mag_icon = 2131365333;
    public static final int search_plate = 2131365335;
    public static final int search_src_text = 2131365337;
    public static final int search_voice_btn = 2131365338;
    public static final int select_dialog_listview = 2131365383;
    public static final int shortcut = 2131365450;
    public static final int spacer = 2131365531;
    public static final int split_action_bar = 2131365540;
    public static final int src_atop = 2131365545;
    public static final int src_in = 2131365546;
    public static final int src_over = 2131365547;
    public static final int start = 2131365561;
    public static final int submenuarrow = 2131365619;
    public static final int submit_area = 2131365622;
    public static final int tabMode = 2131365706;
    public static final int tag_accessibility_actions = 2131365733;
    public static final int tag_accessibility_clickable_spans = 2131365734;
    public static final int tag_accessibility_heading = 2131365735;
    public static final int tag_accessibility_pane_title = 2131365736;
    public static final int tag_screen_reader_focusable = 2131365749;
    public static final int tag_transition_group = 2131365754;
    public static final int tag_unhandled_key_event_manager = 2131365756;
    public static final int tag_unhandled_key_listeners = 2131365757;
    public static final int text = 2131365784;
    public static final int text2 = 2131365786;
    public static final int textSpacerNoButtons = 2131365796;
    public static final int textSpacerNoTitle = 2131365797;
    public static final int time = 2131365884;
    public static final int title = 2131365912;
    /**
     * titleDividerNoCustom (2131365916) comes before title_template (2131365936) because uppercase
     * D has a lower character code than the underscore. A case-blind sort would swap them, so the
     * rising values follow character-code order; listMode and list_item show the same rule.
     */
    public static final int titleDividerNoCustom = 2131365916;
    public static final int title_template = 2131365936;
    public static final int top = 2131365983;
    public static final int topPanel = 2131366002;
    public static final int unchecked = 2131366279;
    public static final int uniform = 2131366281;
    public static final int up = 2131366288;
    /**
     * wrap_content is the last name in text order and holds the largest value in the table,
     * 2131366504.
     */
    public static final int wrap_content = 2131366504;

    static {
        // This is the only assignment of glide_tag. Java demands exactly one before the static
        // initializer ends, so deleting or duplicating this line fails to compile.
        glide_tag = 2131363454;
    }
}
