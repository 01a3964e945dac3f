/*
 * Binds a QR referral screen to a QrCodeViewModel. Five LiveData values drive the title and
 * subtitle texts, the subtitle's visibility, the share button's visibility and an overlay, and a
 * click on the share button builds a share message. The view model, each observed value and a full
 * invalidate each own one bit of mDirtyFlags; change callbacks set these bits under the object
 * lock. executeBindings snapshots and clears the bits, then rereads and reapplies only the values
 * whose masks overlap. Setting a new view model re-registers every LiveData slot on the next pass,
 * so the observers follow the replaced model.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding.IdResources;
import app.referral.ui.QrCodeViewModel;
import app.ui.listeners.ClickListener;

import com.library.tonguestun.faworderingsdk.qrcode.api.models.ReferFriendsResponse;
import com.library.tonguestun.faworderingsdk.qrcode.api.models.ReferFriendsResponseContainer;
import com.zomato.commons.network.Resource;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

public class GenerateQrFragmentBinding extends ReferFriendsBinding implements ClickListener.ItemClickCallback {
    /**
     * Only the image view is looked up by ID, into slot 5. Slots 0 to 4 (root, title, subtitle,
     * share button, overlay) are filled by mapBindings without an ID entry and must match the
     * casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public final FrameLayout rootLayout;

    public final CyraVio overlay;

    public final View.OnClickListener mCallback1;
    
    public final ZButton shareButton;
    
    public final ZTextView subtitleText;
    
    public final ZTextView titleText;

    static {
        sViewsWithIds.put(IdResources.image, 5);
    }

    public GenerateQrFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
                );

    }

    private GenerateQrFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots are reserved: 0 to 2 and 4 to 5 for the view model's LiveData, and
        // 3 for the view model itself. onFieldChange dispatches on these indexes.
        super(bindingComponent, root, 6, (AppCompatImageView) bindings[5]);

        this.mDirtyFlags = -1;

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText = (ZTextView) bindings[1];
        this.titleText.setTag(null);

        this.subtitleText = (ZTextView) bindings[2];
        this.subtitleText.setTag(null);

        this.shareButton = (ZButton) bindings[3];
        this.shareButton.setTag(null);

        this.overlay = (CyraVio) bindings[4];
        this.overlay.setTag(null);

        setRootTag(root);
        // The click callback is built once, with id 1, and is attached to the share button only on
        // a full refresh pass.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(QrCodeViewModel viewModel) {
        // Registering in slot 3 routes a whole-object change on the view model to
        // onViewModelChanged. Bit 8 is part of every LiveData mask, so the next pass rereads all
        // five values from the new model; 151 is the id that setVariable accepts.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Each of these handlers reacts only to fieldId 0, the whole-value change a LiveData slot
     * reports, and marks its own bit. Any other property id is reported as not handled.
     */
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onShareVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onOverlayChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String cardNumberValue = null;
        CyraVioData overlayDataValue = null;
        int qrVisibilityValue = 0;

        int referVisibilityValue = 0;
        String subtextValue = null;
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        QrCodeViewModel viewModel = this.mViewModel;
        
        // 0x7f covers bits 1 to 64, every source. Each inner mask adds the view-model bit 8 and
        // the full-refresh bit 64 to one LiveData bit, e.g. 0x58 = 64 + 16 + 8 for cardNumber.
        if ((dirtyFlags & 0x7fL) != 0L) {

            if ((dirtyFlags & 0x49L) != 0L) {
                LiveData<Integer> referFriendVisibilityLiveData = null;
                if (viewModel != null) {
                    referFriendVisibilityLiveData = viewModel.referVisibility;
                }
                updateLiveDataRegistration(0, referFriendVisibilityLiveData);
                // safeUnbox turns a missing or null value into 0, which is View.VISIBLE, so the
                // subtitle shows until the view model supplies a visibility.
                referVisibilityValue = ViewDataBinding.safeUnbox(referFriendVisibilityLiveData != null ? referFriendVisibilityLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x4aL) != 0L) {
                LiveData<CyraVioData> overlayLiveData = null;
                if (viewModel != null) {
                    overlayLiveData = viewModel.overlayData;
                }
                updateLiveDataRegistration(1, overlayLiveData);
                if (overlayLiveData != null) {
                    overlayDataValue = overlayLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x4cL) != 0L) {
                LiveData<Integer> shareBtnVisibilityLiveData = null;
                if (viewModel != null) {
                    shareBtnVisibilityLiveData = viewModel.qrVisibility;
                }
                updateLiveDataRegistration(2, shareBtnVisibilityLiveData);
                qrVisibilityValue = ViewDataBinding.safeUnbox(shareBtnVisibilityLiveData != null ? shareBtnVisibilityLiveData.getValue() : null);
            }

            // Example: a new cardNumber value calls onFieldChange(4, ..., 0), which sets bit 16.
            // The next pass matches only 0x58 here, rereads cardNumber and sets the subtitle text,
            // leaving every other view untouched.
            if ((dirtyFlags & 0x58L) != 0L) {
                LiveData<String> subtitleLiveData = null;
                if (viewModel != null) {
                    subtitleLiveData = viewModel.cardNumber;
                }
                updateLiveDataRegistration(4, subtitleLiveData);
                if (subtitleLiveData != null) {
                    cardNumberValue = subtitleLiveData.getValue();
                }
            }
            
            // Slot 5 holds viewModel.subtext, whose value becomes the title text.
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<String> titleLiveData = null;
                if (viewModel != null) {
                    titleLiveData = viewModel.subtext;
                }
                updateLiveDataRegistration(5, titleLiveData);
                if (titleLiveData != null) {
                    subtextValue = (String) titleLiveData.getValue();
                }
            }

        }

        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, subtextValue);
        }

        if ((dirtyFlags & 0x58L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, cardNumberValue);
        }

        if ((dirtyFlags & 0x49L) != 0L) {
            this.subtitleText.setVisibility(referVisibilityValue);
        }

        // Only invalidateAll sets 0x40, so the listener is attached on full refreshes rather than
        // on every value change.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.shareButton.setOnClickListener(this.mCallback1);
        }

        if ((dirtyFlags & 0x4cL) != 0L) {
            this.shareButton.setVisibility(qrVisibilityValue);
        }

        if ((dirtyFlags & 0x4aL) != 0) {
            // A null overlayDataValue is passed on when there is no view model or no value.
            CyraVio.applyItem(this.overlay, overlayDataValue);
        }
    }

    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    // The local field id is the slot passed to updateLiveDataRegistration / updateRegistration.
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSubtitleVisibilityChanged(fieldId);
            case 1:
                return onOverlayChanged(fieldId);
            case 2:
                return onShareVisibilityChanged(fieldId);
            case 3:
                return onViewModelChanged(fieldId);
            case 4:
                return onSubtitleChanged(fieldId);
            case 5:
                return onTitleChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (151 != variableId) {
            return false;
        }
        setViewModel((QrCodeViewModel) variable);
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int position, View view) {
        // Reads the latest referral resource from the repository's LiveData rather than observing
        // it. If the view model, the resource, its response or the response data is null, the
        // click does nothing.
        QrCodeViewModel viewModel = this.mViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            Resource value2 = viewModel.generateQRRepository.getReferralLiveData().getValue();
            if (value2 != null) {
                ReferFriendsResponse referFriendsResponse2 = (ReferFriendsResponse) value2.data;
                if (referFriendsResponse2 != null) {
                    ReferFriendsResponseContainer data2 = referFriendsResponse2.getData();
                    if (data2 != null) {
                        // The share message is the share text and the app link joined by one
                        // space. Posting it to messageEvent leaves delivery to whatever observes
                        // that event.
                        viewModel.messageEvent.setValue(data2.getShareText() + " " + data2.getAppLink());
                    }
                }
            }
        }
    }
}
