/*
 * Holds integer IDs of animator resources, all under type byte 0x02 of the 0x7f package; two are
 * assigned in the static block rather than in their declarations.
 */
package app.resources2;

public final class AnimatorResources {

  public static final int design_appbar_state_list_animator = 0x7f020002;
  public static final int design_fab_hide_motion_spec = 0x7f020003;
  public static final int design_fab_show_motion_spec = 0x7f020004;
  public static final int elevate_selection = 0x7f020005;
  public static final int mtrl_btn_state_list_anim = 0x7f020006;
  public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020007;
  public static final int mtrl_chip_state_list_anim = 0x7f020008;
  public static final int mtrl_fab_hide_motion_spec = 0x7f020009;
  public static final int mtrl_fab_show_motion_spec = 0x7f02000a;
  public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f02000b;
  public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f02000c;
  /**
   * Blank final set in the static block, so it is not a compile-time constant and is read at
   * runtime rather than inlined into callers.
   */
  public static final int scale_animator;
  public static final int scale_with_alpha;
  public static final int sushi_click_depress_animator = 0x7f020010;
  public static final int sushi_text_button_click_animator = 0x7f020011;

  static {
    scale_animator = 0x7f02000e;
    scale_with_alpha = 0x7f02000f;
  }
}
