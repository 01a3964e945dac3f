/*
 * Holds fixed references to the five widgets of a card snippet, which are a title, a subtitle, a
 * rounded image, a tag and a footer. Callers use these fields directly because the class declares
 * no data variable to bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class CardSnippetBinding extends ViewDataBinding {

    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final ZTextView subtitleText;
    @NonNull
    public final ZRoundedImageView imageView;
    @NonNull
    public final ZTag tagView;
    @NonNull
    public final ZTextView footerText;

    /**
     * ViewDataBinding takes the int as the number of observable fields to track. The widget
     * references are stored as given and cannot be reassigned, because the fields are final.
     */
    public CardSnippetBinding(@NonNull Object dataBindingComponent, @NonNull View view, final int n, @NonNull ZTextView titleText, @NonNull ZTextView subtitleText, @NonNull ZRoundedImageView imageView, @NonNull ZTag tagView, @NonNull ZTextView footerText) {
        super(dataBindingComponent, view, n);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.tagView = tagView;
        this.footerText = footerText;
    }
}
