/*
 * Declares no methods; implementing it only tags a class with this type.
 */
package ui.text;

public interface Marker2 {

}
