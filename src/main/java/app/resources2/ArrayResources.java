/*
 * Holds two array resource IDs; one is assigned in the static block.
 */
package app.resources2;

public final class ArrayResources {

  public static final int forward_icon_array = 0x7f030003;
  public static final int shimmer_phrases_array;

  static {
    shimmer_phrases_array = 0x7f030006;
  }
}
