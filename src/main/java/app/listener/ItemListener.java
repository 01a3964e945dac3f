/*
 * Generic callback told when an item of a ChangeEvent type is added or removed.
 */
package app.listener;

import d.b.b.b.identifiers.ChangeEvent;

public interface ItemListener<E extends ChangeEvent> {

    void onItemAdded(E item);

    void onItemRemoved(E item);
}
