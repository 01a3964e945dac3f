package ui.callback;

import android.view.View;

import androidx.databinding.Observable;

/**
 * The event action row of a feed card, as its binding reads it: the share button's visibility and
 * click handler, and the padding below the row. Observable, so that the binding rebinds on change.
 */
public interface CardStyle extends Observable {
    View.OnClickListener getShareClickListener();

    int getBottomPadding();

    int getShareVisibility();
}
