/*
 * Binds a CollectionCardViewModel onto a small home card: an image, a logo badge, a title, a
 * subtitle, a places footer row and a clickable container with a header background. setViewModel
 * registers the model as observed local field 0. After that, each property change that reaches
 * onFieldChange becomes one bit in mDirtyFlags. executeBindings copies and clears those bits,
 * reads only the model values the bits call for, and writes only the matching views. Bit 0x1
 * (model replaced) and bit 0x400 (invalidateAll) are part of every mask, so either one refreshes
 * every view on the card. Every read and write of mDirtyFlags is done under the instance lock, so
 * a flag update cannot interleave with the copy-and-clear step in executeBindings.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZTextView;

import app.home.carousel.renderers.CollectionCardViewModel;
import app.lib.ui.kit.common.image.ImageUtils;
import app.ui.view.ViewUtils2;

public class ItemHomeSmallCardBottomTitleBinding extends IconFontViewBinding {
    /**
     * Lets mapBindings find the icon font view by its resource id and store it at slot 8 of the
     * bindings array; slots 0 to 7 are not in this map.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iconfont, 8);
    }

    // dirty flags; -1 marks every binding as dirty
    public long mDirtyFlags = -1L;
    // views
    public final RoundedImageView image;
    public final ImageView badge;
    public final ZTextView title;
    public final ZTextView subtitle;
    public final LinearLayout container3;
    public final ZTextView footer;

    /**
     * Collects the layout's views into a nine-slot array (indices 0 to 8) that the private
     * constructor unpacks; the slot order used there must match what mapBindings fills in.
     */
    public ItemHomeSmallCardBottomTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ItemHomeSmallCardBottomTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals, matching the single model registered at local
        // id 0; slots 3, 0 and 8 go to the base class as header view, container and icon font.
        super(bindingComponent, root, 1
        , (View) bindings[3], (FrameLayout) bindings[0], (IconFont) bindings[8]);
        this.headerView.setTag(null);
        this.container.setTag(null);
        this.image = (RoundedImageView) bindings[1];
        this.image.setTag(null);
        this.badge = (ImageView) bindings[2];
        this.badge.setTag(null);
        this.title = (ZTextView) bindings[4];
        this.title.setTag(null);
        this.subtitle = (ZTextView) bindings[5];
        this.subtitle.setTag(null);
        this.container3 = (LinearLayout) bindings[6];
        this.container3.setTag(null);
        this.footer = (ZTextView) bindings[7];
        this.footer.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned; it replaces the -1 start
        // value with 0x400, the bit that every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 alone is enough for a full refresh because each mask in
                // executeBindings includes it; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 832 returns false so the caller knows this binding has no such
        // variable; a value of the wrong type under 832 makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 832 is the generated id of the view model variable
        if (832 == variableId) {
            setViewModel((CollectionCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CollectionCardViewModel viewModel) {
        // Registering under local id 0 routes later property changes of this model to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model, or null, rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    // maps the generated property ids of the view model to dirty flags
    public final boolean onChangeViewModel(int fieldId) {
        // Each known property id sets one bit and returns true, and each bit is picked up by
        // exactly one mask besides the full-refresh bits. Example: id 297 sets 0x4, which only
        // mask 0x405 matches, so only the card image reloads. Unknown ids return false and leave
        // the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 582) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 366) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 740) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 770) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 733) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 660) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 482) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means that a change reported while the
        // views are being written sets a new bit, which is kept for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. When it is null, every value below keeps its
        // default: null texts and image URLs, 0 (View.VISIBLE) for badge and subtitle visibility,
        // corner radius 0, and a hidden places row.
        CollectionCardViewModel viewModel = this.mViewModel;
        boolean standardSourceViewModel = false;
        int logoVisibilityViewModel = 0;
        String logoImageViewModel = null;
        String imageUrlViewModel = null;
        String placesTextViewModel = null;
        String titleViewModel = null;
        View.OnClickListener clickListenerViewModel = null;
        Drawable backgroundDrawableViewModel = null;
        String subtitleViewModel = null;
        float cornerRadiusViewModel = 0.0f;
        int subtitleVisibilityViewModel = 0;
        int placesVisibility = 0;
        float titleBottomMargin = 0.0f;

        if ((dirtyFlags & 0x7ffL) != 0) {

                if ((dirtyFlags & 0x403L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.standardSource
                            standardSourceViewModel = viewModel.isStandardSource();
                            // read viewModel.getClickListener()
                            clickListenerViewModel = viewModel.getClickListener();
                        }
                }
                // Subtitle visibility drives two views, the subtitle itself and the title's bottom
                // margin. Example: View.GONE (8) gives subtitleShown 0, so the title gets the
                // nitro_padding_8 dimension as its bottom margin, while View.VISIBLE gives a
                // margin of 0. A null model leaves the visibility at 0, which is View.VISIBLE, so
                // the margin is 0.
                if ((dirtyFlags & 0x421L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitleVisibility
                            subtitleVisibilityViewModel = viewModel.getSubtitleVisibility();
                        }


                        // read viewModel.subtitleVisibility == View.VISIBLE
                        int subtitleShown = (subtitleVisibilityViewModel) == (View.VISIBLE)? 1 : 0;
                    if((dirtyFlags & 0x421L) != 0) {
                        if(subtitleShown != 0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read viewModel.subtitleVisibility == View.VISIBLE ? 0 : title.getResources().getDimension(R.dimen.nitro_padding_8)
                    titleBottomMargin = subtitleShown != 0 ? 0f : title.getResources().getDimension(R.dimen.nitro_padding_8);
                }
                if ((dirtyFlags & 0x409L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.logoVisibility
                            logoVisibilityViewModel = viewModel.getLogoVisibility();
                        }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.logoImage
                            logoImageViewModel = viewModel.getLogoImage();
                        }
                }
                // hasPlaces becomes visibility 0 (View.VISIBLE) or 8 (View.GONE) for the places
                // row; a null model leaves hasPlaces false, so the row is hidden.
                if ((dirtyFlags & 0x501L) != 0) {
                        boolean hasPlacesViewModel = false;
                        if (viewModel != null) {
                            // read viewModel.hasPlaces
                            hasPlacesViewModel = viewModel.hasPlaces();
                        }
                        if((dirtyFlags & 0x501L) != 0) {
                            if(hasPlacesViewModel) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // read viewModel.hasPlaces ? 0 : 8

                        placesVisibility = hasPlacesViewModel ? 0 : 8;
                }
                if ((dirtyFlags & 0x405L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            imageUrlViewModel = viewModel.getImageUrl();
                        }
                }

                // Corner radius and background have no property bit of their own. Mask 0x401 only
                // matches a model replacement or invalidateAll, so changes to these values only
                // show after one of those.
                if ((dirtyFlags & 0x401L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCornerRadius()
                            cornerRadiusViewModel = viewModel.getCornerRadius();
                            // read viewModel.getBackgroundDrawable()
                            backgroundDrawableViewModel = viewModel.getBackgroundDrawable();
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            titleViewModel = viewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            subtitleViewModel = viewModel.getSubtitle();
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.placesText
                            placesTextViewModel = viewModel.getPlacesText();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x401L) != 0) {
            // Header background, container style and image corner radius are written under the
            // same 0x401 condition that read them; applyCardStyle receives the model itself, which
            // can be null here.
            this.headerView.setBackground(backgroundDrawableViewModel);
            CollectionCardViewModel.applyCardStyle(this.container, viewModel);
            this.image.setCornerRadius(cornerRadiusViewModel);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // Listener and clickable flag come from the same read block (0x403), so id 582 updates
            // both. setClickable runs after setOnClickListener because setting a listener makes an
            // Android view clickable; the later call decides the final state.
            this.container.setOnClickListener(clickListenerViewModel);
            this.container.setClickable(standardSourceViewModel);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // The image reloads on model replacement, invalidateAll or bit 0x4, and a null model
            // passes a null URL.
            ImageUtils.loadImage(this.image, imageUrlViewModel);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.badge.setVisibility(logoVisibilityViewModel);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            ImageUtils.loadImage(this.badge, logoImageViewModel);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // Margin and visibility are written together so the title spacing always matches the
            // subtitle visibility computed in the same pass.
            ViewUtils2.setBottomMargin(this.title, titleBottomMargin);
            this.subtitle.setVisibility(subtitleVisibilityViewModel);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleViewModel);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleViewModel);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.container3.setVisibility(placesVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Footer text (mask 0x601) and places row visibility (mask 0x501) update
            // independently, so the text can change while the row stays hidden.
            TextViewBindingAdapter.setText(this.footer, placesTextViewModel);
        }
    }
}
