/*
 * Holds boolean resource IDs under type byte 0x05; the resolved true or false value comes from the
 * resource table at runtime.
 */
package app.resources2;

public final class BoolResources {

  public static final int abc_action_bar_embed_tabs = 0x7f050000;
  public static final int abc_allow_stacked_button_bar = 0x7f050001;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
  /**
   * Assigned in the static block, so not a compile-time constant or usable as a switch label.
   */
  public static final int bottomsheet_is_tablet;
  public static final int enable_system_alarm_service_default = 0x7f050004;
  public static final int enable_system_job_service_default = 0x7f050005;
  public static final int isTablet;
  public static final int mtrl_btn_textappearance_all_caps = 0x7f050008;
  public static final int workmanager_test_configuration = 0x7f05000b;

  static {
    bottomsheet_is_tablet = 0x7f050003;
    isTablet = 0x7f050007;
  }
}
