/*
 * Binds a text-with-icons snippet view model to a row holding a left icon, a title text and a
 * right icon inside a ConstraintLayout. Every value comes from the model's snippet data, which
 * executeBindings fetches afresh for each value. Visibility, margins, padding, background and
 * texts are applied together in one pass whenever the model is set or changed. A click on the root
 * collects the content id, title text and key from that data and hands them to the model's
 * listener.
 */
package app.databinding.layouts;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;
import app.resources3.ResourceUtils;
import app.databinding.ColorRes;
import app.databinding.ResourceIds;
import app.ui.zalvorix.ViewHelper;
import app.ui.listeners.ClickListener;
import snippet.twotext.render.MarginData;
import snippet.twotext.render.PaddingData;
import snippet.twotext.render.ViewBackgroundData;
import app.snippet.textwithicon.SnippetTextWithIconViewModel;

import com.library.tonguestun.faworderingsdk.viewrender.textwithtwoicon.SnippetSimpleTextWithIconData;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.IconData;
import com.zomato.ui.lib.data.text.ZTextData;

import java.util.NoSuchElementException;

public class SnippetSimpleTextWithIconBinding2 extends SnippetSimpleTextWithIconBinding implements ClickListener.ItemClickCallback {
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 model set or changed, 2 full invalidation. Either bit triggers the whole data pass,
     * and only bit 2 attaches the click listener.
     */
    public long dirtyFlags;
    public final View.OnClickListener clickListener;

    public SnippetSimpleTextWithIconBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private SnippetSimpleTextWithIconBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root, 1 the left icon, 2 the title text and 3 the right icon; one observer
        // slot serves the view model.
        super(dataBindingComponent, view, 1, (ZIconFontTextView) objArr[1], (ZIconFontTextView) objArr[3], (ZTextView) objArr[2]);
        this.dirtyFlags = -1;
        this.leftIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.text.setTag(null);
        setRootTag(view);
        // Id 1 is passed back to _internalCallbackOnClick, which ignores it because this binding
        // has a single listener.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Does nothing without a view model or a listener. Each of the three values sent is null on
     * its own when the snippet data, or that part of it, is missing.
     */
    @Override // app.ui.listeners.ClickListener.ItemClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        SnippetTextWithIconViewModel snippetTextWithIconViewModel = this.mViewModel;
        if (snippetTextWithIconViewModel == null) {
            return;
        }
        SnippetTextWithIconViewModel.SnippetClickListener listener = snippetTextWithIconViewModel.listener;
        if (listener != null) {
            SnippetSimpleTextWithIconData data = snippetTextWithIconViewModel.getSnippetData();
            Object contentId = data != null ? data.getContentId() : null;
            SnippetSimpleTextWithIconData data1 = snippetTextWithIconViewModel.getSnippetData();
            ZTextData title;
            CharSequence text;
            String titleText;
            // The title is sent as a plain String, so styling carried by the CharSequence is
            // dropped.
            if (data1 != null && (title = data1.getTitle()) != null && (text = title.getText()) != null) {
                titleText = text.toString();
            } else {
                titleText = null;
            }
            SnippetSimpleTextWithIconData data2 = snippetTextWithIconViewModel.getSnippetData();
            listener.onSnippetAction(contentId, titleText, data2 != null ? data2.getKey() : null);
        }
    }

    @Override
    public void setViewModel(SnippetTextWithIconViewModel snippetTextWithIconViewModel) {
        updateRegistration(0, snippetTextWithIconViewModel);
        this.mViewModel = snippetTextWithIconViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return i != 0 ? false : onChangeViewModel(i2);
    }

    /**
     * Any id other than 0 is ignored, so individual property notifications on the model do not
     * trigger a rebind here; only a whole-model change does.
     */
    public final boolean onChangeViewModel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so changes during this pass schedule
            // another one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SnippetTextWithIconViewModel snippetTextWithIconViewModel = this.mViewModel;
        int leftVisibility = 0;
        // 3 = 1 + 2, so either a new model or a full invalidation recomputes everything below.
        long viewModelFlags = j & 3;
        ZTextData titleData;
        int spacing;
        IconData rightIconData;
        Drawable backgroundDrawable;
        PaddingData paddingData;
        int rightVisibility;
        MarginData marginData;
        IconData leftIconData;
        String rightText;
        // With a null model, the else branch leaves both visibilities at 0 (VISIBLE) and passes
        // nulls and a zero spacing to the views.
        if (viewModelFlags != 0 && snippetTextWithIconViewModel != null) {
            SnippetSimpleTextWithIconData data = snippetTextWithIconViewModel.getSnippetData();
            titleData = data != null ? data.getTitle() : null;
            SnippetSimpleTextWithIconData data1 = snippetTextWithIconViewModel.getSnippetData();
            spacing = 0;
            if (data1 != null) {
                IconData icon = data1.getLeftIcon();
                if (icon != null) {
                    String code = icon.getCode();
                    if (code != null && code.length() > 0) {
                        // a non-empty left icon code gives the text macro spacing
                        int lastIndex = code.length() - 1;
                        if (lastIndex < 0) {
                            throw new NoSuchElementException("Char sequence contains no character matching the predicate.");
                        }
                        code.charAt(lastIndex);
                        // The same pixel offset is later used for both the start and the end
                        // margin of the title text.
                        spacing = ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_macro);
                    }
                }
            }
            SnippetSimpleTextWithIconData data2 = snippetTextWithIconViewModel.getSnippetData();
            rightIconData = data2 != null ? data2.getRightIcon() : null;
            SnippetSimpleTextWithIconData data3 = snippetTextWithIconViewModel.getSnippetData();
            IconData leftIconInfo;
            // Visibility checks only that the code is non-null, so an empty code keeps the icon
            // VISIBLE (0) while the spacing above stays 0; a missing code gives GONE (8).
            if (data3 != null && (leftIconInfo = data3.getLeftIcon()) != null && leftIconInfo.getCode() != null) {
                leftVisibility = 0;
            } else {
                leftVisibility = 8;
            }
            SnippetSimpleTextWithIconData data4 = snippetTextWithIconViewModel.getSnippetData();
            IconData rightIconInfo;
            if (data4 == null || (rightIconInfo = data4.getRightIcon()) == null || rightIconInfo.getCode() == null) {
                rightVisibility = 8;
            } else {
                rightVisibility = 0;
            }
            SnippetSimpleTextWithIconData data5 = snippetTextWithIconViewModel.getSnippetData();
            ViewBackgroundData backgroundData;
            // Uses the snippet's unselected background, falling back to the white drawable when
            // the data, its background or that drawable is missing.
            if (data5 == null || (backgroundData = data5.getBackground()) == null || (backgroundDrawable = backgroundData.unselectedBackground) == null) {
                backgroundDrawable = ResourceUtils.getDrawable(ColorRes.sushi_white);
            }
            SnippetSimpleTextWithIconData data6 = snippetTextWithIconViewModel.getSnippetData();
            paddingData = data6 != null ? data6.getPadding() : null;
            SnippetSimpleTextWithIconData data7 = snippetTextWithIconViewModel.getSnippetData();
            leftIconData = data7 != null ? data7.getLeftIcon() : null;
            SnippetSimpleTextWithIconData data8 = snippetTextWithIconViewModel.getSnippetData();
            // A missing margin becomes a new default MarginData, whereas missing padding is passed
            // on as null.
            if (data8 == null || (marginData = data8.getMargin()) == null) {
                marginData = new MarginData();
            }
            SnippetSimpleTextWithIconData data9 = snippetTextWithIconViewModel.getSnippetData();
            // The right text is used when present; otherwise the right icon's code becomes the
            // text.
            if (data9 == null || (rightText = data9.getRightText()) == null) {
                SnippetSimpleTextWithIconData data10 = snippetTextWithIconViewModel.getSnippetData();
                if (data10 != null) {
                    IconData rightIcon1 = data10.getRightIcon();
                    rightText = rightIcon1 != null ? rightIcon1.getCode() : null;
                } else {
                    rightText = null;
                }
            }
        } else {
            rightVisibility = 0;
            marginData = null;
            rightText = null;
            titleData = null;
            spacing = 0;
            leftIconData = null;
            rightIconData = null;
            backgroundDrawable = null;
            paddingData = null;
        }
        if (viewModelFlags != 0) {
            this.leftIcon.setVisibility(leftVisibility);
            ViewHelper.bindIconText(this.leftIcon, leftIconData);
            ViewHelper.applyMargins(this.rootLayout, marginData);
            this.rootLayout.setBackground(backgroundDrawable);
            ViewHelper.applyPadding(this.rootLayout, paddingData);
            ViewHelper.bindIconText(this.rightIcon, rightIconData);
            // setText runs after bindIconText, so rightText is the last text written to the right
            // icon view.
            TextViewBindingAdapter.setText(this.rightIcon, rightText);
            this.rightIcon.setVisibility(rightVisibility);
            ViewBindings.setMarginStartPx(this.text, spacing);
            ViewBindings.setMarginEndPx(this.text, spacing);
            ViewHelper.bindTextData(this.text, titleData);
        }
        // The click listener depends on no data and is attached only on full invalidation, first
        // through the constructor's invalidateAll.
        if ((j & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 151 is accepted; the value is cast to SnippetTextWithIconViewModel.
        if (151 != i) {
            return false;
        }
        setViewModel((SnippetTextWithIconViewModel) obj);
        return true;
    }
}
