/*
 * An item that reports its view type, which BaseTypedAdapter returns from getItemViewType.
 */
package app.recyclerview.core;

public interface TypedItem {
    int getType();
}
