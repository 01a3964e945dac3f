/*
 * Shows one text view as a banner driven by a BannerUpdateViewModel's item: background color,
 * text, text color and text view type. setViewModel registers the view model at field id 0, and
 * each of its property changes sets one dirty bit per attribute. executeBindings reads the item
 * only for attributes whose own bit, the view-model bit or the invalidate bit is set, and falls
 * back to fixed values when the item is null.
 */
package app.ui.binding3;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.restaurant.header.BannerUpdateViewModel;
import app.resources3.ResourceUtils;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.viewmodel.ItemResBannerUpdateData;
import com.zomato.ui.lib.atom.ZTextView;

public class ItemResUpdateBannerBinding extends ResBannerUpdateBinding {

    public final ZTextView mboundView0;
    /**
     * Dirty bits: 1 for a new or changed view model, 2/4/8/16 for properties 35/37/38/756, and 32
     * for invalidateAll. Each attribute mask is 32 | 1 | its own property bit.
     */
    public long mDirtyFlags;

    public ItemResUpdateBannerBinding(DataBindingComponent tVar, View view) {
        this(tVar, view, ViewDataBinding.mapBindings(tVar, view, 1, null, null));
    }

    private ItemResUpdateBannerBinding(DataBindingComponent tVar, View view, Object[] objArr) {
        // 1 is the number of observable field ids; only the view model is registered.
        super(tVar, view, 1);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ZTextView) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask in executeBindings, so the next pass sets all four attributes.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts only variable id 835.
        if (835 != i) {
            return false;
        }
        setViewModel((BannerUpdateViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(BannerUpdateViewModel bannerUpdateViewModel) {
        // Registration at id 0 routes the view model's property changes to onChangeBannerData.
        updateRegistration(0, bannerUpdateViewModel);
        this.mViewModel = bannerUpdateViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeBannerData(i2);
            default:
                return false;
        }
    }

    public final boolean onChangeBannerData(int i) {
        // Property 0 means the whole object changed and sets the same bit as a new view model.
        // Properties 35, 37, 38 and 756 each refresh one attribute: background, text, text color
        // and text view type. Any other id returns false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 35) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 38) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 756) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        int textViewType;
        String resUpdateBannerText;
        int backgroundColor;
        int textColor;
        String str = null;

        long j;
        // The snapshot is taken and cleared under the lock, so a change during binding schedules
        // another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = 0;
        BannerUpdateViewModel bannerUpdateViewModel = this.mViewModel;
        int i3 = 0;
        int i4 = 0;
        if ((63 & j) != 0) {
            // 49 = 32 | 16 | 1. A missing item falls back to type 15, while a null view model
            // leaves 0.
            if ((j & 49) != 0 && bannerUpdateViewModel != null) {
                ItemResBannerUpdateData d = bannerUpdateViewModel.getItem();
                if (d != null) {
                    textViewType = d.getTextViewType();
                } else {
                    textViewType = 15;
                }
            } else {
                textViewType = 0;
            }
            // 37 = 32 | 4 | 1. A null item or null text both become an empty string; only a null
            // view model leaves the text null.
            if ((j & 37) == 0 || bannerUpdateViewModel == null) {
                resUpdateBannerText = null;
            } else {
                ItemResBannerUpdateData d2 = bannerUpdateViewModel.getItem();
                if (d2 != null) {
                    String resUpdateBannerText2 = d2.getResUpdateBannerText();
                    if (resUpdateBannerText2 != null) {
                        resUpdateBannerText = resUpdateBannerText2;
                    } else {
                        resUpdateBannerText = "";
                    }
                } else {
                    resUpdateBannerText = "";
                }
            }
            // 35 = 32 | 2 | 1. A missing item falls back to the red color resource, and a null
            // view model gives color 0.
            if ((j & 35) != 0 && bannerUpdateViewModel != null) {
                ItemResBannerUpdateData d3 = bannerUpdateViewModel.getItem();
                if (d3 != null) {
                    backgroundColor = d3.getBackgroundColor();
                } else {
                    backgroundColor = ResourceUtils.getColorById(R.color.sushi_color_red);
                }
            } else {
                backgroundColor = 0;
            }
            // 41 = 32 | 8 | 1. A missing item falls back to the white color resource, and a null
            // view model gives 0.
            if ((j & 41) != 0 && bannerUpdateViewModel != null) {
                ItemResBannerUpdateData d4 = bannerUpdateViewModel.getItem();
                if (d4 != null) {
                    textColor = d4.getTextColor();
                } else {
                    textColor = ResourceUtils.getColorById(R.color.sushi_color_white);
                }
            } else {
                textColor = 0;
            }
            i3 = textColor;
            str = resUpdateBannerText;
            i4 = backgroundColor;
            i = textViewType;
        }
        if ((35 & j) != 0) {
            // A new ColorDrawable is built on each background refresh.
            this.mboundView0.setBackground(new ColorDrawable(i4));
        }
        if ((j & 37) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, str);
        }
        if ((j & 41) != 0) {
            this.mboundView0.setTextColor(i3);
        }
        if ((j & 49) != 0) {
            this.mboundView0.setTextViewType(i);
        }
    }
}
