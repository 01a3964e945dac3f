/*
 * Binds an ImageTextViewModel's title-subtitle data onto a membership header: a title, primary and
 * secondary texts, an icon image, an image-text snippet with a separator, a container and an
 * included gold profile header binding. setMembershipData registers the model and marks bit 1.
 * Each property change observed on the model marks one of fifteen bits through markDirtyField, and
 * invalidateAll marks bit 0x8000. executeBindings snapshots and clears the flags and recomputes
 * each value whose mask is hit, where a mask is the value's own bit plus bits 1 and 0x8000. It
 * writes only those views and then runs the included binding's pending work.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.lib.ui.kit.common.image.ImageUtils;
import app.resources3.ResourceUtils;
import plan.TitleSubtitleData;
import plan.viewmodel.ImageTextViewModel;

import com.application.zomato.R;
import com.zomato.ui.android.separators.ZSeparator;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15;
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ZImageTextSnippetType15;

public class MembershipHeaderBinding2 extends MembershipHeaderBindingBase {
    /**
     * Nine binding slots; the gold_profile_header layout is included under root slot 0, and its
     * binding is placed in slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final GoldProfileHeaderBinding goldHeaderBinding;
    public final ZSeparator separator;

    static {
        includedLayouts.setIncludes(0, new String[]{"gold_profile_header"}, new int[]{8}, new int[]{R.layout.gold_profile_header});
        // No id map is given, so no view here is looked up by id.
        viewIdMap = null;
    }

    public MembershipHeaderBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    private MembershipHeaderBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {

        // Slots 0 to 5 and slot 7 feed the base-class fields; the 1 is the single observable slot,
        // which holds the membership data.
        super(dataBindingComponent, view, 1, (ZImageTextSnippetType15) bindings[7], (ZTextView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[3], (RelativeLayout) bindings[0], (ZTextView) bindings[5], (ZTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.imageTextSnippet.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.goldHeaderBinding = (GoldProfileHeaderBinding) bindings[8];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.goldHeaderBinding);
        this.separator = (ZSeparator) bindings[6];
        this.separator.setTag(null);
        this.container.setTag(null);
        this.footerLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.setRootTag(view);
        // Replaces the all-ones starting flags with bit 0x8000 and invalidates the included
        // binding too.
        this.invalidateAll();
    }

    @Override
    public void setMembershipData(ImageTextViewModel membershipData) {
        // Observing the model at slot 0 is what feeds its property ids to onFieldChange.
        this.updateRegistration(0, membershipData);
        this.membershipData = membershipData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies under the same id, 832, that setVariable accepts.
        this.notifyPropertyChanged(832);
        super.requestRebind();
    }

    // Maps a changed property id of the view model to its dirty bit.
    public final boolean markDirtyField(int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        // From here on, each id owns one bit from 2 up to 16384. For example, id 42 sets bit 4,
        // which mask 0x8005 in executeBindings tests to reload the icon image. Id 237 sets bit
        // 16384, which mask 0xc001 tests for the snippet data.
        if (n == 259) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        if (n == 42) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        if (n == 494) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        if (n == 778) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        if (n == 771) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        if (n == 269) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        if (n == 270) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
        if (n == 268) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
        if (n == 271) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
        if (n == 722) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        }
        if (n == 721) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        }
        if (n == 723) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
                return true;
            }
        }
        if (n == 238) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
                return true;
            }
        }
        if (n == 237) {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
                return true;
            }
        }
        // An unknown id returns false, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a bit set during this
            // pass survives for the next one.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageTextViewModel imageTextViewModel = this.membershipData;
        String titleValue = null;
        int headerVisibility = 0;
        String imageUrl;
        ZImageTextSnippetType15.InteractionListener listener;
        int secondaryVisibility;
        int snippetVisibility;
        int titleColor;
        String headerImageUrl;
        String primaryValue;
        ImageTextSnippetDataType15 snippetData;
        int secondaryColor;
        int primaryVisibility;
        String secondaryValue;
        int titleVisibility;
        int containerVisibility;
        int primaryColor;
        // 0xffff covers bit 1 through bit 0x8000; if none is set, every value takes the null or
        // zero defaults in the else branch.
        if ((0xffffL & l) != 0L) {
            // Each value is read only when its mask is hit and the model is present. A present
            // model with a null titleSubtitleData or a null field yields an empty string, while an
            // absent model leaves the string null.
            if ((l & 0x8005L) != 0L && imageTextViewModel != null) {
                TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                if (data != null) {
                    imageUrl = data.imageUrl;
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                } else {
                    imageUrl = "";
                }
            } else {
                imageUrl = null;
            }
            if ((l & 0x8011L) != 0L && imageTextViewModel != null) {
                TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                if (data != null) {
                    secondaryValue = data.secondaryText;
                    if (secondaryValue == null) {
                        secondaryValue = "";
                    }
                } else {
                    secondaryValue = "";
                }
            } else {
                secondaryValue = null;
            }
            if ((l & 0x8021L) != 0L && imageTextViewModel != null) {
                TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                // Unlike the title and primary colors, there is no theme fallback here; missing
                // data passes a null name straight to getColorByName.
                secondaryColor = ResourceUtils.getColorByName(data != null ? data.secondaryTextColor : null);
            } else {
                secondaryColor = 0;
            }
            // The secondary text's visibility follows whether that text is non-empty: null or
            // empty text gives 8 (GONE), and any character gives 0 (VISIBLE). Both it and the
            // listener are recomputed only on mask 0x8001.
            long listenerFlags = l & 0x8001L;
            if (listenerFlags != 0L) {
                boolean hasSecondaryText;
                if (imageTextViewModel != null) {
                    listener = imageTextViewModel.listener;
                    TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                    CharSequence text;
                    if (data == null || (text = data.secondaryText) == null) {
                        text = "";
                    }
                    hasSecondaryText = text.length() > 0;
                } else {
                    listener = null;
                    hasSecondaryText = false;
                }
                if (listenerFlags != 0L) {
                    l |= hasSecondaryText ? 131072L : 65536L;
                }
                if (!hasSecondaryText) {
                    secondaryVisibility = 8;
                } else {
                    secondaryVisibility = 0;
                }
            } else {
                listener = null;
                secondaryVisibility = 0;
            }
            if ((l & 0xa001L) != 0L && imageTextViewModel != null) {
                TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                // A missing snippet hides both the snippet and its separator.
                if ((data != null ? data.snippetData : null) == null) {
                    snippetVisibility = 8;
                } else {
                    snippetVisibility = 0;
                }
            } else {
                snippetVisibility = 0;
            }
            if ((l & 0x9001L) != 0L && imageTextViewModel != null) {
                TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                if (TextUtils.isEmpty(data != null ? data.primaryText : null)) {
                    primaryVisibility = 8;
                } else {
                    primaryVisibility = 0;
                }
            } else {
                primaryVisibility = 0;
            }
            // A non-empty color name is resolved by name; an empty or missing name falls back to
            // the theme's textColorPrimary.
            if ((l & 0x8101L) != 0L && imageTextViewModel != null) {
                TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                if (data != null) {
                    String color = data.titleColor;
                    if (color != null && color.length() > 0) {
                        TitleSubtitleData current = imageTextViewModel.titleSubtitleData;
                        titleColor = ResourceUtils.getColorByName(current != null ? current.titleColor : null);
                    } else {
                        titleColor = ResourceUtils.getColorFromAttr(android.R.attr.textColorPrimary);
                    }
                } else {
                    titleColor = ResourceUtils.getColorFromAttr(android.R.attr.textColorPrimary);
                }
            } else {
                titleColor = 0;
            }
            if ((l & 0x8009L) != 0L && imageTextViewModel != null) {
                TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                if (data != null) {
                    headerImageUrl = data.headerImageUrl;
                    if (headerImageUrl == null) {
                        headerImageUrl = "";
                    }
                } else {
                    headerImageUrl = "";
                }
            } else {
                headerImageUrl = null;
            }
            if ((l & 0x8401L) != 0L && imageTextViewModel != null) {
                TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                if (data != null) {
                    primaryValue = data.primaryText;
                    if (primaryValue == null) {
                        primaryValue = "";
                    }
                } else {
                    primaryValue = "";
                }
            } else {
                primaryValue = null;
            }
            // Follows the same rule as the title color, but the fallback is textColorSecondary.
            if ((l & 0x8801L) != 0L && imageTextViewModel != null) {
                TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                if (data != null) {
                    String color = data.primaryTextColor;
                    if (color != null && color.length() > 0) {
                        TitleSubtitleData current = imageTextViewModel.titleSubtitleData;
                        primaryColor = ResourceUtils.getColorByName(current != null ? current.primaryTextColor : null);
                    } else {
                        primaryColor = ResourceUtils.getColorFromAttr(android.R.attr.textColorSecondary);
                    }
                } else {
                    primaryColor = ResourceUtils.getColorFromAttr(android.R.attr.textColorSecondary);
                }
            } else {
                primaryColor = 0;
            }
            TitleSubtitleData snippetSource;
            // The chained assignments leave snippetData set only when the mask is hit and the
            // model, the data and the snippet are all present; any gap yields null.
            if ((l & 0xc001L) == 0L || imageTextViewModel == null || (snippetSource = imageTextViewModel.titleSubtitleData) == null || (snippetData = snippetSource.snippetData) == null) {
                snippetData = null;
            }
            if ((l & 0x8201L) != 0L && imageTextViewModel != null) {
                TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                if (TextUtils.isEmpty(data != null ? data.title : null)) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleVisibility = 0;
            }
            // The container is hidden only when title, primary text and snippet are all absent.
            if ((l & 0x8041L) != 0L && imageTextViewModel != null) {
                TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                if (TextUtils.isEmpty(data != null ? data.title : null)) {
                    TitleSubtitleData second = imageTextViewModel.titleSubtitleData;
                    if (TextUtils.isEmpty(second != null ? second.primaryText : null)) {
                        TitleSubtitleData third = imageTextViewModel.titleSubtitleData;
                        if ((third != null ? third.snippetData : null) == null) {
                            containerVisibility = 8;
                        } else {
                            containerVisibility = 0;
                        }
                    } else {
                        containerVisibility = 0;
                    }
                } else {
                    containerVisibility = 0;
                }
            } else {
                containerVisibility = 0;
            }
            // Header visibility defaults to 0 and becomes 8 whenever showHeader is false,
            // including when the model or its data is missing. For example, a full invalidation
            // with no model hides the icon and the gold header but leaves the title visible,
            // because titleVisibility needs a model to change.
            long headerFlags = l & 0x8003L;
            if (headerFlags != 0L) {
                TitleSubtitleData data;
                boolean showHeader;
                if (imageTextViewModel != null && (data = imageTextViewModel.titleSubtitleData) != null) {
                    showHeader = data.showHeader;
                } else {
                    showHeader = false;
                }
                if (headerFlags != 0L) {
                    l |= showHeader ? 524288L : 262144L;
                }
                if (!showHeader) {
                    headerVisibility = 8;
                }
            }
            if ((l & 0x8081L) != 0L && imageTextViewModel != null) {
                TitleSubtitleData data = imageTextViewModel.titleSubtitleData;
                // The title text has its own bit (128, id 270), separate from title visibility
                // (512, id 271).
                if (data == null || (titleValue = data.title) == null) {
                    titleValue = "";
                }
            }
        } else {
            titleValue = null;
            snippetData = null;
            imageUrl = null;
            listener = null;
            headerImageUrl = null;
            primaryValue = null;
            secondaryValue = null;
            primaryColor = 0;
            containerVisibility = 0;
            titleVisibility = 0;
            snippetVisibility = 0;
            headerVisibility = 0;
            titleColor = 0;
            secondaryVisibility = 0;
            primaryVisibility = 0;
            secondaryColor = 0;
        }
        // Each view is written only when its mask was hit, so views whose values did not change
        // are not touched.
        if ((l & 0xa001L) != 0L) {
            this.imageTextSnippet.setVisibility(snippetVisibility);
            this.separator.setVisibility(snippetVisibility);
        }
        if ((l & 0x8001L) != 0L) {
            this.imageTextSnippet.setInteraction(listener);
            this.secondaryText.setVisibility(secondaryVisibility);
        }
        if ((l & 0xc001L) != 0L) {
            this.imageTextSnippet.setData(snippetData);
        }
        if ((l & 0x8081L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((0x8101L & l) != 0L) {
            this.titleText.setTextColor(titleColor);
        }
        if ((0x8201L & l) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((0x8003L & l) != 0L) {
            this.iconImage.setVisibility(headerVisibility);
            // The included layout's root gets the same visibility as the icon.
            this.goldHeaderBinding.getRoot().setVisibility(headerVisibility);
        }
        if ((l & 0x8005L) != 0L) {
            ImageUtils.loadImage(this.iconImage, imageUrl);
        }
        if ((l & 0x8009L) != 0L) {
            this.goldHeaderBinding.setImageUrl(headerImageUrl);
        }
        // The separator color never depends on the model and is applied only on a full
        // invalidation.
        if ((0x8000L & l) != 0L) {
            ZSeparator separator = this.separator;
            separator.setCustomColor(ViewDataBinding.getColorFromResource(separator, R.color.gold_medium));
        }
        if ((l & 0x8041L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
        if ((l & 0x8401L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, primaryValue);
        }
        if ((l & 0x8801L) != 0L) {
            this.primaryText.setTextColor(primaryColor);
        }
        if ((0x9001L & l) != 0L) {
            this.primaryText.setVisibility(primaryVisibility);
        }
        if ((l & 0x8011L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryText, secondaryValue);
        }
        if ((l & 0x8021L) != 0L) {
            this.secondaryText.setTextColor(secondaryColor);
        }
        // Runs the included binding after this binding's writes, so it picks up the header image
        // URL set during this pass.
        ViewDataBinding.executeBindingsOn(this.goldHeaderBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending.
        if (!this.goldHeaderBinding.hasPendingBindings()) return false;

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8000 alone hits every mask in executeBindings, so the next pass rewrites every
            // view.
            this.dirtyFlags = 32768L;
        }
        this.goldHeaderBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Only slot 0, the membership data, is observed.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.markDirtyField(n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding as well.
        this.goldHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int n, Object object) {
        if (832 == n) {
            // Delegates so that registration, flagging and notification all follow one path.
            this.setMembershipData((ImageTextViewModel)object);
            return true;
        }
        return false;
    }
}
