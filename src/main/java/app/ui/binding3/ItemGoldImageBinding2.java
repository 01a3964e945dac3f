/*
 * Binds a GoldBannerViewModel to a banner item with an image, two text views, an action button and
 * a clickable root. setViewModel observes the model and sets bit 0x1, and six model property ids
 * each map to one more bit. executeBindings takes and clears the bits, reads the matching parts of
 * the model's bannerData and applies them. The root's click listener wraps a deeplink handler and
 * is clickable only when the banner has a non-empty deeplink. The action button gets its own
 * handler, its button data and a visibility that depends on whether that data exists. Rounded
 * corners are applied only on a full rebind.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.red.screens.search.recyclerview.ItemGoldBannerData;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.text.ZTextData;

import app.gold.benefit.item.ImageLinkItem;
import plan.viewmodel.GoldBannerButtonClickHandler;
import plan.viewmodel.GoldBannerDeeplinkHandler;
import plan.viewmodel.GoldBannerViewModel;
import app.ui.view.ViewUtils2;
import ui.click.DelayedClickView;
import app.ui.binding.ViewBindings;
import app.lib.ui.kit.common.image.ImageUtils;

public class ItemGoldImageBinding2 extends ItemGoldImageBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The separator has an id but no bound expression, so it is found by id in slot 5.
        viewsWithIds.put(R.id.separator, 5);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ZButton actionButton;
    /**
     * Bits: 0x1 is the model, 0x2 the deeplink and root click, 0x4 the image, 0x8 the title, 0x10
     * the subtitle, 0x20 the button data, 0x40 the button visibility and 0x80 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ItemGoldImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ItemGoldImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the banner view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (NitroZSeparator) bindings[5]
            , (ZTextView) bindings[3]
            , (ZTextView) bindings[2]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (ZButton) bindings[4];
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (832 == variableId) {
            setViewModel((GoldBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GoldBannerViewModel ViewModel) {
        // Observes the new model as local field 0. Bit 0x1 is in every group mask, so every value
        // is reread.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                GoldBannerViewModel viewModel = (GoldBannerViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Any unlisted property id returns false and sets no bit. For example, id 258 sets 0x4, which
     * only reloads the image through mask 0x85.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 780) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 715) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZTextData viewModelBannerDataSubTitle = null;
        int viewModelBannerDataButtonDataViewGONE = 0;
        boolean viewModelBannerDataHasDeeplink = false;
        String viewModelBannerDataImage = null;
        DelayedClickView clickHandler = null;
        GoldBannerButtonClickHandler bannerButtonClickHandler = null;
        ZTextData viewModelBannerDataTitle = null;
        ButtonData viewModelBannerDataButtonData2 = null;
        GoldBannerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {


            // Visibility is GONE when the model's bannerData is null or its button data is null; a
            // null bannerData short-circuits to null and gives GONE. With a null model the value
            // stays 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerData
                        ItemGoldBannerData viewModelBannerData1 = viewModel.bannerData;

                        // the button is hidden when the banner has no button data
                        viewModelBannerDataButtonDataViewGONE = (((viewModelBannerData1 != null) ? (viewModelBannerData1.getButtonData()) : (null)) == null) ? (View.GONE) : (View.VISIBLE);
                    }
            }
            // A missing bannerData or image becomes an empty string, so loadImage gets a non-null
            // value whenever the model exists; with a null model it receives null.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerData
                        ImageLinkItem viewModelBannerData2 = viewModel.bannerData;

                        if (viewModelBannerData2 != null) {
                            // read viewModel.bannerData.image
                            viewModelBannerDataImage = viewModelBannerData2.getImage();
                            if (viewModelBannerDataImage == null) {
                                viewModelBannerDataImage = "";
                            }
                        }
                        else {
                            viewModelBannerDataImage = "";
                        }
                    }
            }
            // A new DelayedClickView wrapping a GoldBannerDeeplinkHandler is built each time this
            // group runs, so the root gets a fresh listener whenever the model, bit 0x2 or a full
            // rebind triggers it.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        clickHandler = new DelayedClickView(new GoldBannerDeeplinkHandler(viewModel));
                        // read viewModel.bannerData
                        ImageLinkItem viewModelBannerData = viewModel.bannerData;

                        // read !TextUtils.isEmpty(viewModel.bannerData != null ? viewModel.bannerData.deeplink : null)
                        viewModelBannerDataHasDeeplink = !(TextUtils.isEmpty((viewModelBannerData != null) ? (viewModelBannerData.getDeeplink()) : null));
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {

                    if (viewModel != null) {
                        // Also rebuilt whenever the model is replaced or on a full rebind. With a
                        // null model the button's listener is cleared to null.
                        bannerButtonClickHandler = new GoldBannerButtonClickHandler(viewModel);
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        ItemGoldBannerData viewModelBannerData3 = viewModel.bannerData;
                        if (viewModelBannerData3 != null) {
                            // read viewModel.bannerData.buttonData
                            viewModelBannerDataButtonData2 = viewModelBannerData3.getButtonData();
                        }
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        ItemGoldBannerData viewModelBannerData4 = viewModel.bannerData;
                        if (viewModelBannerData4 != null) {
                            // read viewModel.bannerData.title
                            viewModelBannerDataTitle = viewModelBannerData4.getTitle();
                        }
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        ItemGoldBannerData viewModelBannerData5 = viewModel.bannerData;
                        if (viewModelBannerData5 != null) {
                            // read viewModel.bannerData.subTitle
                            viewModelBannerDataSubTitle = viewModelBannerData5.getSubTitle();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            ImageUtils.loadImage(this.imageView, viewModelBannerDataImage);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            ViewGroup rootLayout = this.rootLayout;
            // The corner radius comes from the corner_radius_small dimension and is set only under
            // the full-rebind bit 0x80, because it does not depend on the model.
            ViewUtils2.setRoundedCorners(rootLayout, rootLayout.getResources().getDimension(R.dimen.corner_radius_small));
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.rootLayout.setOnClickListener(clickHandler);
            // Must follow setOnClickListener, which makes a view clickable. Setting clickable
            // afterwards keeps the root unclickable when the deeplink is empty or null.
            this.rootLayout.setClickable(viewModelBannerDataHasDeeplink);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.actionButton.setOnClickListener(bannerButtonClickHandler);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Passes the button data, which is null when the model or its bannerData is null.
            ViewBindings.setButtonData(this.actionButton, viewModelBannerDataButtonData2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.actionButton.setVisibility(viewModelBannerDataButtonDataViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            ViewBindings.setTextData(this.titleText, viewModelBannerDataSubTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            ViewBindings.setTextData(this.subtitleText, viewModelBannerDataTitle);
        }
    }
}
