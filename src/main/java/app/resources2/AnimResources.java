/*
 * Holds integer IDs of animation resources as public constants for code to pass to the Android
 * resource APIs. Each ID uses the standard packed layout: 0x7f package byte, 0x01 type byte for
 * this class, and a per-entry index in the low bits. Most fields are assigned in their
 * declarations; six are assigned in the static block instead.
 */
package app.resources2;

/** Resource IDs for anim. */
public final class AnimResources {

  /**
   * Values must stay equal to the IDs in the app's compiled resource table; a mismatch makes
   * lookups load a different resource or fail.
   */
  public static final int abc_fade_in = 0x7f010000;
  public static final int abc_fade_out = 0x7f010001;
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static final int abc_popup_enter = 0x7f010003;
  public static final int abc_popup_exit = 0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static final int abc_slide_in_bottom = 0x7f010006;
  public static final int abc_slide_in_top = 0x7f010007;
  public static final int abc_slide_out_bottom = 0x7f010008;
  public static final int abc_slide_out_top = 0x7f010009;
  public static final int abc_tooltip_enter = 0x7f01000a;
  public static final int abc_tooltip_exit = 0x7f01000b;
  /**
   * Entries are not contiguous; the low-bit index is whatever the resource table assigned, so do
   * not compute IDs by offset from a neighbour.
   */
  public static final int anim_high_raise = 0x7f01000e;
  public static final int bottom_up = 0x7f01000f;
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;
  public static final int design_bottom_sheet_slide_in = 0x7f010024;
  public static final int design_bottom_sheet_slide_out = 0x7f010025;
  public static final int design_snackbar_in = 0x7f010026;
  public static final int design_snackbar_out = 0x7f010027;
  public static final int fade_in_fast = 0x7f010028;
  public static final int fade_in_slow = 0x7f010029;
  public static final int fade_out_fast = 0x7f01002a;
  public static final int fade_out_slow = 0x7f01002b;
  /**
   * Assigned in the static block, so this is not a compile-time constant: callers read it when the
   * class initializes rather than inlining it, and it cannot appear as a switch case label.
   */
  public static final int no_anim;
  public static final int overshoot_interpolator_with_custom_tension = 0x7f010043;
  /**
   * Also assigned in the static block, like no_anim; the same non-constant rules apply to the
   * other blank finals in this class.
   */
  public static final int slide_in_bottom;
  public static final int slide_in_bottom_fade_in = 0x7f01004c;
  public static final int slide_in_bottom_fast;
  public static final int slide_in_left = 0x7f01004e;
  public static final int slide_in_right = 0x7f01004f;
  public static final int slide_in_right_act_anim = 0x7f010050;
  public static final int slide_in_top = 0x7f010051;
  public static final int slide_in_up = 0x7f010052;
  public static final int slide_out_bottom;
  public static final int slide_out_bottom_fade_out = 0x7f010054;
  public static final int slide_out_bottom_fast;
  public static final int slide_out_dialog = 0x7f010056;
  public static final int slide_out_down = 0x7f010057;
  public static final int slide_out_left = 0x7f010058;
  public static final int slide_out_right = 0x7f010059;
  public static final int slide_out_right_act_anim = 0x7f01005a;
  public static final int slide_out_top;
  public static final int slide_up_dialog = 0x7f01005c;
  public static final int slide_up_dialog_overshoot = 0x7f01005d;
  public static final int slide_up_dialog_with_overshoot = 0x7f01005e;
  public static final int wobble = 0x7f01005f;

  static {
    // Each blank final must be assigned exactly once here before class initialization finishes, or
    // the class fails to compile; values follow the same 0x7f01 numbering as the declared
    // constants.
    no_anim = 0x7f010042;
    slide_in_bottom = 0x7f01004b;
    slide_in_bottom_fast = 0x7f01004d;
    slide_out_bottom = 0x7f010053;
    slide_out_bottom_fast = 0x7f010055;
    slide_out_top = 0x7f01005b;
  }
}
