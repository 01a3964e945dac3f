/*
 * Holds the only transition resource id here: type byte 0x14, entry 0.
 */
package app.view.ids;

public final class TransitionIds {
  public static final int shared_element = 0x7f140000;
}
