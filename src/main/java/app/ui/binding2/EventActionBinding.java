/*
 * Abstract data-binding base that holds the CardStyle bound to an event-action layout; subclasses
 * implement setEventAction to store it and rebind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.callback.CardStyle;

public abstract class EventActionBinding extends ViewDataBinding {
    public CardStyle data;

    public EventActionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEventAction(CardStyle data);
}
