/*
 * Maps font names to int ids as static fields; all but okra_medium are compile-time constants, and
 * ids rise down the list with gaps.
 */
package app;

public final class FontRes {
  public static final int okra = 2131296256;
  public static final int okra_bold = 2131296257;
  public static final int okra_extrabold = 2131296258;
  public static final int okra_extralight = 2131296259;
  public static final int okra_light = 2131296260;
  /**
   * Blank final, set to 2131296261 in the static block.
   */
  public static final int okra_medium;
  public static final int okra_regular = 2131296262;
  public static final int okra_semibold = 2131296263;
  public static final int okra_thin = 2131296264;
  public static final int wasabicons = 2131296268;

  // Assigned at class initialization, so it is not a compile-time constant.
  static {
    okra_medium = 2131296261;
  }
}
