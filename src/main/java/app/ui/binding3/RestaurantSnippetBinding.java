/*
 * Binds a restaurant item view model to a restaurant snippet and an action button, keeping a
 * bitmask of what changed so each rebind applies only those parts. setViewModel and change
 * callbacks from the observed model set bits and request a rebind. executeBindings then takes and
 * clears the mask under the lock and updates the snippet data and the button visibility. On a full
 * invalidate it also attaches the click listeners. Clicks return through two ClickForwarder
 * instances, whose ids route to the model's interaction callbacks.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import user.beenhere.item.BeenHereItemViewModel;
import app.view.click.ClickForwarder;
import app.feed.RestaurantSnippetData;

import com.application.zomato.R;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class RestaurantSnippetBinding extends RestaurantBindingBase implements ClickForwarder.Callback {

    /**
     * Maps the been-here icon and text view ids to slots 3 and 4 of the array that mapBindings
     * fills. The constructor reads slots 0 to 2 as the root, the snippet and the button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits of bindings that still have to be executed
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback20;
    @Nullable
    public final View.OnClickListener mCallback21;

    static {
        RestaurantSnippetBinding.sViewsWithIds.put(R.id.been_here_icon, 3);
        RestaurantSnippetBinding.sViewsWithIds.put(R.id.been_here_text, 4);
    }

    public RestaurantSnippetBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots are requested because the highest index read is 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, RestaurantSnippetBinding.sViewsWithIds));
    }

    private RestaurantSnippetBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // The 1 makes the base class track one observable field, the model that setViewModel
        // registers as field 0.
        super(dataBindingComponent, view, 1, (IconFont) object[3], (NitroTextView) object[4],
                (NitroRestaurantSnippet) object[1], (ZTextButton) object[2]);
        this.mboundView0 = (ConstraintLayout) object[0];
        this.mboundView0.setTag(null);
        this.restaurantSnippet.setTag(null);
        this.actionButton.setTag(null);
        this.setRootTag(view);
        // The snippet's forwarder gets id 1 and the button's gets id 2, and
        // _internalCallbackOnClick branches on these ids.
        this.mCallback20 = new ClickForwarder(this, 1);
        this.mCallback21 = new ClickForwarder(this, 2);
        // Sets bit 0x4, so the first executeBindings attaches both listeners and binds everything
        // else as well.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // Ids other than 1 and 2 are ignored, and with no model set a click does nothing.
        if(n != 1) {
            if(n == 2) {
                final BeenHereItemViewModel restaurantModel = this.mViewModel;
                if(restaurantModel != null) {
                    restaurantModel.getInteraction().onRestaurantClicked(restaurantModel.getBoundItem());
                }
            }
        }
        else {
            final BeenHereItemViewModel restaurantModel2 = this.mViewModel;
            if(restaurantModel2 != null) {
                restaurantModel2.getInteraction().onPositionClicked(restaurantModel2.getItemId());
            }
        }
    }

    @Override
    public void setViewModel(@Nullable BeenHereItemViewModel restaurantModel) {
        // Registers the model as observable field 0, so its later property changes arrive in
        // onFieldChange with id 0.
        this.updateRegistration(0, restaurantModel);
        this.mViewModel = restaurantModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 151 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if(n != 0) {
            return false;
        }
        BeenHereItemViewModel restaurantModel = (BeenHereItemViewModel)o;
        // The cast fails at once on a wrong type. After that only the property id decides which
        // bit is set.
        return this.onChangeRestaurantModel(n2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x4 alone passes every mask checked in
            // executeBindings, so a full rebind follows.
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if(151 == n) {
            this.setViewModel((BeenHereItemViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set during binding for the next
            // pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RestaurantSnippetData a = null;
        final BeenHereItemViewModel object = this.mViewModel;
        // Defaults to 0 (visible), so a model with no bound item or no review leaves the button
        // shown.
        int visibility2 = 0;
        // Mask 7 covers a new model (0x1), a change to property 558 (0x2) and a full invalidate
        // (0x4).
        long n = dirtyFlags & 7L;
        if(n != 0L) {
            if(object != null) {
                a = object.getBoundItem();
            }
            // Visibility is recomputed only for a new model or a full invalidate. For example,
            // flags 2 give 2 & 5 = 0, so the snippet data refreshes while the button keeps its
            // current visibility.
            if((dirtyFlags & 5L) != 0x0L && object != null) {
                final RestaurantSnippetData a2 = object.getBoundItem();
                // Hide the button once the user has reviewed the restaurant
                if(a2 != null && a2.isHasRestaurantReview()) {
                    visibility2 = 8;
                }
            }
        }
        if((dirtyFlags & 0x4L) != 0x0L) {
            // Listeners are attached only on a full invalidate, because the forwarders read the
            // current model when clicked.
            this.restaurantSnippet.setOnClickListener(this.mCallback20);
            this.actionButton.setOnClickListener(this.mCallback21);
        }
        if(n != 0L) {
            // a stays null when no model is set, so the snippet receives null.
            this.restaurantSnippet.setRestaurantSnippetData(a);
        }
        if((dirtyFlags & 0x5L) != 0x0L) {
            this.actionButton.setVisibility(visibility2);
        }
    }

    public final boolean onChangeRestaurantModel(final int n) {
        if(n != 0) {
            // Property 558 only refreshes the snippet data, and any other non-zero id is reported
            // as unhandled.
            if(n != 558) {
                return false;
            }
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Id 0 signals that the whole model changed, and it is treated the same as a new model.
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
}
