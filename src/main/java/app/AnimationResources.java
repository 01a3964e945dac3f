/*
 * Holds integer resource ids for the app's animations as static final int constants. Most are set
 * inline to literal values. Four are blank finals that are assigned from the app's generated
 * R.anim class in the static block. Reading any field first initializes this class, which runs
 * that block and loads R.anim.
 */
package app;

/**
 * The fields with literal initializers are compile-time constants, so javac copies their values
 * into callers. Changing one means recompiling those callers.
 */
public final class AnimationResources {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int bottom_up = 2130771983;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    public static final int design_bottom_sheet_slide_in = 2130772004;
    public static final int design_bottom_sheet_slide_out = 2130772005;
    public static final int design_snackbar_in = 2130772006;
    public static final int design_snackbar_out = 2130772007;
    public static final int overshoot_interpolator_with_custom_tension = 2130772035;
    /**
     * This is a blank final, and the static block below must assign it exactly once. It is not a
     * constant expression, so it cannot be used as a switch case label or an annotation value.
     */
    public static final int slide_in_bottom;
    public static final int slide_in_left = 2130772046;
    public static final int slide_in_right = 2130772047;
    public static final int slide_in_right_act_anim = 2130772048;
    /**
     * Same rule as slide_in_bottom: it is set only in the static block and read at run time.
     */
    public static final int slide_in_top;
    public static final int slide_in_up = 2130772050;
    /**
     * Same rule as slide_in_bottom: it is set only in the static block and read at run time.
     */
    public static final int slide_out_bottom;
    public static final int slide_out_dialog = 2130772054;
    public static final int slide_out_down = 2130772055;
    public static final int slide_out_left = 2130772056;
    public static final int slide_out_right = 2130772057;
    public static final int slide_out_right_act_anim = 2130772058;
    /**
     * Same rule as slide_in_bottom: it is set only in the static block and read at run time.
     */
    public static final int slide_out_top;
    public static final int slide_up_dialog = 2130772060;
    public static final int wobble = 2130772063;

    static {
        // The numbers this holder gives (0x7f01...) are those of attributes in this build's resources, so these four
        // read the app's R (their callers, such as ZStepper, read them at run time).
        slide_in_bottom = com.application.zomato.R.anim.slide_in_bottom;
        // If the R.anim entry is renamed or removed, this assignment stops compiling.
        slide_in_top = com.application.zomato.R.anim.slide_in_top;
        slide_out_bottom = com.application.zomato.R.anim.slide_out_bottom;
        slide_out_top = com.application.zomato.R.anim.slide_out_top;
    }
}
