/*
 * Binds a HomeBrandTile view model onto a brand tile. The tile is an outer LinearLayout, an inner
 * LinearLayout, an ImageView and two NitroTextViews. Setting the view model, or a whole-object
 * change on it, sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit makes the later
 * executeBindings pass take and clear the flags under the object lock. It then recomputes every
 * value from the view model and the screen size and pushes all of them onto the views, so there is
 * no partial update path.
 */
package com.library.zomato.ordering.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.library.zomato.ordering.nitro.home.api.data.Brand;
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.HomeBrandData;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.utils.ViewUtils;

import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.home.brand.model.BrandTileClickHandler;
import app.home.brand.model.HomeBrandTile;
import app.ui.kit.base.image.ImageBindings;
import app.snippet.misc.ViewStyler;
import app.ui.kit.common.click.listener.ClickListenerWrapper;
import app.ui.kit.common.utils.ColorUtils;
import app.ui.kit.common.utils.ScreenUtils;
import app.resources3.ResourceUtils;
import ext.view.layout.binding.margin.adapter.MarginBindings;

public class ItemHomeBrandItemBindingImpl extends ItemHomeBrandItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Views mapped from the root at indexes 0 to 2. Their tags are cleared in the constructor once
     * they have been picked up by mapBindings.
     */
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final ImageView mboundView2;

    /**
     * Pending-change bits are 0x1 for a new or wholly changed view model and 0x2 for
     * invalidateAll. Starting at -1 means every bit is set until the first executeBindings clears
     * them.
     */
    public long mDirtyFlags = -1L;

    public ItemHomeBrandItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 5 views from the root, with no included layouts and no extra id table, then hands
        // the array to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemHomeBrandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 observable local field, the view model in slot 0, and passes views 4 and 3 up
        // to the parent constructor; subtext and text used below are the parent's fields.
        super(bindingComponent, root, 1
            , (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[4]
            , (com.zomato.ui.android.nitro.textViewNew.NitroTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.subtext.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even before a view model is set. With a
        // null model that pass sets a null click listener and hides subtext.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1 bit; nothing is lost because
                // executeBindings treats 0x1 and 0x2 the same way.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 832 is the only variable id handled; any other id changes nothing and returns false.
        if (832 == variableId) {
            setViewModel((HomeBrandTile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomeBrandTile ViewModel) {
        // Registers the model as observable slot 0, so its change callbacks reach onFieldChange
        // with localFieldId 0. This also moves the listener off any previous model.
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
            return onChangeViewModel((HomeBrandTile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeBrandTile ViewModel, int fieldId) {
        // Only field id 0, a change of the whole object, marks the binding dirty; any other field
        // id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBrandTile viewModel = mViewModel;
        ClickListenerWrapper viewModelOnClickListener = null;
        java.lang.String viewModelDataGetDataGetBrandColor = null;
        java.lang.String viewModelDataGetDataGetSubText = null;
        java.lang.String viewModelDataGetDataGetOutletText = null;
        java.lang.String viewModelDataGetDataGetImageUrl = null;
        int viewModelDataGetDataGetBrandColorView0Color = 0;
        int viewModelImageWidth = 0;
        int viewModelTileWidth = 0;
        int viewModelTileHeight = 0;
        int viewModelLastDataItemLinearLayoutPaddingRight = 0;
        int viewModelFirstDataItemLinearLayoutMarginLeft = 0;
        int viewModelImageType = 0;
        int viewModelSubtextColorType = 0;
        int viewModelNitroTextViewType = 0;
        float viewModelVerticalPadding = 0;
        float textViewMarginBottom = 0;
        int textViewVisibility = 0;
        boolean textViewIsEmptyViewModelDataGetDataGetSubText1 = false;

        // Bit 0x1 or 0x2 leads to the full computation; with a null model every value keeps its
        // default of null, 0 or false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // Read once and used twice: always as the subtext bottom margin, and as the
                    // text bottom margin when subtext is empty.
                    viewModelVerticalPadding = ResourceUtils.getDimension(DimenRes.nitro_vertical_padding_6);

                    HomeBrandData colorData = viewModel.homeBrandData;
                    if (colorData != null) {
                        Brand colorBrand = colorData.getData();
                        if (colorBrand != null) {
                            viewModelDataGetDataGetBrandColor = colorBrand.getBrandColor();
                        }
                    }
                    viewModelDataGetDataGetBrandColorView0Color = ColorUtils.parseColor(viewModelDataGetDataGetBrandColor);
                    // a brand colour that can't be parsed falls back to white
                    if (viewModelDataGetDataGetBrandColorView0Color == 0) {
                        // Any value of 0 ends up as white here, including a colour that parses to
                        // fully transparent black.
                        viewModelDataGetDataGetBrandColorView0Color = ResourceUtils.getColor(ColorRes.color_white);
                    }

                    // A new wrapper around a handler built from this model is made on every pass,
                    // so a click always acts on the model bound last.
                    viewModelOnClickListener = new ClickListenerWrapper(new BrandTileClickHandler(viewModel));

                    int screenWidth = ScreenUtils.getScreenWidth();
                    // Three fifths of the screen width less 10%, with integer truncation. For 1080
                    // px: 1080 - 108 = 972, times 3 is 2916, divided by 5 is 583.
                    viewModelImageWidth = (screenWidth - (int) (screenWidth * 0.1)) * 3 / 5;

                    int tileBase = java.lang.Math.round(ViewUtils.getDeviceWidth() * 0.275F);
                    // 27.5% of device width, rounded, minus 10% of that, truncated. For 1080 px:
                    // 297 - 29 = 268; the same width is also given to both text views.
                    viewModelTileWidth = tileBase - (int) (tileBase * 0.1);

                    HomeBrandData subTextData = viewModel.homeBrandData;
                    Brand subTextBrand;
                    // Each string walks homeBrandData, getData() and its getter, and any null link
                    // yields an empty string. A non-null model therefore never sends null text or
                    // a null URL to the views.
                    if (subTextData == null || (subTextBrand = subTextData.getData()) == null
                            || (viewModelDataGetDataGetSubText = subTextBrand.getSubText()) == null) {
                        viewModelDataGetDataGetSubText = "";
                    }

                    HomeBrandData imageData = viewModel.homeBrandData;
                    Brand imageBrand;
                    if (imageData == null || (imageBrand = imageData.getData()) == null
                            || (viewModelDataGetDataGetImageUrl = imageBrand.getImageUrl()) == null) {
                        viewModelDataGetDataGetImageUrl = "";
                    }

                    HomeBrandData outletData = viewModel.homeBrandData;
                    Brand outletBrand;
                    if (outletData == null || (outletBrand = outletData.getData()) == null
                            || (viewModelDataGetDataGetOutletText = outletBrand.getOutletText()) == null) {
                        viewModelDataGetDataGetOutletText = "";
                    }

                    HomeBrandData lastItemData = viewModel.homeBrandData;
                    // Only the last item gets the side padding as its end margin; every other item
                    // gets the 6 vertical padding.
                    viewModelLastDataItemLinearLayoutPaddingRight = ResourceUtils.getDimensionPixelOffset(
                            lastItemData != null && lastItemData.isLastDataItem() ? DimenRes.nitro_side_padding
                                    : DimenRes.nitro_vertical_padding_6);

                    int heightBase = java.lang.Math.round(ViewUtils.getDeviceWidth() * 0.275F);
                    // Same 27.5% base but minus 20%: for 1080 px, 297 - 59 = 238, so the tile is
                    // shorter than it is wide.
                    viewModelTileHeight = heightBase - (int) (heightBase * 0.2);

                    HomeBrandData firstItemData = viewModel.homeBrandData;
                    // Mirrors the end margin: only the first item gets the side padding as its
                    // start margin.
                    viewModelFirstDataItemLinearLayoutMarginLeft = ResourceUtils.getDimensionPixelOffset(
                            firstItemData != null && firstItemData.isFirstDataItem() ? DimenRes.nitro_side_padding
                                    : DimenRes.nitro_vertical_padding_6);

                    // Fixed type codes, set only when a model exists; with a null model 0 is
                    // passed to the views instead.
                    viewModelNitroTextViewType = 17;
                    viewModelSubtextColorType = 12;
                    viewModelImageType = 5;
                }

                // Evaluated even for a null model, where the subtext is null, counts as empty and
                // is therefore hidden.
                textViewIsEmptyViewModelDataGetDataGetSubText1 = TextUtils.isEmpty(viewModelDataGetDataGetSubText);
        if ((dirtyFlags & 0x3L) != 0) {
            if (textViewIsEmptyViewModelDataGetDataGetSubText1) {
                    dirtyFlags |= 0x8L | 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L | 0x10L;
            }
        }
            // Empty subtext becomes GONE, so it takes no space in the layout.
            textViewVisibility = (textViewIsEmptyViewModelDataGetDataGetSubText1 ? View.GONE : View.VISIBLE);
        }

            if( (dirtyFlags & 0x3L) != 0 ) {
                        // Subtext always carries the vertical padding as its bottom margin, but a
                        // GONE view's margin takes no space. In that case text takes the padding
                        // instead; otherwise text gets 0.
                        textViewMarginBottom = (textViewIsEmptyViewModelDataGetDataGetSubText1 ? viewModelVerticalPadding : 0);
            }

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model this sets a null listener, removing click handling left by an
                // earlier model.
                this.mboundView0.setOnClickListener(viewModelOnClickListener);

            ViewStyler.setMarginEnd(this.mboundView1, viewModelLastDataItemLinearLayoutPaddingRight);
            ViewStyler.setMarginStart(this.mboundView1, viewModelFirstDataItemLinearLayoutMarginLeft);
            ViewUtils.setHeight(this.mboundView1, viewModelTileHeight);
            ViewUtils.setWidth(this.mboundView1, viewModelTileWidth);
            // Corner radius comes from the small corner resource, and the fill is the brand colour
            // computed above, which is white when the parsed value was 0.
            ViewStyler.setRoundedBackground(this.mboundView1
                , this.mboundView1.getResources().getDimension(DimenRes.corner_radius_small)
                , viewModelDataGetDataGetBrandColorView0Color
                , 0
                , 0f);
            ViewUtils.setWidth(this.mboundView2, viewModelImageWidth);
            ImageBindings.loadImage(this.mboundView2, viewModelDataGetDataGetImageUrl, viewModelImageType);
            MarginBindings.setMarginBottom(this.subtext, viewModelVerticalPadding);
            TextViewBindingAdapter.setText(this.subtext, viewModelDataGetDataGetSubText);
            this.subtext.setVisibility(textViewVisibility);
            this.subtext.setWidth(viewModelTileWidth);
            ZListItemData.ztextview_color(this.subtext, viewModelSubtextColorType);
            this.subtext.setNitroTextViewType(viewModelNitroTextViewType);
            MarginBindings.setMarginBottom(this.text, textViewMarginBottom);
            TextViewBindingAdapter.setText(this.text, viewModelDataGetDataGetOutletText);
            this.text.setWidth(viewModelTileWidth);
            ZListItemData.ztextview_color(this.text, 0);
            this.text.setNitroTextViewType(viewModelNitroTextViewType);
                // TextView.setAllCaps exists from API 14, so the calls are guarded by the build
                // SDK level.
                if(getBuildSdkInt() >= 14) {
                    this.subtext.setAllCaps(false);
                    this.text.setAllCaps(false);
                }
        }
    }
}
