/*
 * Binds a content object to a rounded image with an overlay frame, a heading text and a text view
 * that shows the image URL. setVariable stores the object and registers it at local field 0.
 * onChangeContent maps each property notification to its own bit, so a heading change rewrites
 * only the heading. A full rebind (0x20) also installs outline providers that clip the image and
 * the frame.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.gold.unlock2.GoldContentContract;
import app.ui.binding.OutlineProvider;
import app.lib.ui.kit.common.image.ImageUtils;

import com.zomato.ui.lib.atom.ZTextView;

public class ImageOverlayBinding extends ImageOverlayBindingBase {
    /**
     * Bit 0x1 marks a new or whole-object change, 0x2 field 497, 0x4 field 492, 0x8 field 496,
     * 0x10 field 495, and 0x20 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ImageOverlayBinding(DataBindingComponent changeListeners, View root) {
        // Five slots with no included layouts and no id-only views.
        this(changeListeners, root, ViewDataBinding.mapBindings(changeListeners, root, 5, null, null));
    }

    private ImageOverlayBinding(DataBindingComponent changeListeners, View root, Object[] objs) {
        super(
                changeListeners,
                root,
                1,
                (ImageView) objs[2],
                (FrameLayout) objs[1],
                (ZTextView) objs[4],
                (ZTextView) objs[3]);
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.overlayFrame.setTag(null);
        this.headingText.setTag(null);
        this.imageUrlText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask below, and it is the only bit that triggers the one-time
            // outline setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Starts as false and turns true only when id 832 matches. The storing, registration and
        // dirty marking happen inline here.
        boolean variableSet = false;
        if (832 == variableId) {
            GoldContentContract Content = (GoldContentContract) variable;
            updateRegistration(0, Content);
            this.content = Content;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(832);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                GoldContentContract changedContent = (GoldContentContract) object;
                return onChangeContent(fieldId);
        }
        return false;
    }

    /**
     * Each recognised field id sets a separate bit. An unrecognised id returns false, so no rebind
     * is scheduled for it.
     */
    public final boolean onChangeContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 497) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 492) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 496) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 495) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a property change during this pass leaves
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contentBody = null;
        float contentAspectRatio = 0.0f;
        String contentHeading = null;
        String contentImageUrl = null;
        GoldContentContract content = this.content;

        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x25L) != 0) {
                        if (content != null) {
                            // read content.body
                            contentBody = content.getBody();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (content != null) {
                            // read content.imageUrl
                            contentImageUrl = content.getImageUrl();
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (content != null) {
                            // read content.aspectRatio
                            contentAspectRatio = content.getAspectRatio();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (content != null) {
                            // read content.heading
                            contentHeading = content.getHeading();
                    }
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(contentAspectRatio);
            }
        }
        // The outline providers do not depend on the content, so they are installed only on a full
        // rebind and not on content changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageView.setOutlineProvider(new OutlineProvider());
            this.imageView.setClipToOutline(true);
            this.overlayFrame.setOutlineProvider(new OutlineProvider());
            this.overlayFrame.setClipToOutline(true);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The image loader is given the image URL, and it is redrawn whenever the 0x08 field
            // changes.
            ImageUtils.loadImageOrHide(this.imageView, contentImageUrl);
        }
        // The heading is rewritten on a whole-object change, on field 495, or on a full rebind
        // (0x31).
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.headingText, contentHeading);
        }
        // The URL is also shown as text under the same mask as the image load, so the text and the
        // image change together.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.imageUrlText, contentImageUrl);
        }
    }
}
