/*
 * Abstract data-binding holder for the item_status_card_res_suggestion layout. It exposes title,
 * subtitle and value text views and an icon, and takes a StatusCardSuggestionsViewModel through
 * setStatusVM. inflateFrom creates an instance of the layout that is not attached to any parent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.header.StatusCardSuggestionsViewModel;
import com.application.zomato.R;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

abstract public class StatusCardResSuggestionBinding extends ViewDataBinding {

    @NonNull
    public final NitroTextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final NitroTextView subtitleView;

    @NonNull
    public final NitroTextView valueView;

    public StatusCardSuggestionsViewModel mStatusVM;

    public StatusCardResSuggestionBinding(Object obj, View view, int i, NitroTextView titleView,
                                             AppCompatImageView iconView, NitroTextView subtitleView, NitroTextView valueView) {
        super(obj, view, i);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setStatusVM(StatusCardSuggestionsViewModel statusCardSuggestionsViewModel);

    public static StatusCardResSuggestionBinding inflateFrom(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the root is attached nowhere and its
        // layout_ attributes are not turned into layout parameters. The caller must add the view
        // and supply its parameters.
        return (StatusCardResSuggestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_status_card_res_suggestion, null, false, DataBindingUtil.getDefaultComponent());
    }

}
