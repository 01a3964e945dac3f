/*
 * Binds a ReviewTagsPillViewModel to review tag pills. It builds one list of pill view models and
 * binds that list into two FlowLayouts, showing either the scroller or the base class's flowLayout
 * depending on whether the item is scrollable. Work in executeBindings happens only after
 * setViewModel, a property-0 change or invalidateAll, because no other property id is tracked. For
 * a collapsed, non-scrollable item, the list is cut at the item's pill limit, and the rest of the
 * tags are folded into one "+N" pill.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.models.data.ReviewTagsPillData;
import com.zomato.library.garsario.reviews.display.model.TagPill;
import com.zomato.ui.lib.molecules.FlowLayout;
import com.zomato.zdatakit.restaurantModals.ClickActionData;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ViewBindings;
import app.review.tags.model.ReviewTagPillViewModel;
import app.restaurant.header.ReviewTagClickHandler;
import app.restaurant.header.ReviewTagsPillViewModel;

public class ItemRestaurantReviewTagsPillsBinding extends ReviewTagsPillsBinding {
    // dirty flags; -1 marks every binding as dirty
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout tagsContainer;
    public final HorizontalScrollView tagsScroller;
    public final FlowLayout tagsFlow;

    public ItemRestaurantReviewTagsPillsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id map: 0 is the container, 1 the scroller, 2 tagsFlow, and 3 the
        // flowLayout passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemRestaurantReviewTagsPillsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (FlowLayout) bindings[3]);
        this.tagsContainer = (LinearLayout) bindings[0];
        this.tagsContainer.setTag(null);
        this.tagsScroller = (HorizontalScrollView) bindings[1];
        this.tagsScroller.setTag(null);
        this.tagsFlow = (FlowLayout) bindings[2];
        this.tagsFlow.setTag(null);
        this.flowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask used by executeBindings, so the first pass builds
                // the pill list.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 835 is the generated id of the view model variable
        if (835 == variableId) {
            setViewModel((ReviewTagsPillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReviewTagsPillViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Only property 0 marks the model dirty; any other property id returns false and leaves
        // the views as they are until setViewModel or invalidateAll.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the list stays null and both visibilities stay 0 (View.VISIBLE); that
        // null list is still passed to bindItemViews.
        ArrayList<ReviewTagPillViewModel> itemsViewModel = null;
        ReviewTagsPillViewModel viewModel = this.mViewModel;
        int scrollVisibilityViewModel = 0;
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        int flowLayoutVisibilityViewModel = 0;

        if (viewModelDirtyFlags != 0 && viewModel != null) {
            // read viewModel.item != null && viewModel.item.isScrollable() ? View.GONE : View.VISIBLE
            ReviewTagsPillData item = viewModel.getItem();
            // A scrollable item hides flowLayout and leaves the scroller visible; a non-scrollable
            // item does the reverse; a null item shows flowLayout and hides the scroller.
            flowLayoutVisibilityViewModel = item != null && item.isScrollable() ? View.GONE : View.VISIBLE;
            // read viewModel.item == null || !viewModel.item.isScrollable() ? View.GONE : View.VISIBLE
            ReviewTagsPillData item1 = viewModel.getItem();
            if (item1 == null || !item1.isScrollable()) {
                scrollVisibilityViewModel = View.GONE;
            }
            // A new list and one click handler wrapping this model are built on each pass, and
            // every pill shares that handler, including the "+N" pill.
            itemsViewModel = new ArrayList<>();
            ReviewTagClickHandler clickHandler = new ReviewTagClickHandler(viewModel);
            ReviewTagsPillData item2 = viewModel.getItem();
            if (item2 != null) {
                List<TagPill> tagList = item2.getTagList();
                if (tagList != null) {
                    for (TagPill pill : tagList) {
                        ReviewTagsPillData item3 = viewModel.getItem();
                        if (item3 != null && !item3.isExpanded()) {
                            ReviewTagsPillData item4 = viewModel.getItem();
                            if (item4 != null && !item4.isScrollable()) {
                                // Example: 7 tags, limit 3, collapsed and not scrollable. Pills 1
                                // to 3 are added; at the fourth tag the size 3 equals the limit,
                                // so a "+4" pill is added and the loop stops, giving 4 entries. A
                                // limit of 0 gives only "+7". A limit at or above the tag count,
                                // an expanded item or a scrollable item adds every tag.
                                int size = itemsViewModel.size();
                                ReviewTagsPillData item5 = viewModel.getItem();
                                if (item5 != null && size == item5.getMaxPillLimit()) {
                                    // collapsed list: the remaining tags are summed up in one "+N" pill that shows all tags
                                    String text = new StringBuilder("+").append(tagList.size() - itemsViewModel.size()).toString();
                                    ReviewTag tag = new ReviewTag();
                                    tag.setText(text);
                                    ClickActionData clickAction = new ClickActionData();
                                    clickAction.setType("show_all_tags");
                                    tag.setClickAction(clickAction);
                                    itemsViewModel.add(new ReviewTagPillViewModel(tag, clickHandler));
                                    // Stopping here keeps the summary pill last and stops the
                                    // remaining tags from being added after it.
                                    break;
                                }
                            }
                        }
                        itemsViewModel.add(new ReviewTagPillViewModel(pill, clickHandler));
                    }
                }
            }
        }

    // batch finished
    if (viewModelDirtyFlags != 0) {
        this.tagsScroller.setVisibility(scrollVisibilityViewModel);
        // Both FlowLayouts get the same list and pill layout; the two visibilities set here decide
        // which one is shown.
        ViewBindings.bindItemViews(this.tagsFlow, itemsViewModel, R.layout.review_tag_pill);
        this.flowLayout.setVisibility(flowLayoutVisibilityViewModel);
        ViewBindings.bindItemViews(this.flowLayout, itemsViewModel, R.layout.review_tag_pill);
    }
    }
}
