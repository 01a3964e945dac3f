package d.b.b.b.identifiers;

/**
 * An item whose being added to or removed from a selection is reported to an
 * app.listener.ItemListener; the listener casts it to the item type it handles. The item keeps
 * whether it is selected (checked).
 */
public interface ChangeEvent {
    boolean isChecked();

    void setChecked(boolean checked);
}
