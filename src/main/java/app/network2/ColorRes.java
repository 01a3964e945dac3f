/*
 * Holds a flat table of named int constants and nothing else: there are no methods, and every
 * field is public static final. Every field but one is a compile-time constant, so code that reads
 * it gets the number copied in when compiled. The exception is default_placeholder_color, a blank
 * final filled by the static initializer, so it is read from this class at run time. Names run in
 * alphabetical order and the values rise with them, with gaps, and no value repeats within the
 * class.
 */
package app.network2;

/**
 * Declared final with no explicit constructor, so it cannot be subclassed. Java still supplies a
 * default public constructor, but an instance carries no state because every member is static.
 */
public final class ColorRes {
    /**
     * Each initializer like this one is a constant expression, so javac copies the value into any
     * class that references the field. After changing a number here, classes that use it must be
     * recompiled or they keep the old value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
    public static final int abc_background_cache_hint_selector_material_light = 2131099652;
    public static final int abc_btn_colored_borderless_text_material = 2131099653;
    public static final int abc_btn_colored_text_material = 2131099654;
    public static final int abc_color_highlight_material = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_input_method_navigation_guard = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    public static final int background_floating_material_dark = 2131099682;
    public static final int background_floating_material_light = 2131099683;
    public static final int background_material_dark = 2131099684;
    public static final int background_material_light = 2131099685;
    public static final int bright_foreground_disabled_material_dark = 2131099700;
    public static final int bright_foreground_disabled_material_light = 2131099701;
    public static final int bright_foreground_inverse_material_dark = 2131099702;
    public static final int bright_foreground_inverse_material_light = 2131099703;
    public static final int bright_foreground_material_dark = 2131099704;
    public static final int bright_foreground_material_light = 2131099705;
    public static final int button_material_dark = 2131099710;
    public static final int button_material_light = 2131099711;
    /**
     * This is a blank final, so it is not a constant variable. Other classes load it at run time,
     * which first runs this class's static initializer, and it cannot serve as a switch case
     * label. Its later value, 2131099886, sits between button_material_light (2131099711) and
     * dim_foreground_disabled_material_dark (2131099906), so the rising order holds.
     */
    public static final int default_placeholder_color;
    public static final int dim_foreground_disabled_material_dark = 2131099906;
    public static final int dim_foreground_disabled_material_light = 2131099907;
    public static final int dim_foreground_material_dark = 2131099908;
    public static final int dim_foreground_material_light = 2131099909;
    public static final int error_color_material_dark = 2131099911;
    public static final int error_color_material_light = 2131099912;
    public static final int foreground_material_dark = 2131099921;
    public static final int foreground_material_light = 2131099922;
    public static final int highlighted_text_material_dark = 2131099940;
    public static final int highlighted_text_material_light = 2131099941;
    /**
     * Order is by name as text, not by the number in the name. material_grey_50 (2131099964) comes
     * after material_grey_300 (2131099963), so the numeric suffix and the value order disagree
     * here.
     */
    public static final int material_blue_grey_800 = 2131099957;
    public static final int material_blue_grey_900 = 2131099958;
    public static final int material_blue_grey_950 = 2131099959;
    public static final int material_deep_teal_200 = 2131099960;
    public static final int material_deep_teal_500 = 2131099961;
    public static final int material_grey_100 = 2131099962;
    public static final int material_grey_300 = 2131099963;
    public static final int material_grey_50 = 2131099964;
    public static final int material_grey_600 = 2131099965;
    public static final int material_grey_800 = 2131099966;
    public static final int material_grey_850 = 2131099967;
    public static final int material_grey_900 = 2131099968;
    public static final int notification_action_color_filter = 2131100006;
    public static final int notification_icon_bg_color = 2131100007;
    public static final int primary_dark_material_dark = 2131100161;
    public static final int primary_dark_material_light = 2131100162;
    public static final int primary_material_dark = 2131100163;
    public static final int primary_material_light = 2131100164;
    public static final int primary_text_default_material_dark = 2131100165;
    public static final int primary_text_default_material_light = 2131100166;
    public static final int primary_text_disabled_material_dark = 2131100167;
    public static final int primary_text_disabled_material_light = 2131100168;
    public static final int ripple_material_dark = 2131100315;
    public static final int ripple_material_light = 2131100316;
    public static final int secondary_text_default_material_dark = 2131100323;
    public static final int secondary_text_default_material_light = 2131100324;
    public static final int secondary_text_disabled_material_dark = 2131100325;
    public static final int secondary_text_disabled_material_light = 2131100326;
    public static final int switch_thumb_disabled_material_dark = 2131100520;
    public static final int switch_thumb_disabled_material_light = 2131100521;
    public static final int switch_thumb_material_dark = 2131100522;
    public static final int switch_thumb_material_light = 2131100523;
    public static final int switch_thumb_normal_material_dark = 2131100524;
    public static final int switch_thumb_normal_material_light = 2131100525;
    public static final int tooltip_background_dark = 2131100532;
    public static final int tooltip_background_light = 2131100533;

    static {
        // Java requires this blank final to be assigned exactly once before the initializer ends.
        // Removing this line is a compile error, and so is adding a second assignment.
        default_placeholder_color = 2131099886;
    }
}
