/*
 * Holds typed references to the views of the event snippet layout and the event item view model
 * bound to them. A generated subclass supplies the setter that pushes that model into the views.
 * Callers get an instance from inflate, then call setEventSnippetData before the views show any
 * data.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.events.home.EventItemViewModel;
import com.application.zomato.R;
import com.google.android.flexbox.FlexboxLayout;
import com.zomato.ui.lib.atom.ZIconSupportTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class EventSnippetBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ZIconSupportTextView iconText;
    public final ZTextView titleText;
    public final FlexboxLayout tagLayout;

    public final ZTextView footerText;

    public EventItemViewModel eventSnippetData;

    public EventSnippetBinding(Object obj, View view, int i, LinearLayout linearLayout, ZIconSupportTextView zIconSupportTextView, ZTextView zTextView, FlexboxLayout flexboxLayout, ZTextView footerText) {
        super(obj, view, i);
        this.container = linearLayout;
        this.iconText = zIconSupportTextView;
        this.titleText = zTextView;
        this.tagLayout = flexboxLayout;
        this.footerText = footerText;
    }

    /**
     * Inflates R.layout.layout_event_snippet with the default binding component and casts the
     * result to this type; when z is true the inflated root is also attached to viewGroup.
     */
    public static EventSnippetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (EventSnippetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_event_snippet, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setEventSnippetData(EventItemViewModel eventItemViewModel);
}
