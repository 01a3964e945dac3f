/*
 * Named int constants, each a public static final field of a class that cannot be subclassed.
 */
package app.databinding2;

public final class AnimationResourceIds {
  public static final int anim_elevation = 2130837504;

  public static final int design_appbar_state_list_animator = 2130837506;

  public static final int design_fab_hide_motion_spec = 2130837507;

  public static final int design_fab_show_motion_spec = 2130837508;

  public static final int elevate_selection = 2130837509;

  public static final int mtrl_btn_state_list_anim = 2130837510;

  public static final int mtrl_btn_unelevated_state_list_anim = 2130837511;

  public static final int mtrl_chip_state_list_anim = 2130837512;

  public static final int mtrl_fab_hide_motion_spec = 2130837513;

  public static final int mtrl_fab_show_motion_spec = 2130837514;

  public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837515;

  public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837516;

  public static final int payments_text_button_click_animator = 2130837517;

  /**
   * This field is assigned in the static block rather than inline, so it is not a compile-time
   * constant. References read the field at run time instead of having the value copied in, and it
   * cannot be used as a switch case label.
   */
  public static final int scale_animator;

  public static final int scale_with_alpha = 2130837519;

  public static final int sushi_click_depress_animator = 2130837520;

  public static final int sushi_text_button_click_animator = 2130837521;

  static {
    scale_animator = 2130837518;
  }
}
