/*
 * Holds font resource IDs under type byte 0x09 for loading typefaces through the resource APIs;
 * four fields are assigned in the static block, so those are not compile-time constants.
 */
package app.resources2;

public final class FontResources {

  public static final int okra = 0x7f090000;
  public static final int okra_bold;
  public static final int okra_extrabold = 0x7f090002;
  public static final int okra_extralight = 0x7f090003;
  public static final int okra_light = 0x7f090004;
  public static final int okra_medium;
  public static final int okra_regular;
  public static final int okra_semibold = 0x7f090007;
  public static final int okra_thin = 0x7f090008;
  public static final int wasabicons = 0x7f09000c;
  public static final int zombats_android;

  static {
    okra_bold = 0x7f090001;
    okra_medium = 0x7f090005;
    okra_regular = 0x7f090006;
    zombats_android = 0x7f09000d;
  }
}
