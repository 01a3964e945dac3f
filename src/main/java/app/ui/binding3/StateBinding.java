/*
 * Binding base with one RatingStreakItemViewModel field, mState, and no views or setters of its
 * own.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.RatingStreakItemViewModel;

abstract public class StateBinding extends ViewDataBinding {

    public RatingStreakItemViewModel mState;

    public StateBinding(Object _bindingComponent, View root, int _localFieldCount) {
        super(_bindingComponent, root, _localFieldCount);
    }

}
