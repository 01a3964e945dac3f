/*
 * Connects an edit-profile layout to an EditProfileViewModel. The constructor captures the
 * inflated views. setViewModel registers the model, and each reported change sets a bit in
 * dirtyFlags that executeBindings later reads and clears. executeBindings reads only the model
 * values whose own bit, the 0x10 model bit or the 0x40000 invalidate-all bit is set, and writes
 * each one only to its matching views. A nested PageHeaderBinding2 gets a PageHeaderViewModel
 * built from the model's title, and it is invalidated, polled for pending work and handed the
 * lifecycle owner along with this binding. Four click-listener classes are created lazily, cached
 * in fields and pointed at the current model on each full rebind.
 */
package app.ui.binding3;

import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.application.zomato.R;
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

import app.ui.view.ViewUtils2;
import app.quatelin.BioTextWatcher;
import app.quatelin.EditProfileViewModel;
import app.quatelin.HandleTextWatcher;
import app.quatelin.ProfileNameWatcher;
import app.pageheader.PageHeaderViewModel;
import app.resources2.ColorRes;
import app.resources3.ResourceUtils;
import app.ui.databinding.PageHeaderBinding2;
import app.lib.ui.kit.common.image.ImageUtils;

public class EditProfileBinding extends EditProfileBaseBinding {

    /**
     * Sized to the 28 binding slots that mapBindings fills; slot 1 is the root layout that holds
     * the include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray sViewsWithIds;

    // The page header layout is included at binding index 19 inside the root layout (index 1).
    static {
        sIncludes.setIncludes(1, new String[]{"page_header_layout"}, new int[]{19},
                new int[]{R.layout.page_header_layout});
        // Views that have ids but no binding expressions get fixed slots 20 to 27, so the
        // constructor can take them from the bindings array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_picture_header, 20);
        sViewsWithIds.put(R.id.profile_photo, 21);
        sViewsWithIds.put(R.id.separator, 22);
        sViewsWithIds.put(R.id.phone_number_layout, 23);
        sViewsWithIds.put(R.id.phone_number_text, 24);
        sViewsWithIds.put(R.id.edit_phone_separator, 25);
        sViewsWithIds.put(R.id.bio_layout, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
    }

    public final ConstraintLayout rootLayout;
    public final NitroTextView errorText;
    public final ZButton saveButton;
    public final View divider;
    /**
     * The listener instances are cached across rebinds; executeBindings only creates one when its
     * field is still null, then re-points its viewModel.
     */
    public PhoneClickListener phoneClickListener;
    public HeaderClickListener headerClickListener;
    public ButtonClickListener buttonClickListener;
    public SaveClickListener saveClickListener;
    /**
     * Bits 0x1, 0x2 and 0x4 come from the three header-related observables, 0x8 from the progress
     * LiveData, 0x10 from model replacement, 0x20 to 0x20000 from single model properties, and
     * 0x40000 from invalidateAll. The -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public EditProfileBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns an array of 28 slots, indexed as the
        // static tables describe.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 passed to the base class is the number of local observable ids, which matches
        // cases 0 to 4 in onFieldChange. Each cast must match the view type at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, view, 5, (FrameLayout) bindings[26], (View) bindings[12],
                (ZRoundedImageView) bindings[2], (ZTextView) bindings[20],
                (ZButton) bindings[14], (ZEditTextFinal) bindings[16], (ZEditTextFinal) bindings[15],
                (ZEditTextFinal) bindings[8], (View) bindings[25], (ZEditTextFinal) bindings[7],
                (NitroTextView) bindings[9], (PageHeaderBinding2) bindings[19],
                (IsdEditText) bindings[11], (LinearLayout) bindings[10], (View) bindings[23],
                (ZTextView) bindings[24], (ZTextView) bindings[13], (ZTextView) bindings[21],
                (FrameLayout) bindings[27], (ZBottomSheetHouse) bindings[0], (ZUKButton) bindings[18],
                (NitroZSeparator) bindings[22], (ZButton) bindings[6], (ZCircularImageView) bindings[5]);
        // The tags that the layout puts on views are only needed by mapBindings, so each one is
        // cleared once its view is captured.
        this.photoContainer.setTag(null);
        this.coverPhoto.setTag(null);
        this.verifyPhoneButton.setTag(null);
        this.bioEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.vanityUrlEditText.setTag(null);
        this.usernameEditText.setTag(null);
        this.handleHelper.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.errorText = (NitroTextView) bindings[17];
        this.errorText.setTag(null);
        this.saveButton = (ZButton) bindings[3];
        this.saveButton.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.isdEditText.setTag(null);
        this.phoneNumberText.setTag(null);
        this.photoText.setTag(null);
        this.bottomSheet.setTag(null);
        this.headerActionView.setTag(null);
        this.photoActionText.setTag(null);
        this.profileThumbnail.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then sets 0x40000, so
        // the first executeBindings writes every view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * updateRegistration(4, …) observes the new model under local id 4, so its property changes
     * reach onFieldChange case 4. Setting 0x10 forces every model-derived value to be recomputed
     * on the next pass.
     */
    @Override
    public void setViewModel(EditProfileViewModel viewModel) {
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                PageHeaderViewModel firstState = (PageHeaderViewModel) object;
                return onFirstStateChanged(fieldId);
            case 1:
                PageHeaderBinding2 headerState = (PageHeaderBinding2) object;
                return onHeaderStateChanged(fieldId);
            case 2:
                PageHeaderViewModel secondState = (PageHeaderViewModel) object;
                return onSecondStateChanged(fieldId);
            case 3:
                MutableLiveData liveData = (MutableLiveData) object;
                return onLiveDataChanged(fieldId);
            case 4:
                EditProfileViewModel changedViewModel = (EditProfileViewModel) object;
                return onViewModelChanged(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-object change, counts. Bit 0x4 lies outside the 0x7fff9 read mask,
     * so on its own it only leads to the header's bindings being run.
     */
    public final boolean onSecondStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is also outside every read mask in executeBindings, so a header change alone reads
     * no model values.
     */
    public final boolean onHeaderStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 belongs to the PageHeaderViewModel registered under id 0 in executeBindings. It
     * joins the 0x40011 mask, so the header model is rebuilt and set again.
     */
    public final boolean onFirstStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each model property id to one dirty bit. executeBindings pairs that bit with 0x40010
     * when it decides what to read. For example, fieldId 161 sets 0x8000, which falls inside
     * 0x48010, so only the bio text is re-read and rewritten. Id 586 reuses 0x8, the progress
     * LiveData bit.
     */
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        } else if (fieldId == 142) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        } else if (fieldId == 764) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        } else if (fieldId == 493) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        } else if (fieldId == 818) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        } else if (fieldId == 250) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        } else if (fieldId == 185) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        } else if (fieldId == 251) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        } else if (fieldId == 141) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        } else if (fieldId == 465) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        } else if (fieldId == 117) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        } else if (fieldId == 161) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        } else if (fieldId == 162) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        } else if (fieldId == 645) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        } else if (fieldId == 586) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * The LiveData registered under id 3 is the model's progressVisible, so a new value re-runs
     * the 0x40018 step that enables or disables headerActionView.
     */
    public final boolean onLiveDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. Changes that arrive while views are being written set
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EditProfileViewModel viewModel = this.viewModel;
        BioTextWatcher bioTextWatcher;
        boolean canEditHandle;
        PageHeaderViewModel pageHeaderViewModel;
        int phoneInputVisibility;
        HandleTextWatcher handleTextWatcher;
        View.OnTouchListener emailTouchListener;
        String verifyPhoneText;
        String photoUrl;
        String editText;
        String photoActionLabel;
        String handle;
        String email;
        String bio;
        PhoneClickListener phoneClickListener;
        SaveClickListener saveClickListener;
        String bioCountText;
        int bioCountVisibility;
        boolean saveEnabled;
        String username;
        String handleHelperText;
        ButtonClickListener buttonClickListener;
        String phoneNumber;
        String coverUrl;
        HeaderClickListener headerClickListener;
        ProfileNameWatcher profileNameWatcher;
        Pair countryIsd;
        // 0x7fff9 covers every bit except 0x2 and 0x4. When only those are set, all locals take
        // the null or zero defaults in the else branch, and every later write is skipped.
        if ((0x7fff9L & dirtyFlags) != 0L) {
            // With mask 0x40810, the helper text is chosen by vanityUrlEmpty: one string when the
            // handle is still empty, another otherwise.
            handleHelperText = (dirtyFlags & 0x40810L) != 0L && viewModel != null
                    ? viewModel.vanityUrlEmpty ? ResourceUtils.getString(R.string.handle_cannot_be_changed_once_set)
                    : ResourceUtils.getString(R.string.handle_cannot_be_changed) : null;
            bio = (dirtyFlags & 0x48010L) != 0L && viewModel != null ? viewModel.bio : null;
            // Watchers and the touch lambda are new on each full rebind, while the four click
            // listeners are reused. All of them hold the current model, so they are only rebuilt
            // when the model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x40010L) != 0L && viewModel != null) {
                bioTextWatcher = new BioTextWatcher(viewModel);
                phoneClickListener = this.phoneClickListener;
                if (phoneClickListener == null) {
                    phoneClickListener = new PhoneClickListener();
                    this.phoneClickListener = phoneClickListener;
                }
                phoneClickListener.viewModel = viewModel;
                profileNameWatcher = new ProfileNameWatcher(viewModel);
                phoneInputVisibility = viewModel.getPhotoVisibility();
                verifyPhoneText = viewModel.getActionLabel();
                handleTextWatcher = new HandleTextWatcher(viewModel);
                headerClickListener = this.headerClickListener;
                if (headerClickListener == null) {
                    headerClickListener = new HeaderClickListener();
                    this.headerClickListener = headerClickListener;
                }
                headerClickListener.viewModel = viewModel;
                editText = ResourceUtils.getString(R.string.edit_text);
                buttonClickListener = this.buttonClickListener;
                if (buttonClickListener == null) {
                    buttonClickListener = new ButtonClickListener();
                    this.buttonClickListener = buttonClickListener;
                }
                buttonClickListener.viewModel = viewModel;
                saveClickListener = this.saveClickListener;
                if (saveClickListener == null) {
                    saveClickListener = new SaveClickListener();
                    this.saveClickListener = saveClickListener;
                }
                saveClickListener.viewModel = viewModel;
                emailTouchListener = (touchedView, event) -> viewModel.onEditPhotoTouch(touchedView, event);
            } else {
                phoneClickListener = null;
                profileNameWatcher = null;
                handleTextWatcher = null;
                headerClickListener = null;
                emailTouchListener = null;
                bioTextWatcher = null;
                buttonClickListener = null;
                saveClickListener = null;
                phoneInputVisibility = 0;
                verifyPhoneText = null;
                editText = null;
            }
            // A new PageHeaderViewModel is built from the title each time. Registering it under id
            // 0 moves observation to the new instance, so its later changes set 0x1.
            if ((dirtyFlags & 0x40011L) != 0L) {
                if (viewModel != null) {
                    pageHeaderViewModel = new PageHeaderViewModel(viewModel.title, "", "");
                } else {
                    pageHeaderViewModel = null;
                }
                updateRegistration(0, pageHeaderViewModel);
            } else {
                pageHeaderViewModel = null;
            }
            // isUpdating picks the counter visibility: true gives 0 (VISIBLE), false gives 8
            // (GONE). A null model also gives 8.
            long bioCountFlags = dirtyFlags & 0x60010L;
            if (bioCountFlags != 0L) {
                boolean showBioCount;
                if (viewModel != null) {
                    showBioCount = viewModel.isUpdating;
                } else {
                    showBioCount = false;
                }
                if (bioCountFlags != 0L) {
                    // Marks which branch of the bio counter visibility was taken.
                    dirtyFlags |= showBioCount ? 1048576L : 524288L;
                }
                if (!showBioCount) {
                    bioCountVisibility = 8;
                } else {
                    bioCountVisibility = 0;
                }
            } else {
                bioCountVisibility = 0;
            }
            if ((dirtyFlags & 0x40410L) != 0L && viewModel != null) {
                canEditHandle = viewModel.vanityUrlEmpty;
            } else {
                canEditHandle = false;
            }
            // For example, an activeCount of 42 produces "42/150". A null model produces "0/150".
            if ((dirtyFlags & 0x50010L) != 0L) {
                int bioLength;
                if (viewModel != null) {
                    bioLength = viewModel.activeCount;
                } else {
                    bioLength = 0;
                }
                bioCountText = bioLength + "/150";
            } else {
                bioCountText = null;
            }
            if ((dirtyFlags & 0x40030L) != 0L && viewModel != null) {
                coverUrl = viewModel.profileEditor.editModel.coverPhoto;
            } else {
                coverUrl = null;
            }
            if ((dirtyFlags & 0x41010L) != 0L && viewModel != null) {
                countryIsd = viewModel.countryIsdPair;
            } else {
                countryIsd = null;
            }
            // Registering progressVisible under id 3 keeps it observed. safeUnbox turns a null
            // LiveData or a null value into false, which disables headerActionView.
            if ((dirtyFlags & 0x40018L) != 0L) {
                LiveData saveEnabledData;
                if (viewModel != null) {
                    saveEnabledData = viewModel.progressVisible;
                } else {
                    saveEnabledData = null;
                }
                updateLiveDataRegistration(3, saveEnabledData);
                saveEnabled = ViewDataBinding.safeUnbox(
                        saveEnabledData != null ? (Boolean) saveEnabledData.getValue() : null);
            } else {
                saveEnabled = false;
            }
            handle = (dirtyFlags & 0x40210L) != 0L && viewModel != null ? viewModel.vanityUrl : null;
            if ((dirtyFlags & 0x40090L) != 0L && viewModel != null) {
                photoActionLabel = viewModel.profileEditor.getPhotoLabel();
            } else {
                photoActionLabel = null;
            }
            if ((dirtyFlags & 0x42010L) != 0L && viewModel != null) {
                phoneNumber = viewModel.photoUrl;
            } else {
                phoneNumber = null;
            }
            if ((dirtyFlags & 0x40110L) != 0L && viewModel != null) {
                username = viewModel.username;
            } else {
                username = null;
            }
            if ((dirtyFlags & 0x44010L) != 0L && viewModel != null) {
                email = viewModel.email;
            } else {
                email = null;
            }
            photoUrl = (dirtyFlags & 0x40050L) != 0L && viewModel != null ? viewModel.thumbUrl : null;
        } else {
            bioTextWatcher = null;
            handleTextWatcher = null;
            emailTouchListener = null;
            verifyPhoneText = null;
            phoneNumber = null;
            countryIsd = null;
            pageHeaderViewModel = null;
            bioCountText = null;
            handleHelperText = null;
            username = null;
            handle = null;
            email = null;
            bioCountVisibility = 0;
            coverUrl = null;
            photoUrl = null;
            bio = null;
            phoneClickListener = null;
            saveClickListener = null;
            buttonClickListener = null;
            editText = null;
            saveEnabled = false;
            canEditHandle = false;
            photoActionLabel = null;
            phoneInputVisibility = 0;
            headerClickListener = null;
            profileNameWatcher = null;
        }
        // Listeners, watchers and the visibility from getPhotoVisibility are only reattached on a
        // full rebind or model change. photoContainer and isdEditText share that visibility.
        if ((dirtyFlags & 0x40010L) != 0L) {
            this.photoContainer.setVisibility(phoneInputVisibility);
            TextViewBindingAdapter.setText(this.verifyPhoneButton, verifyPhoneText);
            this.verifyPhoneButton.setOnClickListener(buttonClickListener);
            this.bioEditText.setTextWatcher(bioTextWatcher);
            this.emailEditText.setOnTouchListener(emailTouchListener);
            this.vanityUrlEditText.setTextWatcher(handleTextWatcher);
            this.usernameEditText.setTextWatcher(profileNameWatcher);
            this.saveButton.setOnClickListener(saveClickListener);
            TextViewBindingAdapter.setText(this.saveButton, editText);
            this.divider.setOnClickListener(phoneClickListener);
            this.isdEditText.setVisibility(phoneInputVisibility);
            this.phoneNumberText.setOnClickListener(buttonClickListener);
            this.headerActionView.setOnClickListener(headerClickListener);
            this.photoActionText.setOnClickListener(phoneClickListener);
        }
        if ((dirtyFlags & 0x40030L) != 0L) {
            ViewUtils2.loadResizedImage(this.coverPhoto, coverUrl, null, 0.0F);
        }
        if ((dirtyFlags & 0x48010L) != 0L) {
            this.bioEditText.setText(bio);
        }
        if ((0x44010L & dirtyFlags) != 0L) {
            this.emailEditText.setText(email);
        }
        if ((0x40210L & dirtyFlags) != 0L) {
            this.vanityUrlEditText.setText(handle);
        }
        // When the handle can be edited, the inner edit text is made focusable, enabled and given
        // the normal text color. Otherwise it is made unfocusable, disabled through disableInput
        // and greyed out.
        if ((0x40410L & dirtyFlags) != 0L) {
            ZEditTextFinal handleEditText = this.vanityUrlEditText;
            if (canEditHandle) {
                handleEditText.views.editText.setFocusable(true);
                handleEditText.views.editText.setEnabled(true);
                handleEditText.views.editText.setTextColor(ResourceUtils.getColor(ColorRes.z_text_color));
            } else {
                handleEditText.views.editText.setFocusable(false);
                handleEditText.disableInput();
                handleEditText.views.editText.setTextColor(ResourceUtils.getColor(ColorRes.z_color_grey));
            }
        }
        if ((0x40110L & dirtyFlags) != 0L) {
            this.usernameEditText.setText(username);
        }
        if ((dirtyFlags & 0x40810L) != 0L) {
            TextViewBindingAdapter.setText(this.handleHelper, handleHelperText);
        }
        // errorText shows the bio counter. Its text and its visibility use separate bits, 0x10000
        // and 0x20000, so either can change alone.
        if ((0x50010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, bioCountText);
        }
        if ((0x60010L & dirtyFlags) != 0L) {
            this.errorText.setVisibility(bioCountVisibility);
        }
        // The header model is set before executeBindingsOn below, so the header renders the new
        // title in this same pass.
        if ((0x40011L & dirtyFlags) != 0L) {
            this.headerBinding.setViewModel(pageHeaderViewModel);
        }
        if ((0x41010L & dirtyFlags) != 0L && countryIsd != null) {
            // The country is only set while the view model and its countryIsd are present.
            this.isdEditText.setCountry((Integer) countryIsd.first, (String) countryIsd.second, false);
        }
        if ((dirtyFlags & 0x42010L) != 0L) {
            TextViewBindingAdapter.setText(this.photoText, phoneNumber);
        }
        if ((dirtyFlags & 0x40018L) != 0L) {
            this.headerActionView.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x40090L) != 0L) {
            TextViewBindingAdapter.setText(this.photoActionText, photoActionLabel);
        }
        if ((dirtyFlags & 0x40050L) != 0L) {
            ImageUtils.loadImage(this.profileThumbnail, photoUrl);
        }
        // Runs this pass for the nested header binding as well, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    /**
     * Each of the four listeners forwards the click to one model method. Its viewModel is assigned
     * in executeBindings before the listener is attached to any view.
     */
    public static class PhoneClickListener implements View.OnClickListener {
        public EditProfileViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.onPhotoClicked();
        }
    }

    /**
     * Forwards the click to openCoverPhotoEdit. It is attached to saveButton.
     */
    public static class SaveClickListener implements View.OnClickListener {
        public EditProfileViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.openCoverPhotoEdit();
        }
    }

    /**
     * Forwards the click to onSaveClicked. It is attached to headerActionView.
     */
    public static class HeaderClickListener implements View.OnClickListener {
        public EditProfileViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.onSaveClicked();
        }
    }

    /**
     * Forwards the click to openPhoneVerification. It is attached to both verifyPhoneButton and
     * phoneNumberText.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        public EditProfileViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.openPhoneVerification();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40000L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 252:
                PageHeaderViewModel pageViewModel = (PageHeaderViewModel) variable;
                return true;
            case 832:
                setViewModel((EditProfileViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
