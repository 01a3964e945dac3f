/*
 * Holds integer resource ids for the app's animators as static final int constants. Two of them
 * are set in a static block rather than inline.
 */
package app;

public final class AnimatorResources {
    public static final int design_appbar_state_list_animator = 2130837506;
    public static final int design_fab_hide_motion_spec = 2130837507;
    public static final int design_fab_show_motion_spec = 2130837508;
    /**
     * This is a blank final assigned in the static block. Callers read its value at run time
     * instead of having it inlined as a constant.
     */
    public static final int elevate_selection;
    public static final int mtrl_btn_state_list_anim = 2130837510;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837511;
    public static final int mtrl_chip_state_list_anim = 2130837512;
    public static final int mtrl_fab_hide_motion_spec = 2130837513;
    public static final int mtrl_fab_show_motion_spec = 2130837514;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837515;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837516;
    public static final int scale_animator;
    public static final int sushi_click_depress_animator = 2130837520;
    public static final int sushi_text_button_click_animator = 2130837521;

    static {
        // The literal is placed here and not on the declaration, so this field and scale_animator
        // are not compile-time constants.
        elevate_selection = 2130837509;
        scale_animator = 2130837518;
    }
}
