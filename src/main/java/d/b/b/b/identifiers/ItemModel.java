package d.b.b.b.identifiers;

import android.view.View;

/**
 * A feed item shown above a separator: how the separator under it is drawn. By default it is
 * visible, of type 0 and not indented, as for an item with no model.
 */
public interface ItemModel {

    default int getSeparatorVisibility() {
        return View.VISIBLE;
    }

    default int getSeparatorType() {
        return 0;
    }

    default boolean isBothSideIndented() {
        return false;
    }
}
