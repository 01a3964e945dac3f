/*
 * Shows one saved review draft: a restaurant snippet, a text rating with its container, the review
 * text, and clickable container, title and delete views. The draft view model is observable local
 * field 0. Its notifications for fields 0, 548, 523, 517 and 571 map to bits 1, 2, 4, 8 and 16,
 * and invalidateAll sets bit 32. executeBindings builds the restaurant data, the rating list, the
 * rating visibility and the description only for the bits that touch each of them, and attaches
 * the click listeners only on bit 32. Each tap view has a ClickForwarder built around this binding
 * with its own source id, and _internalCallbackOnClick passes the current draft to the view
 * model's listener through onReviewClick or onDeleteClick.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feed.RestaurantSnippetData;
import app.review.draft.DraftViewModel;
import app.review.draft.item.DraftItem;
import app.ui.binding.ViewBindings;
import app.ui.color.SpannableTextUtils;
import app.view.click.ClickForwarder;
import com.zomato.library.garsario.model.Draft;
import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.IconData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.snippets.RatingSnippetItem;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;
import com.zomato.ui.lib.snippets.TextRatingItemData;

import java.util.ArrayList;

public class RestaurantRatingBinding extends RestaurantRatingBindingBase implements ClickForwarder.Callback {

    public final View.OnClickListener deleteClickListener;
    public final View.OnClickListener containerClickListener;
    public final View.OnClickListener titleClickListener;
    public final RatingSnippetItem ratingItem;
    public final ZTextView deleteText;
    public final ZTextView titleText;
    public final LinearLayout container;
    public final NitroRestaurantSnippet restaurantSnippet;
    public long dirtyFlags;

    public RestaurantRatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven views with no includes; indices 2 and 4 go to the base class, and the rest
        // are stored here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    // The base constructor needs some of the mapped views, so the views are mapped once and passed along.
    private RestaurantRatingBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The 1 is the count of observable local fields, used by the view model at id 0.
        super(bindingComponent, root, 1, (LinearLayout) os[2], (ZTextView) os[4]);
        this.dirtyFlags = -1L;

        container = (LinearLayout) os[0];
        this.container.setTag((Object) null);
        restaurantSnippet = (NitroRestaurantSnippet) os[1];
        this.restaurantSnippet.setTag((Object) null);
        ratingItem = (RatingSnippetItem) os[3];
        this.ratingItem.setTag((Object) null);
        titleText = (ZTextView) os[5];

        this.titleText.setTag((Object) null);
        deleteText = (ZTextView) os[6];
        this.deleteText.setTag((Object) null);

        this.ratingContainer.setTag((Object) null);
        this.descriptionText.setTag((Object) null);

        this.setRootTag(root);
        // Source ids 3, 1 and 2 match the delete, container and title cases in
        // _internalCallbackOnClick.
        this.deleteClickListener = new ClickForwarder(this, 3);
        this.containerClickListener = new ClickForwarder(this, 1);
        this.titleClickListener = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DraftViewModel.Listener listener;
        DraftItem draftItem;
        // Each case needs a view model, a draft item and a listener; if any of them is null, the
        // inner block is left and the method returns without a call, and an unknown source id also
        // ends with no call.
        clickHandled:
        {
            nothingToNotify:
            {
                draftItem = null;
                listener = null;
                DraftViewModel viewModel;
                switch (sourceId) {
                    // Container and title taps, ids 1 and 2, behave the same way and both report
                    // the draft through onReviewClick.
                    case 1:
                        viewModel = this.mViewModel;
                        if (viewModel == null) {
                            break nothingToNotify;
                        }

                        draftItem = viewModel.draftItem;
                        if (draftItem == null) {
                            break nothingToNotify;
                        }

                        viewModel = this.mViewModel;
                        if (viewModel != null) {
                            listener = viewModel.listener;
                        }

                        if (listener == null) {
                            break nothingToNotify;
                        }

                        // Re-reads the view model's draft item here instead of reusing the one
                        // checked above.
                        draftItem = this.mViewModel.draftItem;
                        listener.onReviewClick(draftItem.draft);
                        break clickHandled;
                    case 2:
                        viewModel = this.mViewModel;
                        if (viewModel == null) {
                            break nothingToNotify;
                        }

                        draftItem = viewModel.draftItem;
                        if (draftItem == null) {
                            break nothingToNotify;
                        }

                        viewModel = this.mViewModel;
                        if (viewModel != null) {
                            listener = viewModel.listener;
                        }

                        if (listener == null) {
                            break nothingToNotify;
                        }

                        draftItem = this.mViewModel.draftItem;
                        listener.onReviewClick(draftItem.draft);
                        break clickHandled;
                    // A tap on the delete view, id 3, reports through onDeleteClick instead.
                    case 3:
                        viewModel = this.mViewModel;
                        if (viewModel == null) {
                            break nothingToNotify;
                        }

                        draftItem = viewModel.draftItem;
                        if (draftItem == null) {
                            break nothingToNotify;
                        }

                        viewModel = this.mViewModel;
                        if (viewModel != null) {
                            listener = viewModel.listener;
                        }

                        if (listener == null) {
                            break nothingToNotify;
                        }

                        draftItem = this.mViewModel.draftItem;
                        listener.onDeleteClick(draftItem.draft);
                        break clickHandled;
                    default:
                        break clickHandled;
                }
            }
            return;
        }
    }

    @Override
    public void setViewModel(@Nullable DraftViewModel viewModel) {
        // Registers the draft view model as local field 0, so that onChangeViewModel hears its
        // property changes.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Maps notification ids to bits: 0 to 1, 548 to 2, 523 to 4, 517 to 8 and 571 to 16, while
     * others return false. For example, a 517 notification matches only mask 41 and rebuilds just
     * the rating list.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 548) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 523) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 517) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 571) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (832 == variableId) {
            this.setViewModel((DraftViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        String description;
        boolean hideRating;
        RestaurantSnippetData snippetData;
        long dirty;
        ArrayList ratingItems;
        int ratingVisibility;
        DraftViewModel viewModel;
        RestaurantSnippetData restaurantData;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Starts visible, since 0 is View.VISIBLE, and only the rating check below can hide the
        // container.
        ratingVisibility = 0;
        viewModel = this.mViewModel;

        ratingItems = null;
        description = null;

        snippetData = null;
        // Mask 63 covers all six bits; when it misses, every value keeps its null or zero default
        // and none of the guarded setters below runs.
        if ((dirty & 63L) != 0L) {
            // Mask 37 is bits 1, 4 and 32. The rating is truncated to an int before the zero test,
            // so 0.5 counts as no rating and hides the container, while 3.7 keeps it visible. A
            // missing draft also hides it, but a missing view model leaves it visible.
            if ((dirty & 37L) != 0L && viewModel != null) {
                DraftItem dio = viewModel.draftItem;
                Draft dmo = dio != null ? dio.draft : null;
                if (dmo != null && !((int) dmo.getRating() == 0)) {

                    hideRating = false;
                } else hideRating = true;
                if (hideRating) {
                    ratingVisibility = View.GONE;
                }
            }
            // Mask 41 is bits 1, 8 and 32. A non-zero rating builds a one-element list; otherwise
            // the list stays null and is still passed to setRatingItems.
            if ((dirty & 41L) != 0L) {
                DraftItem dio = viewModel != null ? viewModel.draftItem : null;
                Draft dmo = dio != null ? dio.draft : null;
                if (dmo != null) {
                    if (!((int) dmo.getRating() == 0)) {

                        hideRating = false;
                    } else hideRating = true;
                    if (hideRating == false) {

                        ratingItems = new ArrayList<>();

                        // The element is a text rating whose title is the rating written with
                        // Float.toString, so 4.5 becomes "4.5"; the title is colored from the
                        // draft and prefixed with a fixed icon code.
                        RatingSnippetItemData element = new RatingSnippetItemData();
                        element.setRatingType("text");
                        TextRatingItemData txtdt = new TextRatingItemData();
                        TextData txt = new TextData(Float.toString(viewModel.draftItem.draft.getRating()));
                        txt.setColor(viewModel.draftItem.draft.getRatingColorData());
                        IconData idt = new IconData();
                        idt.set_code("e84d");
                        txt.setPrefixIcon(idt);
                        txtdt.setTitle(txt);
                        element.setRatingData(txtdt);

                        ArrayList restRatingData = new ArrayList<>();
                        restRatingData.add(element);


                        ratingItems.addAll(restRatingData);
                    }
                }
            }
            // Mask 35 is bits 1, 2 and 32; without a draft, snippetData stays null and the
            // restaurant snippet is given null.
            if ((dirty & 35L) != 0L) {
                DraftItem _dio = viewModel != null ? viewModel.draftItem : null;
                Draft _dmo = _dio != null ? _dio.draft : null;
                if (_dmo != null) {
                    restaurantData = new RestaurantSnippetData();
                    restaurantData.setRestaurantLogoUrl(_dmo.getResThumbUrl());

                    restaurantData.setRestaurantName(_dmo.getName());
                    // The restaurant id is narrowed with an int cast before it is stored.
                    int localInteger = (int) _dmo.getResid();
                    restaurantData.setResId(localInteger);
                    // The wishlist icon is always off and the snippet type is fixed at 4 for this
                    // row.
                    restaurantData.setShowWishlistIcon(false);
                    restaurantData.setRestaurantSnippetType(4);
                    String possibleRestaurantAddress = _dmo.getLocality();
                    restaurantData.setRestaurantAddress(possibleRestaurantAddress);
                    snippetData = restaurantData;
                }
            }
            // Mask 49 is bits 1, 16 and 32. Each run of carriage returns and line feeds collapses
            // to one space, so "Good\r\n\r\nfood" becomes "Good food", before user tags are
            // linkified with the draft's tag map and the result is kept as a String.
            if ((dirty & 49L) != 0L && viewModel != null) {
                DraftItem dio = viewModel.draftItem;
                Draft dmo = dio != null ? dio.draft : null;

                if (dmo != null) {
                    String lineBreaks = "[\r\n]+";
                    String space = " ";
                    description = SpannableTextUtils.linkifyUserTags(dmo.getText().replaceAll(lineBreaks, space),
                            dmo.getTagReviewMap(), false, null).toString();
                } else {
                    // A view model without a draft clears the text with an empty string, while
                    // with no view model the description stays null.
                    description = "";
                }
            }
        } else {
            snippetData = null;
        }

        // Bit 32 comes only from invalidateAll, so the three listeners, which never change, are
        // attached on the first bind and not re-attached on data changes.
        if ((dirty & 32L) != 0L) {
            this.container.setOnClickListener(this.containerClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
            this.deleteText.setOnClickListener(this.deleteClickListener);
        }
        if ((dirty & 35L) != 0L) {
            // Each setter below uses the same mask as the block that computed its value.
            this.restaurantSnippet.setRestaurantSnippetData(snippetData);
        }

        if ((dirty & 41L) != 0L) {
            ViewBindings.setRatingItems(ratingItem, ratingItems);
        }

        if ((dirty & 37L) != 0L) {
            this.ratingContainer.setVisibility(ratingVisibility);
        }
        if ((dirty & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains; there are no included bindings to consult.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 32 alone, which lies in every mask, so the next pass rebuilds every view
            // and attaches the click listeners.
            this.dirtyFlags = 32L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                // Local field 0, the draft view model, is the only observed object.
                changed = this.onChangeViewModel(fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }
}
