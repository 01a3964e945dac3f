/*
 * Wraps a Draft as a list item of view type 2; two items are equal when the other item's draft is
 * non-null and equals this item's draft.
 */
package app.review.draft.item;

import com.zomato.library.garsario.model.Draft;

import app.recyclerview.core.TypedItem;

public class DraftItem implements TypedItem {
    public Draft draft;

    public DraftItem(Draft draft) {
        this.draft = draft;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DraftItem) {
            Draft draft = ((DraftItem) obj).draft;
            // The other item's null draft makes the items unequal, even when this item's draft is
            // also null.
            if (draft == null) {
                return false;
            }
            return draft.equals(this.draft);
        } else {
            return false;
        }
    }
}
