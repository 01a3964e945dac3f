/*
 * Declares an abstract data binding for a form layout whose model type is EditProfileViewModel: it
 * keeps final references to the form's views (four text fields, a phone field, buttons, images,
 * frames, separators, dividers, texts) and to an included header binding, plus a model field. A
 * subclass passes the views in through the constructor and implements setItemData. Apart from
 * storing the views, this class only hands the included header binding to setContainedBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.quatelin.EditProfileViewModel;
import app.ui.databinding.PageHeaderBinding2;

import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.collectionViews.ZBottomSheetHouse;
import com.zomato.ui.android.nitro.editText.IsdEditText;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZCircularImageView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class ActivityFormBinding extends ViewDataBinding {
    public final ZButton actionButton;
    public final ZRoundedImageView roundedImage;
    public final ZCircularImageView avatarImage;
    public final ZEditTextFinal firstEditText;
    public final ZEditTextFinal secondEditText;
    public final ZEditTextFinal thirdEditText;
    public final ZEditTextFinal fourthEditText;
    public final IsdEditText phoneEditText;
    public final FrameLayout contentFrame;
    public final FrameLayout overlayFrame;
    public final NitroZSeparator separatorLine;
    public final ZUKButton submitButton;
    public final ZButton secondaryButton;
    public final ZTextView titleText;
    public final ZTextView subtitleText;
    public final ZTextView captionText;
    public final NitroTextView bodyText;
    public final LinearLayout containerLayout;
    public final ZBottomSheetHouse bottomSheet;
    /**
     * Binding of an included layout. Unlike the plain view fields, the constructor also registers
     * it with this binding.
     */
    public final PageHeaderBinding2 contentBinding;
    public final View dividerView;
    public final View bottomDivider;
    public final View footerDivider;
    public final ZTextView footnoteText;
    /**
     * Not final, and never assigned in this class, so what it holds depends on the subclass's
     * setItemData.
     */
    public EditProfileViewModel mItemData;

    public abstract void setItemData(EditProfileViewModel editProfileViewModel);

    /**
     * The parameter order differs from the field declaration order, and several slots share a type
     * (four ZTextView, four ZEditTextFinal, three View, two ZButton, two FrameLayout). A subclass
     * that passes a view into the wrong same-typed slot still compiles and silently wires the
     * wrong view.
     */
    public ActivityFormBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, View dividerView, ZRoundedImageView roundedImage, ZTextView titleText, ZButton actionButton, ZEditTextFinal firstEditText, ZEditTextFinal secondEditText, ZEditTextFinal thirdEditText, View bottomDivider, ZEditTextFinal fourthEditText, NitroTextView bodyText, PageHeaderBinding2 contentBinding, IsdEditText phoneEditText, LinearLayout containerLayout, View footerDivider, ZTextView subtitleText, ZTextView captionText, ZTextView footnoteText, FrameLayout overlayFrame, ZBottomSheetHouse bottomSheet, ZUKButton submitButton, NitroZSeparator separatorLine, ZButton secondaryButton, ZCircularImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.dividerView = dividerView;
        this.roundedImage = roundedImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.bottomDivider = bottomDivider;
        this.fourthEditText = fourthEditText;
        this.bodyText = bodyText;
        this.contentBinding = contentBinding;
        // Links the included binding to this one, so rebinds of the included layout are driven
        // through this parent binding instead of running on their own.
        setContainedBinding(contentBinding);
        this.phoneEditText = phoneEditText;
        this.containerLayout = containerLayout;
        this.footerDivider = footerDivider;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footnoteText = footnoteText;
        this.overlayFrame = overlayFrame;
        this.bottomSheet = bottomSheet;
        this.submitButton = submitButton;
        this.separatorLine = separatorLine;
        this.secondaryButton = secondaryButton;
        this.avatarImage = avatarImage;
    }
}
