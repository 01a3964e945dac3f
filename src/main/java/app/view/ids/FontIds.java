/*
 * Holds ids for font resources, with type byte 0x09. The nine okra entries fill 0x00–0x08.
 */
package app.view.ids;

public final class FontIds {
  public static final int okra = 0x7f090000;
  public static final int okra_bold = 0x7f090001;
  public static final int okra_extrabold = 0x7f090002;
  public static final int okra_extralight = 0x7f090003;
  public static final int okra_light = 0x7f090004;
  public static final int okra_medium = 0x7f090005;
  public static final int okra_regular = 0x7f090006;
  public static final int okra_semibold = 0x7f090007;
  public static final int okra_thin = 0x7f090008;
  /**
   * Numbering skips from 0x08 to 0x0b, and wasabi, wasabicons and zombats_android follow in order.
   */
  public static final int wasabi = 0x7f09000b;
  public static final int wasabicons = 0x7f09000c;
  public static final int zombats_android = 0x7f09000d;
}
