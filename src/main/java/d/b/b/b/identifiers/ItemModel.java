package d.b.b.b.identifiers;

import android.view.View;

/**
 * A feed item shown above a separator: how the separator under it is drawn. By default it is
 * visible, of type 0 and not indented, as for an item with no model. A feed item is also asked
 * whether it can be selected, its top margin and how many grid columns it spans; by default it is
 * not selectable, has no top margin and spans the 5 columns of a feed card. Its separator binding
 * observes it.
 */
public interface ItemModel extends androidx.databinding.Observable {

    default int getSeparatorVisibility() {
        return View.VISIBLE;
    }

    default int getSeparatorType() {
        return 0;
    }

    default boolean isBothSideIndented() {
        return false;
    }

    default boolean isSelectable() {
        return false;
    }

    default int getTopMargin() {
        return 0;
    }

    default int getColumnSpan() {
        return 5;
    }
}
