/*
 * Subclasses MenuAdapter only to keep a reference to the combo cart activity that builds it; it
 * adds no behaviour of its own.
 */
package app.ordering.combo.customisation;

import com.library.zomato.ordering.nitro.menu.customisation.ComboCartActivity;

import app.menu.ordering.viewholder.MenuAdapter;

public class ComboCartBinder extends MenuAdapter {

    public final ComboCartActivity activity;

    public ComboCartBinder(ComboCartActivity activity) {
        this.activity = activity;
    }
}
