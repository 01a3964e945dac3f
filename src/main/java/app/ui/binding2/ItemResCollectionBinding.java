/*
 * Binds one collection card: it reads the CollectionData of a CollectionViewModel and writes
 * margins, size, background image, title, description and places text onto six views. It also
 * forwards taps on the root view to the item's listener. setItem and invalidateAll record pending
 * work as bits in mDirtyFlags, and onFieldChange maps each observed property to its own bit.
 * executeBindings takes and clears those bits under the object lock, then recomputes and applies
 * only the values whose mask overlaps them. The constructor ends with invalidateAll, so the first
 * pass sets every view, including the click listener and corner radius that no item property
 * drives.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.recyclerview.core.LegacyItemContract;
import app.restaurant.collection.CollectionListener;
import app.restaurant.feed.CollectionViewModel;
import app.resources3.ResourceUtils;
import app.snippet.misc.ViewStyler;
import app.ui.click2.ClickForwarder;
import app.ui.databinding2.DimenIds;
import app.ui.databinding2.StringIds;
import app.ui.view.ViewUtils2;
import com.zomato.restaurantkit.newRestaurant.models.CollectionData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.ViewUtils;

public class ItemResCollectionBinding extends ResCollectionBinding implements ClickForwarder.ClickCallback {

    public final FrameLayout mboundView0;
    public final FrameLayout mboundView1;
    public final ImageView mediaView;
    public final NitroTextView titleText;
    public final NitroTextView descriptionText;
    public final NitroTextView placesText;

    public final View.OnClickListener mCallback1;

    /**
     * Bit set of pending work. 0x1 means the item was replaced or notified as a whole, 0x2 through
     * 0x400 each stand for one observed item property, and 0x800 is a full invalidation. It starts
     * at -1, so every bit is set until the first executeBindings. Every read and write of it
     * happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public ItemResCollectionBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 1);
        // Indices 0 to 5 of the mapped array are the root, the card container that gets margins,
        // size and corner radius, the image and the three text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mediaView = (ImageView) bindings[2];
        this.mediaView.setTag(null);
        this.titleText = (NitroTextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (NitroTextView) bindings[4];
        this.descriptionText.setTag(null);
        this.placesText = (NitroTextView) bindings[5];
        this.placesText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        // Any click listener is attached later, in the 0x800 pass of executeBindings, not here.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View callbackView) {
        CollectionViewModel item = this.mItem;
        if (item != null) {
            LegacyItemContract listener = item.getListener();
            CollectionListener collectionListener = (listener instanceof CollectionListener)
                    ? ((CollectionListener) listener) : null;
            if (collectionListener != null) {
                collectionListener.onCollectionSelected(item.getCollectionData());
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 alone is enough, because every mask in executeBindings includes it, so all
            // views are recomputed and rebound.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including a fresh instance (-1) and the gap between a change
        // and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 835 is the binding-variable id for the item. Any other id changes nothing and returns
        // false. A value of the wrong type fails at the cast.
        if (835 == variableId) {
            setItem((CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(CollectionViewModel item) {
        // Moves observation to the new item under local field 0, so its property notifications
        // arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            // Setting 0x1 is enough, because every item-driven mask contains it; only the listener
            // and corner-radius step, which needs 0x800, is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem(fieldId);
        }
        return false;
    }

    /**
     * Maps a property id of the observed item to the dirty bit of the one view value it drives. Id
     * 0 means the whole object changed and sets 0x1, which every item mask contains. The others
     * are 222 start margin, 329 end margin, 105 height, 106 width, 297 image, 770 title text, 783
     * title type, 733 description, 738 description type and 482 places text. Unknown ids return
     * false and schedule nothing.
     */
    public final boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 770) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 783) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 733) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 738) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 482) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that lands while views are being
            // written sets fresh bits for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionViewModel item = this.mItem;
        String vrDescriptionText;
        int vrDescriptionVisibility;
        int vrTitleTextType;
        String vrTitleText;
        String vrMediaUrl;
        int vrEndMargin;
        int vrDescriptionTextType;
        int vrCardWidth;
        int vrCardHeight;
        int vrStartMargin;
        String vrPlacesText;

        // Each value below is computed only when its mask, 0x800 | 0x1 | its own property bit,
        // overlaps the snapshot. For example, a change to property 329 gives flags 0x4, which
        // matches only 0x805, so only the end margin is recomputed and reapplied. Values left at 0
        // or null here are never written, because the same mask guards the setter.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x803L) != 0 && item != null) {
                CollectionData collectionData = item.getCollectionData();
                // The first card gets the wider side padding at its start; every other card, or
                // one with null data, gets the 6 padding.
                vrStartMargin = ResourceUtils.getDimensionPixelOffset(collectionData != null && collectionData.isFirstDataItem()
                        ? DimenIds.nitro_side_padding : DimenIds.nitro_vertical_padding_6);
            } else {
                vrStartMargin = 0;
            }

            long descriptionFlags = dirtyFlags & 0x901L;
            if (descriptionFlags != 0) {
                // A present item with missing data or a missing description gives an empty string,
                // and a null item gives null. Both make TextUtils.isEmpty true, so the description
                // view is hidden with GONE.
                if (item != null) {
                    CollectionData collectionData = item.getCollectionData();
                    if (collectionData != null) {
                        vrDescriptionText = collectionData.getDescription();
                        if (vrDescriptionText == null) {
                            vrDescriptionText = "";
                        }
                    } else {
                        vrDescriptionText = "";
                    }
                } else {
                    vrDescriptionText = null;
                }
                boolean descriptionEmpty = TextUtils.isEmpty(vrDescriptionText);
                if (descriptionFlags != 0) {
                    dirtyFlags |= descriptionEmpty ? 0x2000L : 0x1000L;
                }
                vrDescriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            } else {
                vrDescriptionVisibility = 0;
                vrDescriptionText = null;
            }

            if ((dirtyFlags & 0xc01L) != 0 && item != null) {
                CollectionData collectionData = item.getCollectionData();
                // An empty or missing base string falls back to a count. Exactly 1 place uses the
                // one_place string; any other count uses the many_place string formatted with that
                // count, so 3 places passes 3. With null data the format argument is null. A
                // non-empty base string is shown as it is.
                if (TextUtils.isEmpty(collectionData != null ? collectionData.getBaseString() : null)) {
                    CollectionData countData = item.getCollectionData();
                    if (countData != null && countData.getPlacesCount() == 1) {
                        vrPlacesText = ResourceUtils.getString(StringIds.one_place);
                    } else {
                        int manyPlace = StringIds.many_place;
                        Object[] formatArgs = new Object[1];
                        CollectionData manyData = item.getCollectionData();
                        formatArgs[0] = manyData != null ? Integer.valueOf(manyData.getPlacesCount()) : null;
                        vrPlacesText = ResourceUtils.getStringWithArgs(manyPlace, formatArgs);
                    }
                } else {
                    CollectionData baseData = item.getCollectionData();
                    if (baseData != null) {
                        vrPlacesText = baseData.getBaseString();
                    } else {
                        vrPlacesText = null;
                    }
                }
            } else {
                vrPlacesText = null;
            }

            if ((dirtyFlags & 0x881L) != 0 && item != null) {
                CollectionData collectionData = item.getCollectionData();
                if (collectionData != null) {
                    CollectionData.CardType cardType = collectionData.getCardType();
                    // TALL cards use title type 5, and every other or missing card type uses 41.
                    // The description type below follows the same split, with 22 and 13.
                    if (cardType != null && cardType == CollectionData.CardType.TALL) {
                        vrTitleTextType = 5;
                    } else {
                        vrTitleTextType = 41;
                    }
                } else {
                    vrTitleTextType = 41;
                }
            } else {
                vrTitleTextType = 0;
            }

            if ((dirtyFlags & 0x841L) != 0 && item != null) {
                CollectionData collectionData = item.getCollectionData();
                if (collectionData != null) {
                    vrTitleText = collectionData.getTitle();
                    if (vrTitleText == null) {
                        vrTitleText = "";
                    }
                } else {
                    vrTitleText = "";
                }
            } else {
                vrTitleText = null;
            }

            CollectionData heightData;
            // Missing data gives a height of 0, and the width below also becomes 0.
            if ((dirtyFlags & 0x809L) != 0 && item != null && (heightData = item.getCollectionData()) != null) {
                vrCardHeight = heightData.getCardHeight();
            } else {
                vrCardHeight = 0;
            }

            if ((dirtyFlags & 0x821L) != 0 && item != null) {
                CollectionData collectionData = item.getCollectionData();
                if (collectionData != null) {
                    // A null URL becomes an empty string, so the image loader gets a non-null
                    // value whenever the item exists.
                    vrMediaUrl = collectionData.getBackgroundImageUrl();
                    if (vrMediaUrl == null) {
                        vrMediaUrl = "";
                    }
                } else {
                    vrMediaUrl = "";
                }
            } else {
                vrMediaUrl = null;
            }

            if ((dirtyFlags & 0xa01L) != 0 && item != null) {
                CollectionData collectionData = item.getCollectionData();
                vrDescriptionTextType = 13;
                if (collectionData != null) {
                    CollectionData.CardType cardType = collectionData.getCardType();
                    if (cardType != null && cardType == CollectionData.CardType.TALL) {
                        vrDescriptionTextType = 22;
                    }
                }
            } else {
                vrDescriptionTextType = 0;
            }

            if ((dirtyFlags & 0x805L) != 0 && item != null) {
                CollectionData collectionData = item.getCollectionData();
                // Mirrors the start margin: only the last card gets side padding at its end.
                vrEndMargin = ResourceUtils.getDimensionPixelOffset(collectionData != null && collectionData.isLastDataItem()
                        ? DimenIds.nitro_side_padding : DimenIds.nitro_vertical_padding_6);
            } else {
                vrEndMargin = 0;
            }

            if ((dirtyFlags & 0x811L) != 0 && item != null) {
                CollectionData collectionData = item.getCollectionData();
                vrCardWidth = collectionData != null ? collectionData.getCardWidth() : 0;
            } else {
                vrCardWidth = 0;
            }
        } else {
            vrCardHeight = 0;
            vrCardWidth = 0;
            vrDescriptionVisibility = 0;
            vrDescriptionText = null;
            vrPlacesText = null;
            vrTitleText = null;
            vrTitleTextType = 0;
            vrMediaUrl = null;
            vrEndMargin = 0;
            vrDescriptionTextType = 0;
            vrStartMargin = 0;
        }

        // The click listener and corner radius depend on no item property, so they are set only on
        // a full invalidation such as the one the constructor makes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            ViewStyler.setCornerRadius(this.mboundView1, this.mboundView1.getResources().getDimension(DimenIds.corner_radius_small));
        }
        if ((dirtyFlags & 0x803L) != 0) {
            ViewStyler.setMarginStart(this.mboundView1, vrStartMargin);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            ViewStyler.setMarginEnd(this.mboundView1, vrEndMargin);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            ViewUtils.setViewHeight(this.mboundView1, vrCardHeight);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            ViewUtils.setViewWidth(this.mboundView1, vrCardWidth);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            ViewUtils2.loadResizedImage(this.mediaView, vrMediaUrl, null, 0.0F);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vrTitleText);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.titleText.setNitroTextViewType(vrTitleTextType);
        }
        // Text and visibility share one mask, so the description is shown or hidden in the same
        // pass in which its text changes.
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, vrDescriptionText);
            this.descriptionText.setVisibility(vrDescriptionVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.descriptionText.setNitroTextViewType(vrDescriptionTextType);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.placesText, vrPlacesText);
        }
    }
}
