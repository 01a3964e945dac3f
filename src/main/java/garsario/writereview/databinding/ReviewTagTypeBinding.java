/*
 * Binds a ReviewTagLayoutViewModel to a tag-type section: an icon and header text whose glyph,
 * wording and color follow the layout data's type string, plus a flow layout of pill items built
 * from its tags. setVariable and property callbacks record what changed as bits in dirtyFlags
 * under the object lock. executeBindings later snapshots and clears those bits and refreshes only
 * the views whose inputs are marked. The type string is read and matched three times, once each
 * for text, color and icon, with the same three-way choice.
 */
package garsario.writereview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;
import app.binding.reviews.AppLayoutIds;
import app.binding.reviews.AppResourceIds;
import app.binding.reviews.ColorRes;
import app.binding.reviews.IdResources;
import app.review.snippet.model.ReviewTagLayoutViewModel;
import app.review.tags.model.ReviewTagPillViewModel;
import app.resources3.ResourceUtils;

import com.zomato.library.garsario.reviews.display.data.DetailedReviewTagLayoutData;
import com.zomato.library.garsario.reviews.display.model.TagPill;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.FlowLayout;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

import java.util.ArrayList;

public class ReviewTagTypeBinding extends FlowTagsBindingBase {

    /**
     * mapBindings places views found by id at these slots; type_header lands in slot 4, which the
     * constructor hands on as the tags container.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(IdResources.type_header, 4);
    }

    /**
     * Bit 0x1 means a new view model or all its properties changed, 0x2, 0x4, 0x8 and 0x10 mean
     * property ids 803, 802, 804 and 570, and 0x20 means a full rebind; starting at -1 reports
     * pending work until invalidateAll narrows it.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final ZIconFontTextView typeIcon;

    public final ZTextView headerText;

    public ReviewTagTypeBinding(DataBindingComponent component, View root) {
        // Five slots: tagged views fill 0 to 3 and the id-mapped container fills 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
    }

    private ReviewTagTypeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used as slot 0 by updateRegistration in
        // setVariable.
        super(component, root, 1,
                (FlowLayout) bindings[3], (LinearLayout) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        // These views were located through their layout binding tags, which are cleared once read;
        // the container in slot 4 came by id and is left as it is.
        rootLayout.setTag(null);
        typeIcon = (ZIconFontTextView) bindings[1];
        typeIcon.setTag(null);
        headerText = (ZTextView) bindings[2];
        headerText.setTag(null);
        flowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed; 0x20 is part of every compute and apply mask,
                // so the next pass refreshes all views.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only variable id 151 is accepted; any other id returns false and changes nothing.
        if (151 == variableId) {
            ReviewTagLayoutViewModel viewModel = (ReviewTagLayoutViewModel) variable;
            // Observes the new view model on slot 0 so its property notifications reach
            // onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ReviewTagLayoutViewModel changedViewModel = (ReviewTagLayoutViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Field id 0 sets the same bit as a new view model, so all four outputs recompute; an
        // unknown id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 803) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 802) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 804) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 570) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // text color for the tag type
        int viewModelTextTypeColor = 0;
        // icon font text for the tag type
        String viewModelIconText = null;
        // viewModel
        ReviewTagLayoutViewModel viewModel = this.viewModel;
        // pill view models built from the layout data's tags
        ArrayList<ReviewTagPillViewModel> viewModelTags = null;
        // header text for the tag type
        String viewModelTypeName = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With a null view model every local keeps its default (null icon and header text, color
        // 0, which is fully transparent, and a null tag list), and these defaults are still
        // applied to the views below.
        if ((dirtyFlags & 0x3fL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // Mask 0x29 covers a new view model, property 804 and a full rebind; for example,
                // a change to property 802 alone sets 0x4, skips this block and leaves the header
                // text untouched.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                            DetailedReviewTagLayoutData layoutData = viewModel.getLayoutData();
                            String type = layoutData != null ? layoutData.getType() : null;
                            // Missing layout data or a missing type becomes the empty string, so
                            // the switch on a String cannot throw and falls to the default case.
                            if (type == null) {
                                type = "";
                            }
                            // Matching is exact and case-sensitive: "Positive" or an empty type
                            // takes the default branch.
                            switch (type) {
                                case "positive":
                                    viewModelTypeName = ResourceUtils.getString(AppResourceIds.positive);
                                    break;
                                case "negative":
                                    viewModelTypeName = ResourceUtils.getString(AppResourceIds.negative);
                                    break;
                                default:
                                    viewModelTypeName = ResourceUtils.getString(AppResourceIds.other);
                                    break;
                            }
                    }
                }
                // Mask 0x25 covers property 802; the color chosen here is applied to both the icon
                // and the header text.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                            DetailedReviewTagLayoutData layoutData = viewModel.getLayoutData();
                            String type = layoutData != null ? layoutData.getType() : null;
                            if (type == null) {
                                type = "";
                            }
                            switch (type) {
                                case "positive":
                                    viewModelTextTypeColor = ResourceUtils.getColor(ColorRes.sushi_green_500);
                                    break;
                                case "negative":
                                    viewModelTextTypeColor = ResourceUtils.getColor(ColorRes.sushi_red_500);
                                    break;
                                default:
                                    viewModelTextTypeColor = ResourceUtils.getColor(ColorRes.sushi_blue_500);
                                    break;
                            }
                    }
                }
                // Mask 0x31 covers property 570. The list is created before the null checks, so
                // missing layout data or tags gives an empty list, not null.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                            viewModelTags = new ArrayList<>();
                            DetailedReviewTagLayoutData layoutData = viewModel.getLayoutData();
                            if (layoutData != null) {
                                ArrayList<? extends ReviewTag> tags = layoutData.getTags();
                                if (tags != null) {
                                    for (ReviewTag tag : tags) {
                                        // Each source tag is copied into a new TagPill holding
                                        // only its text, tag id and post key, then wrapped
                                        // together with viewModel.getInteraction().
                                        ReviewTag pill = new TagPill();
                                        pill.setText(tag.getText());
                                        pill.setTagId(tag.getTagId());
                                        pill.setPostKey(tag.getPostKey());
                                        viewModelTags.add(new ReviewTagPillViewModel(pill, viewModel.getInteraction()));
                                    }
                                }
                            }
                    }
                }
                // Mask 0x23 covers property 803 and selects the icon glyph string.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                            DetailedReviewTagLayoutData layoutData = viewModel.getLayoutData();
                            String type = layoutData != null ? layoutData.getType() : null;
                            if (type == null) {
                                type = "";
                            }
                            switch (type) {
                                case "positive":
                                    viewModelIconText = ResourceUtils.getString(AppResourceIds.icon_font_thumb_up_fill);
                                    break;
                                case "negative":
                                    viewModelIconText = ResourceUtils.getString(AppResourceIds.icon_font_thumb_down_fill);
                                    break;
                                default:
                                    viewModelIconText = ResourceUtils.getString(AppResourceIds.icon_font_info_line);
                                    break;
                            }
                    }
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.typeIcon, viewModelIconText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.typeIcon.setTextColor(viewModelTextTypeColor);
            this.headerText.setTextColor(viewModelTextTypeColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, viewModelTypeName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the pill list and the review_tag_pill layout id to
            // ViewBindings.bindItemViews; when the view model is null the list passed is null.
            ViewBindings.bindItemViews(this.flowLayout, viewModelTags, AppLayoutIds.review_tag_pill);
        }
    }
}
