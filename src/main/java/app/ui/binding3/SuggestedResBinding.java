/*
 * Binds a suggested-restaurant model to a card that shows the restaurant's thumbnail, name,
 * locality, cuisines and rating. The model is set through setVariable or setStatusVM, which
 * registers this binding for the model's property changes. onFieldChange maps each changed
 * property to a bit of dirtyFlags, and executeBindings recomputes and applies only the matching
 * views. A full rebind also rounds the thumbnail corners and attaches the click listener. A tap
 * logs a tracking event with the restaurant id, position and current place, then fires the item's
 * deeplink.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.models.StatusCardResSuggestions;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zdatakit.response.Place;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.userModals.UserRating;

import app.location.LocationController;
import app.restaurant.actions.RestaurantView;
import app.restaurant.header.StatusCardSuggestionsViewModel;
import restaurant.tracking.RestaurantEvents;
import app.ui.view.ViewUtils2;
import app.view.click.ClickForwarder;

public class SuggestedResBinding extends StatusCardResSuggestionBinding implements ClickForwarder.Callback {
    /**
     * Listener with callback id 1 that ClickForwarder routes to _internalCallbackOnClick; it is
     * attached to rootLayout on a full rebind.
     */
    public final View.OnClickListener clickCallback;
    /**
     * Bit 1 is the model reference, bits 2 to 256 are single properties (see updateDirtyFlag), and
     * 512 means rebind all. Every mask in executeBindings includes 512, and all but the 512-only
     * one also include 1.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ZRatingView ratingView;

    public SuggestedResBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots, indexes 0 to 5, are mapped. No view is looked up by id, so the id map is
        // null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private SuggestedResBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (NitroTextView) objArr[5], (AppCompatImageView) objArr[1], (NitroTextView) objArr[4], (NitroTextView) objArr[3]);
        // -1 is replaced at once by the 512 that invalidateAll assigns.
        this.dirtyFlags = -1;
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.ratingView = (ZRatingView) objArr[2];
        this.ratingView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        this.clickCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // Flags are copied and cleared under the lock, so changes made during this pass set bits
        // for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatusCardSuggestionsViewModel statusCardSuggestionsViewModel = this.mStatusVM;
        // Rating visibility starts as visible (0) and becomes GONE only in the 529 block.
        int ratingVisibility = 0;
        int imageWidth;
        String localityVerbose;
        int imageHeight;
        String name;
        String thumbimage;
        UserRating userRating;
        String cuisines;
        // 1023 covers bits 1 to 512. When none is set, every value keeps the defaults in the else
        // branch and no apply step runs.
        if ((1023 & j) != 0) {
            // Thumbnail width is a quarter of the screen width; a 1000 px screen gives 250. It is
            // 0 with a null model. Mask 515 = 512 + 2 + 1 carries property 319.
            imageWidth = (j & 515) != 0 && statusCardSuggestionsViewModel != null ? ViewUtils.getScreenWidth() / 4 : 0;
            // Locality line (mask 641, property 713): any missing item, restaurant or value yields
            // an empty string, while a null model yields null.
            if ((j & 641) != 0 && statusCardSuggestionsViewModel != null) {
                StatusCardResSuggestions item = statusCardSuggestionsViewModel.getItem();
                if (item != null) {
                    RestaurantCompact restaurant = item.getRestaurant();
                    if (restaurant != null) {
                        localityVerbose = restaurant.getLocalityVerbose();
                        if (localityVerbose == null) {
                            localityVerbose = "";
                        }
                    } else {
                        localityVerbose = "";
                    }
                } else {
                    localityVerbose = "";
                }
            } else {
                localityVerbose = null;
            }
            // Thumbnail height is the screen width divided by 2.7, truncated by the cast; a 1000
            // px screen gives 370.37, so 370, against a width of 250.
            imageHeight = (j & 517) != 0 && statusCardSuggestionsViewModel != null ? (int) (((double) ViewUtils.getScreenWidth()) / 2.7d) : 0;
            if ((j & 577) != 0 && statusCardSuggestionsViewModel != null) {
                StatusCardResSuggestions item = statusCardSuggestionsViewModel.getItem();
                if (item != null) {
                    RestaurantCompact restaurant = item.getRestaurant();
                    if (restaurant != null) {
                        name = restaurant.getName();
                        if (name == null) {
                            name = "";
                        }
                    } else {
                        name = "";
                    }
                } else {
                    name = "";
                }
            } else {
                name = null;
            }
            // Rating visibility (mask 529, property 523) is GONE when the item, restaurant or user
            // rating is null; a null model leaves it visible.
            if ((j & 529) != 0 && statusCardSuggestionsViewModel != null) {
                StatusCardResSuggestions item = statusCardSuggestionsViewModel.getItem();
                RestaurantCompact restaurant;
                UserRating restaurantRating;
                if (item != null && (restaurant = item.getRestaurant()) != null) {
                    restaurantRating = restaurant.getUserRating();
                } else {
                    restaurantRating = null;
                }
                if (restaurantRating == null) {
                    ratingVisibility = 8;
                }
            }
            // Thumbnail URL (mask 521, property 297) falls back to an empty string along the
            // chain, and to null only without a model.
            if ((j & 521) != 0 && statusCardSuggestionsViewModel != null) {
                StatusCardResSuggestions item = statusCardSuggestionsViewModel.getItem();
                if (item != null) {
                    RestaurantCompact restaurant = item.getRestaurant();
                    if (restaurant != null) {
                        thumbimage = restaurant.getThumbimage();
                        if (thumbimage == null) {
                            thumbimage = "";
                        }
                    } else {
                        thumbimage = "";
                    }
                } else {
                    thumbimage = "";
                }
            } else {
                thumbimage = null;
            }
            StatusCardResSuggestions item;
            RestaurantCompact restaurant;
            // userRating stays null on any missing link and is still passed to setRating below.
            if ((j & 545) != 0 && statusCardSuggestionsViewModel != null && (item = statusCardSuggestionsViewModel.getItem()) != null && (restaurant = item.getRestaurant()) != null) {
                userRating = restaurant.getUserRating();
            } else {
                userRating = null;
            }
            // Cuisines (mask 769, property 159) become an empty string when the item, restaurant
            // or value is null.
            if ((j & 769) != 0 && statusCardSuggestionsViewModel != null) {
                StatusCardResSuggestions item1 = statusCardSuggestionsViewModel.getItem();
                RestaurantCompact restaurant1;
                if (item1 == null || (restaurant1 = item1.getRestaurant()) == null
                        || (cuisines = restaurant1.getCuisines()) == null) {
                    cuisines = "";
                }
            } else {
                cuisines = null;
            }
        } else {
            // No bit in 1023 is set, so these defaults are never applied.
            cuisines = null;
            imageWidth = 0;
            localityVerbose = null;
            userRating = null;
            imageHeight = 0;
            name = null;
            thumbimage = null;
            ratingVisibility = 0;
        }
        if ((j & 769) != 0) {
            TextViewBindingAdapter.setText(this.valueView, cuisines);
        }
        if ((j & 515) != 0) {
            ViewUtils.setViewWidth(this.iconView, imageWidth);
        }
        if ((j & 517) != 0) {
            ViewUtils.setViewHeight(this.iconView, imageHeight);
        }
        // Runs only on a full rebind: the corner radius is read from the small corner dimension
        // resource, and the card-wide click listener is attached.
        if ((j & 512) != 0) {
            ImageView iconView = this.iconView;
            ViewUtils2.setRoundedCorners(iconView, iconView.getResources().getDimension(R.dimen.corner_radius_small));
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((j & 521) != 0) {
            // The loader gets an empty string, not null, when the item, restaurant or thumbnail is
            // missing; it gets null only when there is no model.
            ViewUtils2.loadResizedImage(this.iconView, thumbimage, null, 0.0f);
        }
        if ((j & 529) != 0) {
            this.ratingView.setVisibility(ratingVisibility);
        }
        if ((j & 545) != 0) {
            this.ratingView.setRating(userRating);
        }
        if ((j & 641) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, localityVerbose);
        }
        if ((j & 577) != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 512 replaces any single bits already set, which is enough because every
            // mask includes 512.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the model registered in setStatusVM, is observed.
        if (i != 0) {
            return false;
        }
        StatusCardSuggestionsViewModel statusCardSuggestionsViewModel = (StatusCardSuggestionsViewModel) obj;
        return updateDirtyFlag(i2);
    }

    // Marks the dirty bit that belongs to the changed view-model property.
    public final boolean updateDirtyFlag(int i) {
        // Id 0 (whole model changed) sets bit 1, which every mask but the 512-only one includes.
        // For example, id 770 sets 64, so only mask 577 = 512 + 64 + 1, the title, is refreshed.
        // Unknown ids return false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 319) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 326) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 297) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 523) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 508) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == 770) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i == 713) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (i != 159) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
    }

    @Override
    public void setStatusVM(StatusCardSuggestionsViewModel statusCardSuggestionsViewModel) {
        // Registers under local field id 0, the id onFieldChange accepts, replacing the previous
        // registration.
        updateRegistration(0, statusCardSuggestionsViewModel);
        this.mStatusVM = statusCardSuggestionsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Announces a change of variable 835, the id that setVariable accepts.
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (835 != i) {
            return false;
        }
        setStatusVM((StatusCardSuggestionsViewModel) obj);
        return true;
    }

    @Override // app.view.click.ClickForwarder.Callback
    public final void _internalCallbackOnClick(int i, View view) {
        StatusCardSuggestionsViewModel statusCardSuggestionsViewModel = this.mStatusVM;
        // Tracking and navigation need the resource provider to be a RestaurantView. Without a
        // model, or with another provider, the tap is ignored.
        if (statusCardSuggestionsViewModel == null || !(statusCardSuggestionsViewModel.getResourceProvider() instanceof RestaurantView)) {
            return;
        }
        StatusCardResSuggestions item = statusCardSuggestionsViewModel.getItem();
        if (item != null) {
            RestaurantEvents.Companion companion = RestaurantEvents.Companion;
            int id = item.getRestaurant().getId();
            // The item index is shifted by one for the event, so index 0 is reported as position
            // 1.
            int position = item.getIndex() + 1;
            String valueOf = String.valueOf(id);
            // Place id and type are each read from the current place on their own, and each falls
            // back to an empty string when there is no place or the value is null.
            Place currentPlace = LocationController.Companion.getCurrentPlace();
            String placeId;
            if (currentPlace == null || (placeId = currentPlace.getPlaceId()) == null) {
                placeId = "";
            }
            Place currentPlace2 = LocationController.Companion.getCurrentPlace();
            String placeType;
            if (currentPlace2 == null || (placeType = currentPlace2.getPlaceType()) == null) {
                placeType = "";
            }
            // The event is recorded before the deeplink fires, with its last two fields left
            // empty.
            companion.track("O2SuggestedResClickFromConsumer", valueOf, placeId, placeType, String.valueOf(position), "", "");
            ((RestaurantView) statusCardSuggestionsViewModel.getResourceProvider()).fireDeeplink(item.getDeeplink());
        }
    }
}
