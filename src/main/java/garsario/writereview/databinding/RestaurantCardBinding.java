/*
 * Abstract binding for a restaurant card made of a tag, a rounded image, title, subtitle and
 * footer texts, and a name container, all received from the subclass constructor.
 * RestaurantCardBindingImpl fills these views from the ReviewSnippetData held in mData. It rebinds
 * when setVariable receives id 151 or when the data reports a change.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.review.snippet.model.ReviewSnippetData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class RestaurantCardBinding extends ViewDataBinding {
    public ReviewSnippetData mData;
    public final ZTag tag;
    public final RoundedImageView image;
    public final ZTextView title;
    public final LinearLayout container;
    public final ZTextView subtitle;
    public final ZTextView footer;

    public RestaurantCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ZTag tag, RoundedImageView image, ZTextView title, LinearLayout container, ZTextView subtitle, ZTextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tag = tag;
        this.image = image;
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
        this.footer = footer;
    }

}
