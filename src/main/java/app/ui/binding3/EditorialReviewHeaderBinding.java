/*
 * Binds an editorial review header model to a header layout: a root container sized to the screen
 * width, an optional product image with a tag label, and a restaurant block with image, title,
 * subtitle and up to two rating snippets. Setting the model through setVariable or setRatingVM
 * registers this binding for the model's property changes. onFieldChange then turns each changed
 * property into one bit of dirtyFlags, and executeBindings recomputes and applies only the values
 * whose bits are set. A full rebind from invalidateAll also attaches the click listener that
 * forwards taps on the restaurant block to the model's interactor, and dirtyFlags is always read
 * and written under the object's lock.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReviewHeader;
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReviewHeaderRestaurant;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.image.ImageData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.snippets.RatingSnippetItem;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;
import com.zomato.zimageloader.ZImageLoader;

import java.util.List;

import app.data2.AppUtils;
import app.editorial.review.ui.EditorialHeaderViewModel;
import app.editorial.review.ui.ImageLoadListener;
import app.resources3.ResourceUtils;
import app.snippet.misc.ViewStyler;
import app.ui.binding.ViewBindings;
import app.view.click.ClickForwarder;

public class EditorialReviewHeaderBinding extends RatingSnippetBinding implements ClickForwarder.Callback {
    /**
     * Maps view ids to slots of the array that mapBindings fills. Only the container with id
     * rating_container is found by id, and it lands in slot 9, the first view handed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Single listener built with callback id 1, which ClickForwarder routes to
     * _internalCallbackOnClick. It is attached to ratingContainer only on a full rebind.
     */
    public final View.OnClickListener clickCallback;
    /**
     * Bit set of pending work: bit 1 is the model reference, bits 2 to 4096 are single model
     * properties (see updateDirtyFlag), and 8192 means rebind everything. Every mask tested in
     * executeBindings includes 8192, and all but the click-listener mask also include 1.
     */
    public long dirtyFlags;
    public final ZImageView imageView4;
    public final LinearLayout ratingContainer2;
    public final ZTextView titleView2;

    public EditorialReviewHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots, indexes 0 to 9, are mapped from the inflated view, matching the indexes the
        // private constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private EditorialReviewHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (LinearLayout) objArr[9], (RatingSnippetItem) objArr[6], (RatingSnippetItem) objArr[7], (LinearLayout) objArr[3], (ZRoundedImageView) objArr[4], (ZTextView) objArr[8], (ZTextView) objArr[5]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with
        // 8192, which alone is enough because every mask in executeBindings includes that bit.
        this.dirtyFlags = -1;
        this.ratingContainer2 = (LinearLayout) objArr[0];
        // These views are held in fields from here on, so the tags mapBindings used to find them
        // are cleared.
        this.ratingContainer2.setTag(null);
        this.imageView4 = (ZImageView) objArr[1];
        this.imageView4.setTag(null);
        this.titleView2 = (ZTextView) objArr[2];
        this.titleView2.setTag(null);
        this.ratingLeft.setTag(null);
        this.ratingRight.setTag(null);
        this.ratingContainer.setTag(null);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(view);
        // Created before invalidateAll so that the first full bind has a listener to attach.
        this.clickCallback = new ClickForwarder(this, 1);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.rating_container, 9);
    }

    @Override
    public void executeBindings() {
        long j;
        // Copying and clearing the flags under the lock means a property change that arrives while
        // this pass applies values sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditorialHeaderViewModel editorialHeaderViewModel = this.mRatingVM;
        String tagText;
        String productImageUrl;
        int leftRatingVisibility;
        int tagVisibility;
        String url;
        int rightRatingVisibility;
        int imageType;
        String titleText;
        String subtitleText;
        List leftRatingItems;
        int rootWidth;
        ImageLoadListener imageLoadListener;
        List rightRatingItems;
        int tagTextColor;
        int productImageVisibility;
        int restaurantVisibility;
        // 16383 covers bits 1 through 8192. When none is set, the locals get neutral defaults in
        // the else branch and no apply step runs.
        if ((16383 & j) != 0) {
            // Tag text, product image URL and the load listener depend only on the model bit and
            // the full-rebind bit (8193 = 8192 + 1); no single property bit refreshes them.
            if ((j & 8193) != 0 && editorialHeaderViewModel != null) {
                EditorialReviewHeader header = editorialHeaderViewModel.getHeader();
                tagText = header != null ? header.getTagText() : null;
                EditorialReviewHeader header1 = editorialHeaderViewModel.getHeader();
                if (header1 != null) {
                    productImageUrl = header1.getProductImageUrl();
                } else {
                    productImageUrl = null;
                }
                // A new listener is made each pass around the current model and handed to the
                // image loader below.
                imageLoadListener = new ImageLoadListener(editorialHeaderViewModel);
            } else {
                tagText = null;
                productImageUrl = null;
                imageLoadListener = null;
            }
            // Right rating visibility starts as 8 (View.GONE). The block at mask 9217 turns it
            // visible only for a non-null second entry, and it is 0 whenever that mask is not
            // dirty or the model is null.
            rightRatingVisibility = 8;
            // Left rating visibility (mask 8449 = 8192 + 256 + 1, property 514) is GONE when the
            // header, its restaurant, its rating list or the entry H1 returns for index 0 is null,
            // and VISIBLE otherwise.
            if ((j & 8449) != 0 && editorialHeaderViewModel != null) {
                EditorialReviewHeader header = editorialHeaderViewModel.getHeader();
                EditorialReviewHeaderRestaurant restaurant;
                List<RatingSnippetItemData> ratingSnippetItemData;
                RatingSnippetItemData data;
                if (header != null && (restaurant = header.getRestaurant()) != null
                        && (ratingSnippetItemData = restaurant.getRatingSnippetItemData()) != null) {
                    data = d.k.d.j.e.k.r0.H1(ratingSnippetItemData, 0);
                } else {
                    data = null;
                }
                if (data == null) {
                    leftRatingVisibility = 8;
                } else {
                    leftRatingVisibility = 0;
                }
            } else {
                leftRatingVisibility = 0;
            }
            // The tag label is hidden (8) when the model reports a product image, and shown (0)
            // otherwise, including when the model is null. Mask 8209 carries property 782.
            tagVisibility = (j & 8209) != 0 && editorialHeaderViewModel != null && editorialHeaderViewModel.getHasProductImage() ? 8 : 0;
            // Right rating items (mask 10241, property 515) use the entry obtained for index 1.
            // listOfNotNull turns a null entry into an empty list, so setRatingItems gets one item
            // or none, or null when there is no model.
            if ((j & 10241) != 0 && editorialHeaderViewModel != null) {
                EditorialReviewHeader header = editorialHeaderViewModel.getHeader();
                EditorialReviewHeaderRestaurant restaurant;
                List<RatingSnippetItemData> ratingSnippetItemData;
                RatingSnippetItemData data;
                if (header != null && (restaurant = header.getRestaurant()) != null
                        && (ratingSnippetItemData = restaurant.getRatingSnippetItemData()) != null) {
                    data = d.k.d.j.e.k.r0.H1(ratingSnippetItemData, 1);
                } else {
                    data = null;
                }
                rightRatingItems = kotlin.collections.CollectionsKt.listOfNotNull(data);
            } else {
                rightRatingItems = null;
            }
            // Restaurant image (mask 8257, property 534): imageType is 5 whenever the model is
            // non-null, even if the URL lookup below ends in null. With no model, both keep their
            // 0 and null defaults.
            if ((j & 8257) != 0 && editorialHeaderViewModel != null) {
                imageType = 5;
                EditorialReviewHeader header = editorialHeaderViewModel.getHeader();
                if (header != null) {
                    EditorialReviewHeaderRestaurant restaurant = header.getRestaurant();
                    if (restaurant != null) {
                        ImageData image = restaurant.getImage();
                        if (image != null) {
                            url = image.getUrl();
                        } else {
                            url = null;
                        }
                    } else {
                        url = null;
                    }
                } else {
                    url = null;
                }
            } else {
                url = null;
                imageType = 0;
            }
            // Left rating items (mask 8705, property 513) mirror the right ones but use index 0,
            // so an absent entry gives an empty list.
            if ((j & 8705) != 0 && editorialHeaderViewModel != null) {
                EditorialReviewHeader header = editorialHeaderViewModel.getHeader();
                EditorialReviewHeaderRestaurant restaurant;
                List<RatingSnippetItemData> ratingSnippetItemData;
                RatingSnippetItemData data;
                if (header != null && (restaurant = header.getRestaurant()) != null
                        && (ratingSnippetItemData = restaurant.getRatingSnippetItemData()) != null) {
                    data = d.k.d.j.e.k.r0.H1(ratingSnippetItemData, 0);
                } else {
                    data = null;
                }
                leftRatingItems = kotlin.collections.CollectionsKt.listOfNotNull(data);
            } else {
                leftRatingItems = null;
            }
            // Root width (mask 8195, property 272) is the screen width read at bind time. With a
            // null model it is still passed to setViewWidth, as 0.
            if ((j & 8195) != 0 && editorialHeaderViewModel != null) {
                rootWidth = ViewUtils.getScreenWidth();
            } else {
                rootWidth = 0;
            }
            EditorialReviewHeader header;
            EditorialReviewHeaderRestaurant restaurant;
            TextData subtitle;
            // Subtitle text (mask 12289 = 8192 + 4096 + 1, property 535) follows header,
            // restaurant and subtitle in turn; any null link yields null text.
            if ((j & 12289) != 0 && editorialHeaderViewModel != null && (header = editorialHeaderViewModel.getHeader()) != null && (restaurant = header.getRestaurant()) != null
                    && (subtitle = restaurant.getSubtitle()) != null) {
                subtitleText = subtitle.getText();
            } else {
                subtitleText = null;
            }
            // The product image view is hidden (8) only when the model exists and reports no
            // product image. This is the opposite test from tagVisibility: with a product image
            // the image shows and the tag hides, and without one the image hides and the tag
            // shows.
            if ((j & 8197) != 0 && editorialHeaderViewModel != null && !editorialHeaderViewModel.getHasProductImage()) {
                productImageVisibility = 8;
            } else {
                productImageVisibility = 0;
            }
            // The restaurant block (mask 8225, property 537) is hidden when the header or its
            // restaurant is null.
            if ((j & 8225) != 0 && editorialHeaderViewModel != null) {
                EditorialReviewHeader header1 = editorialHeaderViewModel.getHeader();
                if ((header1 != null ? header1.getRestaurant() : null) == null) {
                    restaurantVisibility = 8;
                } else {
                    restaurantVisibility = 0;
                }
            } else {
                restaurantVisibility = 0;
            }
            if ((j & 9217) != 0 && editorialHeaderViewModel != null) {
                EditorialReviewHeader header1 = editorialHeaderViewModel.getHeader();
                EditorialReviewHeaderRestaurant restaurant1;
                List<RatingSnippetItemData> ratingSnippetItemData;
                RatingSnippetItemData data;
                if (header1 != null && (restaurant1 = header1.getRestaurant()) != null
                        && (ratingSnippetItemData = restaurant1.getRatingSnippetItemData()) != null) {
                    data = d.k.d.j.e.k.r0.H1(ratingSnippetItemData, 1);
                } else {
                    data = null;
                }
                // Only a non-null second entry makes the right rating visible; otherwise the GONE
                // value set earlier stays.
                if (data != null) {
                    rightRatingVisibility = 0;
                }
            } else {
                rightRatingVisibility = 0;
            }
            if ((j & 8201) != 0 && editorialHeaderViewModel != null) {
                EditorialReviewHeader header1 = editorialHeaderViewModel.getHeader();
                // Tag color (mask 8201, property 746) is parsed from the header's string, with the
                // white color resource passed as the default. A missing header passes null as the
                // string.
                tagTextColor = AppUtils.parseColorOrDefault(header1 != null ? header1.getTagTextColor() : null, ResourceUtils.getColorById(R.color.color_white));
            } else {
                tagTextColor = 0;
            }
            // Title text (mask 8321, property 536) follows header, restaurant and title; any null
            // link yields null.
            if ((j & 8321) != 0 && editorialHeaderViewModel != null) {
                EditorialReviewHeader header1 = editorialHeaderViewModel.getHeader();
                EditorialReviewHeaderRestaurant restaurant1;
                TextData title;
                if (header1 != null && (restaurant1 = header1.getRestaurant()) != null && (title = restaurant1.getTitle()) != null) {
                    titleText = title.getText();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        } else {
            // Nothing in 16383 is dirty, so these defaults only satisfy definite assignment. Every
            // apply step below tests a mask inside 16383, so none of them runs.
            leftRatingItems = null;
            productImageVisibility = 0;
            imageType = 0;
            tagText = null;
            productImageUrl = null;
            rootWidth = 0;
            tagTextColor = 0;
            rightRatingVisibility = 0;
            restaurantVisibility = 0;
            rightRatingItems = null;
            imageLoadListener = null;
            leftRatingVisibility = 0;
            tagVisibility = 0;
            titleText = null;
            subtitleText = null;
            url = null;
        }
        // Apply phase: each setter runs only when its own mask is dirty, using the value computed
        // above under the same mask.
        if ((j & 8195) != 0) {
            ViewUtils.setViewWidth(this.ratingContainer2, rootWidth);
        }
        if ((j & 8197) != 0) {
            this.imageView4.setVisibility(productImageVisibility);
        }
        if ((j & 8193) != 0) {
            ZImageView imageView4 = this.imageView4;
            // An empty or null URL skips loading, leaving the view's current image in place.
            if (!TextUtils.isEmpty(productImageUrl)) {
                ZImageLoader.loadImage(imageView4, null, productImageUrl, imageType, imageLoadListener);
            }
            TextViewBindingAdapter.setText(this.titleView2, tagText);
        }
        if ((j & 8201) != 0) {
            this.titleView2.setTextColor(tagTextColor);
        }
        if ((j & 8209) != 0) {
            this.titleView2.setVisibility(tagVisibility);
        }
        if ((j & 8449) != 0) {
            this.ratingLeft.setVisibility(leftRatingVisibility);
        }
        if ((j & 8705) != 0) {
            ViewBindings.setRatingItems(this.ratingLeft, leftRatingItems);
        }
        if ((9217 & j) != 0) {
            this.ratingRight.setVisibility(rightRatingVisibility);
        }
        if ((j & 10241) != 0) {
            ViewBindings.setRatingItems(this.ratingRight, rightRatingItems);
        }
        // Bit 8192 comes only from invalidateAll, so the listener is attached on a full rebind and
        // not on property changes.
        if ((8192 & j) != 0) {
            this.ratingContainer.setOnClickListener(this.clickCallback);
        }
        if ((8225 & j) != 0) {
            this.ratingContainer.setVisibility(restaurantVisibility);
        }
        if ((j & 8257) != 0) {
            ViewStyler.styleImage(this.imageView, url, imageType);
        }
        if ((12289 & j) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((j & 8321) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit still waits for executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops single bits that are already set; 8192 covers them
            // because every mask includes it.
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is observed, which is the model registered in setRatingVM; other ids
        // are ignored.
        if (i != 0) {
            return false;
        }
        EditorialHeaderViewModel editorialHeaderViewModel = (EditorialHeaderViewModel) obj;
        return updateDirtyFlag(i2);
    }

    // Marks the dirty bit that belongs to the changed view-model property.
    public final boolean updateDirtyFlag(int i) {
        // Property id 0 means the whole model changed and sets bit 1, which forces every value to
        // be recomputed. For example, id 514 sets 256, and mask 8449 = 8192 + 256 + 1 then
        // refreshes only the left rating visibility. Unknown ids return false, so the change is
        // not reported as handled.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 272) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 774) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 746) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 782) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 537) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == 534) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i == 536) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (i == 514) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (i == 513) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (i == 516) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (i == 515) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (i != 535) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
    }

    @Override
    public void setRatingVM(EditorialHeaderViewModel editorialHeaderViewModel) {
        // Registers this binding as a listener on the new model under local field id 0, the id
        // that onFieldChange accepts, replacing the previous registration.
        updateRegistration(0, editorialHeaderViewModel);
        this.mRatingVM = editorialHeaderViewModel;
        synchronized (this) {
            // Bit 1 alone recomputes every value, because each mask but the click one includes it.
            this.dirtyFlags |= 1;
        }
        // Announces a change of variable 832, the same id that setVariable accepts.
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any other variable id does not belong to this binding; returning false reports that it
        // was not set.
        if (832 != i) {
            return false;
        }
        setRatingVM((EditorialHeaderViewModel) obj);
        return true;
    }

    @Override // app.view.click.ClickForwarder.Callback
    public final void _internalCallbackOnClick(int i, View view) {
        // Taps do nothing until a model is set; once it is, the header action goes to the model's
        // interactor. The callback id is ignored because only id 1 is ever created.
        EditorialHeaderViewModel editorialHeaderViewModel = this.mRatingVM;
        if (editorialHeaderViewModel != null) {
            editorialHeaderViewModel.getInteractor().onHeaderAction();
        }
    }
}
