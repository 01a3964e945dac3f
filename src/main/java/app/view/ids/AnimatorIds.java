/*
 * Holds ids for animator resources, with type byte 0x02 under package 0x7f. The entry numbers rise
 * with the names, from anim_elevation at 0x00 to sushi_text_button_click_animator at 0x11.
 */
package app.view.ids;

public final class AnimatorIds {
  public static final int anim_elevation = 0x7f020000;
  /**
   * Numbering goes from 0x00 straight to 0x02, so 0x7f020001 is not one of these constants.
   */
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
  public static final int payments_text_button_click_animator = 0x7f02000d;
  public static final int scale_animator = 0x7f02000e;
  public static final int scale_with_alpha = 0x7f02000f;
  public static final int sushi_click_depress_animator = 0x7f020010;
  public static final int sushi_text_button_click_animator = 0x7f020011;
}
