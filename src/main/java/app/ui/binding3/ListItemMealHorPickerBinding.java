/*
 * Binds a MealBookDateTimeVM onto one date or time cell: a root layout inset by four guidelines, a
 * title text and a second text for the subtitle. Setting the model, or a change it reports, sets a
 * dirty flag and requests a rebind. executeBindings takes and clears the flags under the binding's
 * lock. It then derives width, spacing, colours, background, selection and click handling from the
 * model's item data and current state, and writes them to the views in one block.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.application.zomato.infinity.booking.viewmodels.MealBookDateTimeVM;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources3.ResourceUtils;
import app.booking.listeners2.DateTimeClickListener;
import app.ui.view.ViewUtils2;

public class ListItemMealHorPickerBinding extends MealBookDateTimeBinding {

    // bit 1: view model changed, bit 2: full rebind requested
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public final ZTextView mboundView6;

    public ListItemMealHorPickerBinding(DataBindingComponent dataBindingComponent, View view) {
        // There are seven tagged views: 0 is the root, 1 to 4 are the guidelines, 5 is the title
        // and 6 the subtitle text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private ListItemMealHorPickerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the four guidelines and the title text. The 1 is the count of
        // observed local fields, matching slot 0, which holds the view model.
        super(dataBindingComponent, view, 1, (Guideline) objArr[4], (Guideline) objArr[2],
                (Guideline) objArr[1], (Guideline) objArr[3], (ZTextView) objArr[5]);
        this.guidelineEnd.setTag(null);
        this.guidelineBottom.setTag(null);
        this.guidelineTop.setTag(null);
        this.guidelineStart.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.mboundView6 = (ZTextView) objArr[6];
        this.mboundView6.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setDateTimeViewModel(MealBookDateTimeVM dateTimeViewModel) {
        // Registering in slot 0 routes later property changes of this model to onFieldChange,
        // replacing any earlier model's registration.
        updateRegistration(0, dateTimeViewModel);
        super.dateTimeViewModel = dateTimeViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    public final boolean markDirtyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a flag set during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MealBookDateTimeVM dateTimeViewModel = this.dateTimeViewModel;
        Drawable cartBackground = null;
        int sideSpacing = 0;
        int cornerRadius;
        int textColor;
        boolean isSelected;
        int dateTimeViewWidth;
        int edgeSpacing;
        String subTitle;
        DateTimeClickListener dateTimeClickListener;
        String title;
        int titleVisibility;

        // states: 100 default, 200 unselected, 300 selected, 400 disabled
        if ((dirtyFlags & 3L) != 0 && dateTimeViewModel != null) {
            MealBookDateTimeVM.Companion.ItemData titleData = dateTimeViewModel.itemData;
            if (titleData == null || (title = titleData.getTitle()) == null) {
                title = "";
            }
            cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.corner_radius_base);
            MealBookDateTimeVM.Companion.ItemData colorData = dateTimeViewModel.itemData;
            if (colorData != null) {
                // Text colour by state: 200 is black, 300 white and 400 grey 500. State 100, any
                // other value, and missing item data all use the model's grey 300 colour.
                int currentState = colorData.getCurrentState();
                if (currentState != 100) {
                    if (currentState != 200) {
                        if (currentState != 300) {
                            if (currentState != 400) {
                                textColor = dateTimeViewModel.getSushiGrey300Color();
                            } else {
                                textColor = ResourceUtils.getColorById(R.color.sushi_grey_500);
                            }
                        } else {
                            textColor = ResourceUtils.getColorById(R.color.color_white);
                        }
                    } else {
                        textColor = ResourceUtils.getColorById(R.color.sushi_black);
                    }
                } else {
                    textColor = dateTimeViewModel.getSushiGrey300Color();
                }
            } else {
                textColor = dateTimeViewModel.getSushiGrey300Color();
            }
            MealBookDateTimeVM.Companion.ItemData selectedData = dateTimeViewModel.itemData;
            // The cell is selected only in state 300, which also picks the selected background
            // below.
            isSelected = selectedData != null && selectedData.getCurrentState() == 300;
            MealBookDateTimeVM.Companion.ItemData widthData = dateTimeViewModel.itemData;
            Integer width;
            // A width given by the item wins. Otherwise the date_picker_width dimension in pixels
            // is used.
            if (widthData != null && (width = widthData.getWidth()) != null) {
                dateTimeViewWidth = width;
            } else {
                dateTimeViewWidth = ResourceUtils.getDimensionPixelSize(R.dimen.date_picker_width);
            }
            MealBookDateTimeVM.Companion.ItemData visibilityData = dateTimeViewModel.itemData;
            CharSequence visibleTitle;
            if (visibilityData == null || (visibleTitle = visibilityData.getTitle()) == null) {
                visibleTitle = "";
            }
            // The title is shown (0, View.VISIBLE) only when it is non-empty. An empty or missing
            // title is hidden with 8, View.GONE, while its text is still set to "".
            titleVisibility = visibleTitle.length() > 0 ? 0 : 8;
            MealBookDateTimeVM.Companion.ItemData backgroundData = dateTimeViewModel.itemData;
            if (backgroundData != null) {
                // Background by state: 300 uses the selected drawable and 200 the unselected one.
                // State 100, state 400, any other state and missing item data all use the model's
                // disabled background.
                int currentState = backgroundData.getCurrentState();
                if (currentState != 100) {
                    if (currentState != 200) {
                        if (currentState != 300) {
                            if (currentState != 400) {
                                cartBackground = dateTimeViewModel.getCartDisabledBackground();
                            } else {
                                cartBackground = dateTimeViewModel.getCartDisabledBackground();
                            }
                        } else {
                            cartBackground = ResourceUtils.getDrawable(R.drawable.drawable_cart_selected_background);
                        }
                    } else {
                        cartBackground = ResourceUtils.getDrawable(R.drawable.drawable_cart_unselected_background);
                    }
                } else {
                    cartBackground = dateTimeViewModel.getCartDisabledBackground();
                }
            } else {
                cartBackground = dateTimeViewModel.getCartDisabledBackground();
            }
            // Both spacings read the same dimension. The top and bottom guidelines use edgeSpacing
            // and the start and end guidelines use sideSpacing, so the content is inset equally on
            // all sides.
            edgeSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base);
            sideSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base);
            MealBookDateTimeVM.Companion.ItemData subTitleData = dateTimeViewModel.itemData;
            if (subTitleData == null || (subTitle = subTitleData.getSubTitle()) == null) {
                subTitle = "";
            }
            dateTimeClickListener = new DateTimeClickListener(dateTimeViewModel);
        } else {
            // With no model, the width and spacings become 0, and the background and click
            // listener stay null.
            title = null;
            subTitle = null;
            dateTimeClickListener = null;
            cornerRadius = 0;
            textColor = 0;
            titleVisibility = 0;
            edgeSpacing = 0;
            isSelected = false;
            dateTimeViewWidth = 0;
        }
        if ((dirtyFlags & 3L) != 0) {
            // setGuidelineEnd measures from the far edge and setGuidelineBegin from the near one,
            // so the end and bottom guidelines sit inward from the right and bottom edges.
            this.guidelineEnd.setGuidelineEnd(sideSpacing);
            this.guidelineBottom.setGuidelineEnd(edgeSpacing);
            this.guidelineTop.setGuidelineBegin(edgeSpacing);
            this.guidelineStart.setGuidelineBegin(sideSpacing);
            ViewUtils.setViewWidth(this.rootLayout, dateTimeViewWidth);
            this.rootLayout.setSelected(isSelected);
            this.rootLayout.setBackground(cartBackground);
            this.rootLayout.setOnClickListener(dateTimeClickListener);
            ViewUtils2.setRoundedCorners(this.rootLayout, cornerRadius);
            TextViewBindingAdapter.setText(this.mboundView6, subTitle);
            // The title and subtitle share one text colour, so state changes recolour both
            // together.
            this.mboundView6.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setTextColor(textColor);
            this.titleText.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                MealBookDateTimeVM viewModel = (MealBookDateTimeVM) object;
                return markDirtyFlag(fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 832 is accepted, and any other id returns false so the caller knows the variable
        // was not applied.
        if (832 == variableId) {
            setDateTimeViewModel((MealBookDateTimeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
