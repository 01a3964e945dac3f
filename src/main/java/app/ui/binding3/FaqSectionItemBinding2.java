/*
 * Abstract binding for an FAQ section row that keeps its eight views as final fields and a public,
 * mutable view model field. The static bind attaches an existing view through the faq_section_item
 * layout, and setViewModel is left to subclasses.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import plan.viewmodel.FaqSectionViewModel;

public abstract class FaqSectionItemBinding2 extends ViewDataBinding
{
    public final RelativeLayout container;
    public final ImageView badgeImage;
    public final ZIconFontTextView iconFontText;
    public final ImageView imageView;

    public final NitroZSeparator separator;

    public final ZTextView subtitleText;

    public final ZTextView titleText;
    public final ImageView thumbnailImage;

    public FaqSectionViewModel viewModel;

    /**
     * Parameter order differs from field order: the three ImageViews fill imageView,
     * thumbnailImage and badgeImage in that order, and the two text views fill titleText then
     * subtitleText, so callers must pass them in exactly this positional order.
     */
    public FaqSectionItemBinding2(Object localObject, View paramView, int paramInt, ZIconFontTextView paramZIconFontTextView, ZTextView paramZTextView1, RelativeLayout paramRelativeLayout, ZTextView paramZTextView2, ImageView paramImageView1, NitroZSeparator paramNitroZSeparator, ImageView paramImageView2, ImageView paramImageView3) {
        super(localObject, paramView, paramInt);
        this.iconFontText = paramZIconFontTextView;
        this.titleText = paramZTextView1;
        this.container = paramRelativeLayout;
        this.subtitleText = paramZTextView2;
        this.imageView = paramImageView1;
        this.separator = paramNitroZSeparator;
        this.thumbnailImage = paramImageView2;
        this.badgeImage = paramImageView3;
    }

    /**
     * Uses the default DataBindingComponent; if the view's generated binding is another type, the
     * cast throws ClassCastException.
     */
    public static FaqSectionItemBinding2 bind(View paramView)
    {
        return (FaqSectionItemBinding2)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.faq_section_item);
    }

    public abstract void setViewModel(FaqSectionViewModel viewModel);
}
