package app.ui.location;

import app.recyclerview.core.TypedItem;

/**
 * The "use my current location" row of the place search list: its title. Type 11 is the view type
 * that LocationSearchAdapter inflates item_current_location for.
 */
public class CurrentLocationItem implements TypedItem {
    public final String title;

    public CurrentLocationItem(String title) {
        this.title = title;
    }

    @Override
    public int getType() {
        return 11;
    }
}
