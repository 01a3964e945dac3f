/*
 * Binds an order status card driven by a SnippetOrderCounterStatusViewModel: a static image or an
 * animation, status and title texts, a minute counter with its own background and padding, and a
 * progress bar. Observed property changes set bits in mDirtyFlags. executeBindings reads and
 * clears those bits, recomputes only the affected values from viewModel.getItem() and pushes them
 * to the views. Computing the counter text also steps the item's counterOrderTime by one and
 * stores it back on the item. Attach and detach handlers on counterLayout route window events back
 * to this class as the counter host.
 */
package app.databinding.layouts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fw.ordering.sdk.zalvorix.ZalvorixUtils;
import app.databinding.callback.AttachListener;
import app.databinding.callback.DetachListener;
import app.orderstatus.counterstatus.CounterStatusPoller;
import app.orderstatus.counterstatus.SnippetOrderCounterStatusViewModel;
import app.resources3.ResourceUtils;
import snippet.twotext.render.PaddingData;
import app.lib.ui.kit.common.image.ImageUtils;

import com.library.tonguestun.faworderingsdk.baseclasses.FwOrderStatus;
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetorderstatus.SnippetOrderCounterStatusData;
import com.zomato.ui.lib.animation.ZLottieAnimationView;
import com.zomato.ui.lib.atom.ZProgressBar;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.text.ZColorData;
import com.zomato.ui.lib.data.text.ZTextData;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

public class SnippetOrderStatusBinding extends OrderStatusSnippetBinding implements DetachListener.CounterDetachHost, AttachListener.CounterAttachHost {

    /**
     * Views with no binding expressions are found by id: order_status_info_layout goes to slot 10
     * of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.order_status_info_layout, 10);
    }

    /**
     * Dirty bits: 1 is the view model object, 2 through 512 are its nine observed properties, and
     * 1024 is a full refresh. The value starts at all ones until the constructor's invalidateAll
     * sets it to 1024.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout3;
    /**
     * Detach and attach handlers built with this binding as host and ids 2 and 1. They are
     * installed on counterLayout only on a full refresh.
     */
    public final ViewBindingAdapter.OnViewDetachedFromWindow counterClickListener;
    public final ViewBindingAdapter.OnViewAttachedToWindow timerClickListener;
    public final LinearLayout counterLayout;

    public SnippetOrderStatusBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eleven slots, using layout tags for bound views and sViewsWithIds for
        // slot 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SnippetOrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine views go to superclass fields by slot; slots 0 and 4 are kept here as rootLayout3
        // and counterLayout.
        super(bindingComponent, root, 1,
                (ZRoundedImageView) bindings[8],
                (LinearLayout) bindings[10],
                (ZTextView) bindings[6],
                (ConstraintLayout) bindings[3],
                (ZTextView) bindings[5],
                (ZProgressBar) bindings[9],
                (ZLottieAnimationView) bindings[7],
                (ZTextView) bindings[2],
                (ZTextView) bindings[1]);
        // Each bound view's tag is cleared once it is referenced, and only the root keeps a
        // binding tag through setRootTag.
        this.image.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.counterLayout = (LinearLayout) bindings[4];
        this.counterLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.progressBar.setTag(null);
        this.animationView.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        counterClickListener = new DetachListener(this, 2);
        timerClickListener = new AttachListener(this, 1);
        // Forces the first pass to set every view and to install the attach-state handlers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is part of every mask tested in executeBindings, so this value alone refreshes
            // all views.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SnippetOrderCounterStatusViewModel viewModel = (SnippetOrderCounterStatusViewModel) object;
        return onChangeViewModel(fieldId);
    }

    /**
     * Maps a property id to its dirty bit and returns true so a rebind is scheduled; unknown ids
     * return false. In executeBindings, bit 2 drives the counter background, 4 its padding, 8 the
     * counter visibility, 16 the time title, 32 the counter text, 64 the animation visibility, 128
     * the static image visibility, 256 the progress value and 512 the progress bar visibility.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 839) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 840) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 841) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 768) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 661) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 674) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 150) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId != 440) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 832 is accepted; any other id is reported as not handled.
        if (832 != variableId) {
            return false;
        }
        setViewModel((SnippetOrderCounterStatusViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(SnippetOrderCounterStatusViewModel ViewModel) {
        // Registers the model as local field 0 so onFieldChange sees its property changes. Bit 1
        // then re-evaluates every value that depends on the model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so bits set during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SnippetOrderCounterStatusViewModel viewModel = this.viewModel;
        Drawable drawable = null;
        ZTextData counterStatusTimeTitle = null;
        int progress = 0;
        String staticImageUrl;
        ZTextData statusSubTitle;
        String animationUrl;
        ColorData cardBgColor;
        int animationVisibility;
        int snippetProgressBarVisibility;
        int rootPaddingG;
        int rootPaddingE;
        PaddingData counterLayoutPadding;
        ColorData cardBorderColor;
        int rootPaddingF;
        String counterTimeText;
        int staticImageVisibility;
        int progressBarMax;
        int counterLayoutVisibility;
        int rootPaddingD;
        ZColorData counterColor;
        ZTextData orderStatusTitle;
        // 2047 is all eleven bits combined.
        if ((2047 & dirtyFlags) != 0) {
            // Mask 1025 (bits 1 and 1024) covers values that change only with the model object:
            // image URLs, paddings, colors, progress maximum and the two status texts. All four
            // root paddings use the same base spacing.
            if ((dirtyFlags & 1025) != 0 && viewModel != null) {
                rootPaddingD = ResourceUtils.getDimensionPixelOffset(app.R.dimen.sushi_spacing_base);
                SnippetOrderCounterStatusData data = viewModel.getItem();
                // The single orderImageUrl goes to the static image when isOrderStatusAnimation is
                // false or the item is null, and to the animation otherwise. The unused side stays
                // an empty string, and so does a null URL.
                staticImageUrl = "";
                if (data == null || !data.isOrderStatusAnimation()) {
                    SnippetOrderCounterStatusData data1 = viewModel.getItem();
                    if (data1 != null) {
                        String orderImageUrl = data1.getOrderImageUrl();
                        if (orderImageUrl != null) {
                            staticImageUrl = orderImageUrl;
                        }
                    }
                }
                SnippetOrderCounterStatusData data2 = viewModel.getItem();
                if (data2 != null) {
                    progressBarMax = data2.getMaxPreparationTime();
                } else {
                    progressBarMax = 0;
                }
                SnippetOrderCounterStatusData data3 = viewModel.getItem();
                if (data3 != null) {
                    counterColor = data3.getCounterOrderTimeText();
                } else {
                    counterColor = null;
                }
                SnippetOrderCounterStatusData data4 = viewModel.getItem();
                statusSubTitle = data4 != null ? data4.getStatusSubTitle() : null;
                rootPaddingG = ResourceUtils.getDimensionPixelOffset(app.R.dimen.sushi_spacing_base);
                SnippetOrderCounterStatusData data5 = viewModel.getItem();
                animationUrl = "";
                if (data5 != null && data5.isOrderStatusAnimation()) {
                    SnippetOrderCounterStatusData data6 = viewModel.getItem();
                    if (data6 != null) {
                        String orderImageUrl = data6.getOrderImageUrl();
                        if (orderImageUrl != null) {
                            animationUrl = orderImageUrl;
                        }
                    }
                }
                rootPaddingF = ResourceUtils.getDimensionPixelOffset(app.R.dimen.sushi_spacing_base);
                rootPaddingE = ResourceUtils.getDimensionPixelOffset(app.R.dimen.sushi_spacing_base);
                SnippetOrderCounterStatusData data7 = viewModel.getItem();
                if (data7 != null) {
                    orderStatusTitle = data7.getOrderStatusTitle();
                } else {
                    orderStatusTitle = null;
                }
                // A case-insensitive match with the CANCELLED status picks red colors. Anything
                // else, including a null status, picks teal; the border uses shade 200 and the
                // background 050.
                String status = FwOrderStatus.CANCELLED.getStatus();
                SnippetOrderCounterStatusData data8 = viewModel.getItem();
                if (kotlin.text.StringsKt.equals(status, data8 != null ? data8.getOrderStatus() : null, true)) {
                    cardBorderColor = new ColorData("red", "200", null, null, null);
                } else {
                    cardBorderColor = new ColorData("teal", "200", null, null, null);
                }
                String status1 = FwOrderStatus.CANCELLED.getStatus();
                SnippetOrderCounterStatusData data9 = viewModel.getItem();
                cardBgColor = kotlin.text.StringsKt.equals(status1, data9 != null ? data9.getOrderStatus() : null, true)
                        ? new ColorData("red", "050", null, null, null)
                        : new ColorData("teal", "050", null, null, null);
            } else {
                orderStatusTitle = null;
                cardBorderColor = null;
                counterColor = null;
                statusSubTitle = null;
                animationUrl = null;
                staticImageUrl = null;
                cardBgColor = null;
                rootPaddingD = 0;
                progressBarMax = 0;
                rootPaddingF = 0;
                rootPaddingG = 0;
                rootPaddingE = 0;
            }
            // Moves the counter one minute forward or back and formats the new value
            if ((dirtyFlags & 1057) != 0 && viewModel != null) {
                SnippetOrderCounterStatusData data = viewModel.getItem();
                if (data != null) {
                    if (data == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // A counterOrderTime of 5 on a decreasing timer becomes 4, is saved on the
                    // item and is formatted with the plural string. A value of 2 becomes 1 and
                    // uses the singular string.
                    int counterOrderTime = data.getCounterOrderTime();
                    SnippetOrderCounterStatusData data1 = viewModel.getItem();
                    if (data1 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    int timervalue;
                    if (data1.isIncreasingTimer()) {
                        timervalue = counterOrderTime + 1;
                    } else {
                        timervalue = counterOrderTime - 1;
                    }
                    SnippetOrderCounterStatusData data2 = viewModel.getItem();
                    if (data2 != null) {
                        // Because the value is written back, each pass with bit 1, 32 or 1024 set
                        // steps the stored counter again. Later blocks that call getItem see the
                        // stepped value when it returns this same item.
                        data2.setCounterOrderTime(timervalue);
                    }
                    if (timervalue == 1) {
                        counterTimeText = ResourceUtils.getFormattedString(app.R.string.order_timer_value_min, timervalue);
                    } else {
                        counterTimeText = ResourceUtils.getFormattedString(app.R.string.order_timer_value_mins, timervalue);
                    }
                } else {
                    if (data != null && data.isTimerExceedCallbackRequired() && data.getCounterOrderTime() == 0) {
                        SnippetOrderCounterStatusViewModel.CountdownListener listener = viewModel.listener;
                        if (listener != null) {
                            listener.onCountdownEnded();
                        }
                        CounterStatusPoller.Companion.getInstance().removeListener(viewModel);
                    }
                    // A null item leaves the counter text empty.
                    counterTimeText = "";
                }
            } else {
                counterTimeText = null;
            }
            if ((dirtyFlags & 1537) != 0 && viewModel != null) {
                SnippetOrderCounterStatusData data = viewModel.getItem();
                // viewModel.getItem() must be non-null whenever these bits are dirty with a view model
                // set. A null data throws here and in the blocks below.
                if (data == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The progress bar shows only for a decreasing timer that has time left; an
                // increasing timer, or a counter at zero or below, hides it.
                if (!data.isIncreasingTimer()) {
                    SnippetOrderCounterStatusData data1 = viewModel.getItem();
                    if (data1 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (data1.getCounterOrderTime() > 0) {
                        snippetProgressBarVisibility = 0;
                    } else {
                        snippetProgressBarVisibility = 8;
                    }
                } else {
                    snippetProgressBarVisibility = 8;
                }
            } else {
                snippetProgressBarVisibility = 0;
            }
            if ((dirtyFlags & 1029) != 0 && viewModel != null) {
                SnippetOrderCounterStatusData data = viewModel.getItem();
                if (data == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // While time remains, the counter gets two mini and two macro spacing values.
                // Otherwise a PaddingData with every value null is passed.
                if (data.getCounterOrderTime() > 0) {
                    counterLayoutPadding = new PaddingData(Integer.valueOf(ResourceUtils.getDimensionPixelOffset(app.R.dimen.sushi_spacing_mini)),
                            Integer.valueOf(ResourceUtils.getDimensionPixelOffset(app.R.dimen.sushi_spacing_mini)),
                            Integer.valueOf(ResourceUtils.getDimensionPixelOffset(app.R.dimen.sushi_spacing_macro)),
                            Integer.valueOf(ResourceUtils.getDimensionPixelOffset(app.R.dimen.sushi_spacing_macro)));
                } else {
                    counterLayoutPadding = new PaddingData(null, null, null, null);
                }
            } else {
                counterLayoutPadding = null;
            }
            if ((dirtyFlags & 1033) != 0 && viewModel != null) {
                SnippetOrderCounterStatusData data = viewModel.getItem();
                if (data == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The counter layout is GONE at zero or below and VISIBLE above zero.
                if (data.getCounterOrderTime() <= 0) {
                    counterLayoutVisibility = 8;
                } else {
                    counterLayoutVisibility = 0;
                }
            } else {
                counterLayoutVisibility = 0;
            }
            SnippetOrderCounterStatusData timeTitleData;
            // Unlike the blocks around it, a null item here yields a null title instead of
            // throwing.
            if ((dirtyFlags & 1041) != 0 && viewModel != null && (timeTitleData = viewModel.getItem()) != null) {
                counterStatusTimeTitle = timeTitleData.getCounterOrderStatusTimeTitle();
            } else {
                counterStatusTimeTitle = null;
            }
            // The animation view is visible only for an animation item with a non-empty URL. The
            // static image block below uses the same test with the results swapped.
            if ((dirtyFlags & 1089) != 0 && viewModel != null) {
                SnippetOrderCounterStatusData data1 = viewModel.getItem();
                if (data1 != null && data1.isOrderStatusAnimation()) {
                    SnippetOrderCounterStatusData data2 = viewModel.getItem();
                    if (!TextUtils.isEmpty(data2 != null ? data2.getOrderImageUrl() : null)) {
                        animationVisibility = 0;
                    } else {
                        animationVisibility = 8;
                    }
                } else {
                    animationVisibility = 8;
                }
            } else {
                animationVisibility = 0;
            }
            if ((dirtyFlags & 1153) != 0 && viewModel != null) {
                SnippetOrderCounterStatusData data1 = viewModel.getItem();
                if (data1 != null && data1.isOrderStatusAnimation()) {
                    SnippetOrderCounterStatusData data2 = viewModel.getItem();
                    if (!TextUtils.isEmpty(data2 != null ? data2.getOrderImageUrl() : null)) {
                        staticImageVisibility = 8;
                    } else {
                        staticImageVisibility = 0;
                    }
                } else {
                    staticImageVisibility = 0;
                }
            } else {
                staticImageVisibility = 0;
            }
            // Progress is the elapsed time, maxPreparationTime minus counterOrderTime; for example
            // 20 and 15 give 5. A null item makes either term 0.
            if ((dirtyFlags & 1281) != 0 && viewModel != null) {
                SnippetOrderCounterStatusData data1 = viewModel.getItem();
                int maxTime = data1 != null ? data1.getMaxPreparationTime() : 0;
                SnippetOrderCounterStatusData data2 = viewModel.getItem();
                if (data2 != null) {
                    progress = data2.getCounterOrderTime();
                }
                progress = maxTime - progress;
            }
            // The counter gets a white rounded background while time remains and a transparent one
            // otherwise.
            if ((dirtyFlags & 1027) != 0 && viewModel != null) {
                SnippetOrderCounterStatusData data1 = viewModel.getItem();
                if (data1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (data1.getCounterOrderTime() <= 0) {
                    drawable = ResourceUtils.getDrawable(android.R.color.transparent);
                } else {
                    drawable = ResourceUtils.getDrawable(app.R.drawable.round_rect_bg_white);
                }
            }
        } else {
            // When no bit is set, none of the view updates below run, so these defaults are never
            // applied.
            orderStatusTitle = null;
            cardBorderColor = null;
            counterColor = null;
            statusSubTitle = null;
            animationUrl = null;
            staticImageUrl = null;
            cardBgColor = null;
            counterLayoutPadding = null;
            drawable = null;
            counterTimeText = null;
            rootPaddingD = 0;
            rootPaddingE = 0;
            rootPaddingG = 0;
            staticImageVisibility = 0;
            progressBarMax = 0;
            rootPaddingF = 0;
            counterLayoutVisibility = 0;
            progress = 0;
            snippetProgressBarVisibility = 0;
            animationVisibility = 0;
        }

        if ((dirtyFlags & 1153) != 0) {
            this.image.setVisibility(staticImageVisibility);
        }
        // Applies the model-level values. The card background takes the two colors, the base
        // corner radius dimension and a pico spacing dimension.
        if ((dirtyFlags & 1025) != 0) {
            ImageUtils.loadImage(this.image, staticImageUrl);
            ViewBindingAdapter.setPaddingStart(this.rootLayout3, rootPaddingF);
            ViewBindingAdapter.setPaddingTop(this.rootLayout3, rootPaddingG);
            ViewBindingAdapter.setPaddingEnd(this.rootLayout3, rootPaddingE);
            ViewBindingAdapter.setPaddingBottom(this.rootLayout3, rootPaddingD);
            ViewGroup layout = this.rootLayout3;
            ZalvorixUtils.setBackground(layout, cardBgColor, cardBorderColor, layout.getResources().getDimension(app.R.dimen.corner_radius_base),
                    this.rootLayout3.getResources().getDimension(app.R.dimen.sushi_spacing_pico));
            TextView counterText = this.titleText;
            // The counter text color changes only when a color is present; a null color leaves the
            // current one in place.
            if (counterText != null && counterColor != null) {
                Context context = counterText.getContext();
                counterText.setTextColor(counterColor.getColor(context));
            }
            this.progressBar.setMax(progressBarMax);
            this.animationView.setAnimationFromUrl(animationUrl);
            ZalvorixUtils.setTextData(this.statusText, statusSubTitle);
            ZalvorixUtils.setTextData(this.actionText, orderStatusTitle);
        }
        if ((1033 & dirtyFlags) != 0) {
            this.counterLayout.setVisibility(counterLayoutVisibility);
        }
        if ((1024 & dirtyFlags) != 0) {
            // The detach and attach handlers do not depend on the model, so they are installed
            // once, on a full refresh.
            ViewBindingAdapter.setOnAttachStateChangeListener(this.counterLayout, this.counterClickListener, this.timerClickListener);
        }
        if ((1057 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, counterTimeText);
        }
        if ((dirtyFlags & 1027) != 0) {
            this.rootLayout.setBackground(drawable);
        }
        if ((1029 & dirtyFlags) != 0) {
            ZalvorixUtils.setPadding(this.rootLayout, counterLayoutPadding);
        }
        if ((dirtyFlags & 1041) != 0) {
            ZalvorixUtils.setTextData(this.subtitleText, counterStatusTimeTitle);
        }
        if ((dirtyFlags & 1281) != 0) {
            // ProgressBar clamps progress to its max. Setting the max earlier in the same pass
            // keeps a larger new value from being cut.
            this.progressBar.setProgress(progress);
        }
        if ((1537 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(snippetProgressBarVisibility);
        }
        if ((dirtyFlags & 1089) != 0) {
            this.animationView.setVisibility(animationVisibility);
        }
    }

}
