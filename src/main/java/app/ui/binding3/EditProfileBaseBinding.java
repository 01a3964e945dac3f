/*
 * Stores the edit profile screen's views as final fields, set by a protected constructor whose
 * parameter order matches the field order. Binding the view model is left to a subclass through
 * the abstract setViewModel. The header is not a plain view but a nested PageHeaderBinding2, and
 * the constructor links it to this binding as a contained binding. viewModel is a public, mutable
 * field that nothing in this class assigns or reads.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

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

import app.quatelin.EditProfileViewModel;
import app.ui.databinding.PageHeaderBinding2;

/**
 * Base of the edit profile form binding (activity_edit_profile, EditProfileBinding): the views
 * in the order EditProfileBinding passes them, and the bound EditProfileViewModel.
 */
public abstract class EditProfileBaseBinding extends ViewDataBinding {

    public final FrameLayout bioLayout;
    public final View photoContainer;
    public final ZRoundedImageView coverPhoto;
    public final ZTextView coverPictureHeader;
    public final ZButton verifyPhoneButton;
    public final ZEditTextFinal bioEditText;
    public final ZEditTextFinal emailEditText;
    public final ZEditTextFinal vanityUrlEditText;
    public final View editPhoneSeparator;
    public final ZEditTextFinal usernameEditText;
    public final NitroTextView handleHelper;
    /**
     * This is a nested binding rather than a view. Its own views are reached through it, and its
     * root through headerBinding.getRoot().
     */
    public final PageHeaderBinding2 headerBinding;
    public final IsdEditText isdEditText;
    public final LinearLayout phoneNumberText;
    public final View phoneNumberLayout;
    public final ZTextView phoneNumberLabel;
    public final ZTextView photoText;
    public final ZTextView profilePhoto;
    public final FrameLayout progressBar;
    public final ZBottomSheetHouse bottomSheet;
    public final ZUKButton headerActionView;
    public final NitroZSeparator separator;
    public final ZButton photoActionText;
    public final ZCircularImageView profileThumbnail;
    /**
     * Assigning this public field directly runs no binding logic. Only an implementation of
     * setViewModel can store the model and schedule a rebind.
     */
    public EditProfileViewModel viewModel;

    protected EditProfileBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout bioLayout, View photoContainer, ZRoundedImageView coverPhoto,
            ZTextView coverPictureHeader, ZButton verifyPhoneButton, ZEditTextFinal bioEditText,
            ZEditTextFinal emailEditText, ZEditTextFinal vanityUrlEditText, View editPhoneSeparator,
            ZEditTextFinal usernameEditText, NitroTextView handleHelper, PageHeaderBinding2 headerBinding,
            IsdEditText isdEditText, LinearLayout phoneNumberText, View phoneNumberLayout,
            ZTextView phoneNumberLabel, ZTextView photoText, ZTextView profilePhoto, FrameLayout progressBar,
            ZBottomSheetHouse bottomSheet, ZUKButton headerActionView, NitroZSeparator separator,
            ZButton photoActionText, ZCircularImageView profileThumbnail) {
        // The superclass has to be constructed first. The field assignments then follow the
        // parameter order.
        super(bindingComponent, root, localFieldCount);
        this.bioLayout = bioLayout;
        this.photoContainer = photoContainer;
        this.coverPhoto = coverPhoto;
        this.coverPictureHeader = coverPictureHeader;
        this.verifyPhoneButton = verifyPhoneButton;
        this.bioEditText = bioEditText;
        this.emailEditText = emailEditText;
        this.vanityUrlEditText = vanityUrlEditText;
        this.editPhoneSeparator = editPhoneSeparator;
        this.usernameEditText = usernameEditText;
        this.handleHelper = handleHelper;
        this.headerBinding = headerBinding;
        // Registers the nested header binding as a child of this one, so the library routes the
        // header's rebind requests and lifecycle through this binding. Without this call the
        // header binding would stand alone and would not follow this binding's updates.
        setContainedBinding(headerBinding);
        this.isdEditText = isdEditText;
        this.phoneNumberText = phoneNumberText;
        this.phoneNumberLayout = phoneNumberLayout;
        this.phoneNumberLabel = phoneNumberLabel;
        this.photoText = photoText;
        this.profilePhoto = profilePhoto;
        this.progressBar = progressBar;
        this.bottomSheet = bottomSheet;
        this.headerActionView = headerActionView;
        this.separator = separator;
        this.photoActionText = photoActionText;
        this.profileThumbnail = profileThumbnail;
    }

    /**
     * Abstract, because the base only holds the field and leaves storing the model and any
     * rebinding to the concrete binding.
     */
    public abstract void setViewModel(EditProfileViewModel viewModel);
}
