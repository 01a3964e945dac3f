/*
 * Binds the gold disclaimer layout, made of an icon font view and a disclaimer text view, to the
 * view model whose data fills them through the subclass's setDisclaimerData. Instances come from
 * inflate, which hands the layout id and the default component to the data binding library.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.gold.unlock2.GoldDisclaimerViewModel;
import com.application.zomato.R;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public abstract class GoldDisclaimerBinding extends ViewDataBinding {

    public final NitroTextView disclaimerText;
    public final IconFont iconFont;

    public GoldDisclaimerViewModel viewModel;

    public GoldDisclaimerBinding(Object obj, View view, int i, IconFont iconFont, NitroTextView nitroTextView) {
        super(obj, view, i);
        this.iconFont = iconFont;
        this.disclaimerText = nitroTextView;
    }

    /**
     * Casts the library's result to this type, and attaches the parent only when z is true.
     */
    public static GoldDisclaimerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (GoldDisclaimerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_gold_disclaimer, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setDisclaimerData(GoldDisclaimerViewModel goldDisclaimerViewModel);
}
