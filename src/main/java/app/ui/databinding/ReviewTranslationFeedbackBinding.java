/*
 * Drives a review-translation panel from a ReviewTranslationViewModel2: a toggle button that shows
 * or hides the translation, a progress bar while fetching, positive and negative feedback buttons,
 * and a thank-you message. Property changes on the view model set bits in dirtyFlags through
 * onChangeViewModel. executeBindings takes and clears those bits under the lock, reads only the
 * view-model values whose bits are set and updates only the matching views. Clicks on the three
 * buttons go through ClickDelegate objects into _internalCallbackOnClick, which calls back into
 * the view model or its listener. Bit 0x800 is the full-refresh bit, and every mask in
 * executeBindings includes it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources3.ResourceUtils;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.ui.click.ClickDelegate;
import app.review.translation.ReviewTranslationListener;
import app.review.translation.ReviewTranslationViewModel2;
import com.commons.android.ui.view.utils.ViewUtils2;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.zdatakit.restaurantModals.TranslationData;
import com.zomato.zdatakit.userModals.FeedbackButton;
import com.zomato.zdatakit.userModals.FeedbackModel;
import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse;
import com.zomato.zdatakit.userModals.ReviewTranslationResponse;

import java.lang.ref.WeakReference;

public class ReviewTranslationFeedbackBinding extends ReviewTranslationFeedbackBindingBase implements ClickDelegate.ClickCallback {

    /**
     * Maps two view ids to binding slots 10 and 11, so mapBindings can place those views by id.
     * Slot 11 becomes the first view argument of the base constructor and slot 10 the last.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.translation_by_label, 10);
        sViewsWithIds.put(ResourceIds.iconfont, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final LinearLayout feedbackContainer;

    @NonNull
    public final ZTextView feedbackTextView;

    @NonNull
    public final LinearLayout thanksContainer;

    @NonNull
    public final ZTextView thanksTextView;

    /**
     * Starts with all bits set, until the constructor's invalidateAll replaces it with 0x800.
     */
    public long dirtyFlags = -1L;

    public ReviewTranslationFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are mapped: 0 to 9 come from the layout, and 10 and 11 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ReviewTranslationFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11, 7, 6, 3, 1 and 10 go to the base class in that order. The later setTag calls
        // on negativeButton, positiveButton, translationImage and toggleButton use those
        // base-class fields.
        super(bindingComponent, root, 1, (ZIconFontTextView) bindings[11], (ZButton) bindings[7], (ZButton) bindings[6], (ZRoundedImageView) bindings[3], (ZButton) bindings[1], (ZTextView) bindings[10]);

        rootContainer = (LinearLayout) bindings[0];
        rootContainer.setTag(null);

        loadingProgress = (ProgressBar) bindings[2];
        loadingProgress.setTag(null);

        feedbackContainer = (LinearLayout) bindings[4];
        feedbackContainer.setTag(null);

        feedbackTextView = (ZTextView) bindings[5];
        feedbackTextView.setTag(null);

        thanksContainer = (LinearLayout) bindings[8];
        thanksContainer.setTag(null);

        thanksTextView = (ZTextView) bindings[9];
        thanksTextView.setTag(null);

        negativeButton.setTag(null);

        positiveButton.setTag(null);

        translationImage.setTag(null);

        toggleButton.setTag(null);

        setRootTag(root);

        // listeners
        negativeClickListener = new ClickDelegate(this, 3);

        toggleClickListener = new ClickDelegate(this, 1);

        positiveClickListener = new ClickDelegate(this, 2);

        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ReviewTranslationViewModel2 viewModel) {
        // Registering in slot 0 routes later property changes on this view model to onFieldChange.
        // Id 151 is both the notified property and the variable id that setVariable accepts.
        updateRegistration(0, viewModel);

        this.viewModel = viewModel;

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 151 is recognised. Any other id returns false and leaves the view model
        // unchanged.
        if (151 == variableId) {
            setViewModel((ReviewTranslationViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. 0x800 alone passes every mask in executeBindings,
            // so every view is refreshed and the click listeners are attached.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ReviewTranslationViewModel2 viewModel = (ReviewTranslationViewModel2) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Field id 0 (the whole object) sets bit 0x1, and each of the ten other ids sets its own
        // bit from 0x2 through 0x400. executeBindings pairs each bit with specific views. Unknown
        // ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 687) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 801) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 679) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 648) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 484) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 410) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 649) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets changes flagged during this
            // pass start a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReviewTranslationViewModel2 viewModel = this.viewModel;
        java.lang.String feedbackText = null;
        int progressVisibility = 0;
        java.lang.String positiveText;
        int rootVisibility;
        java.lang.String toggleText;
        java.lang.String thanksMessage;
        boolean showFeedbackButtons;
        int translationImageVisibility;
        int thanksVisibility;
        java.lang.String negativeText;

        // 0xfff covers bits 0x1 through 0x800, and every mask below is a subset of it. So when
        // this test fails, the defaults in the else branch are never applied to any view.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // The thanks container depends on bits 0x1, 0x200 and 0x800. It is visible (0) when
            // showFeedbackResponse is true, and gone (8) when it is false or there is no view
            // model.
            long thanksFlags = dirtyFlags & 0xa01L;
            if (thanksFlags != 0L) {
                boolean showFeedbackResponse;
                if (viewModel != null) {
                    showFeedbackResponse = viewModel.showFeedbackResponse;
                } else {
                    showFeedbackResponse = false;
                }
                if (thanksFlags != 0L) {
                    dirtyFlags |= showFeedbackResponse ? 0x20000L : 0x10000L;
                }
                if (!showFeedbackResponse) {
                    thanksVisibility = 8;
                } else {
                    thanksVisibility = 0;
                }
            } else {
                thanksVisibility = 0;
            }
            // Positive button text depends on bits 0x1, 0x80 and 0x800. A missing response,
            // feedback, button or text yields an empty string, while a null view model leaves the
            // text null.
            if ((dirtyFlags & 0x881L) != 0L && viewModel != null) {
                ReviewTranslationResponse response = viewModel.getDeviceTranslationResponse();
                if (response != null) {
                    FeedbackModel feedback = response.getFeedback();
                    if (feedback != null) {
                        FeedbackButton positiveFeedbackButton = feedback.getPositiveButton();
                        if (positiveFeedbackButton != null) {
                            positiveText = positiveFeedbackButton.getText();
                            if (positiveText == null) {
                                positiveText = "";
                            }
                        } else {
                            positiveText = "";
                        }
                    } else {
                        positiveText = "";
                    }
                } else {
                    positiveText = "";
                }
            } else {
                positiveText = null;
            }
            // The root container is visible only when getShowOriginalFlag is true (bits 0x1, 0x2,
            // 0x800). Example: field id 687 sets 0x2, and only the mask 0x803 overlaps it, so only
            // the root visibility is recomputed and applied.
            long rootFlags = dirtyFlags & 0x803L;
            if (rootFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.getShowOriginalFlag();
                } else {
                    visible = false;
                }
                if (rootFlags != 0L) {
                    dirtyFlags |= visible ? 0x80000L : 0x40000L;
                }
                if (!visible) {
                    rootVisibility = 8;
                } else {
                    rootVisibility = 0;
                }
            } else {
                rootVisibility = 0;
            }
            // Toggle text comes from getDisplayText under bits 0x1, 0x4 and 0x800, and is null
            // without a view model.
            toggleText = (dirtyFlags & 0x805L) != 0L && viewModel != null ? viewModel.getDisplayText() : null;
            // Negative button text uses the same empty-string fallbacks as the positive text,
            // keyed on bit 0x100 instead of 0x80.
            if ((dirtyFlags & 0x901L) != 0L && viewModel != null) {
                ReviewTranslationResponse response = viewModel.getDeviceTranslationResponse();
                if (response != null) {
                    FeedbackModel feedback = response.getFeedback();
                    if (feedback != null) {
                        FeedbackButton negativeFeedbackButton = feedback.getNegativeButton();
                        if (negativeFeedbackButton != null) {
                            negativeText = negativeFeedbackButton.getText();
                            if (negativeText == null) {
                                negativeText = "";
                            }
                        } else {
                            negativeText = "";
                        }
                    } else {
                        negativeText = "";
                    }
                } else {
                    negativeText = "";
                }
            } else {
                negativeText = null;
            }
            // The thanks message depends on bits 0x1, 0x400 and 0x800. It is the response message
            // when present, otherwise the app_thanks_for_feedback string, and null only without a
            // view model.
            if ((dirtyFlags & 0xc01L) != 0L && viewModel != null) {
                ReviewTranslationFeedbackResponse feedbackResponse = viewModel.getFeedbackResponse();
                if (feedbackResponse != null) {
                    thanksMessage = feedbackResponse.getMessage();
                    if (thanksMessage == null) {
                        thanksMessage = ResourceUtils.getString(StringRes.app_thanks_for_feedback);
                    }
                } else {
                    thanksMessage = ResourceUtils.getString(StringRes.app_thanks_for_feedback);
                }
            } else {
                thanksMessage = null;
            }
            // The feedback button container depends on bits 0x1, 0x20 and 0x800. It is treated as
            // hidden when there is no view model.
            showFeedbackButtons = (dirtyFlags & 0x821L) != 0L && viewModel != null ? viewModel.showFeedbackButtons : false;
            // The translation image is visible only while showingTranslation is true (bits 0x1,
            // 0x10, 0x800).
            long translationFlags = dirtyFlags & 0x811L;
            if (translationFlags != 0L) {
                boolean showingTranslation;
                if (viewModel != null) {
                    showingTranslation = viewModel.showingTranslation;
                } else {
                    showingTranslation = false;
                }
                if (translationFlags != 0L) {
                    dirtyFlags |= showingTranslation ? 0x2000L : 0x1000L;
                }
                if (!showingTranslation) {
                    translationImageVisibility = 8;
                } else {
                    translationImageVisibility = 0;
                }
            } else {
                translationImageVisibility = 0;
            }
            // progressVisibility starts at 0 and changes to 8 only when fetchingTranslation is
            // false (bits 0x1, 0x8, 0x800).
            long progressFlags = dirtyFlags & 0x809L;
            if (progressFlags != 0L) {
                boolean fetchingTranslation;
                if (viewModel != null) {
                    fetchingTranslation = viewModel.fetchingTranslation;
                } else {
                    fetchingTranslation = false;
                }
                if (progressFlags != 0L) {
                    dirtyFlags |= fetchingTranslation ? 0x8000L : 0x4000L;
                }
                if (!fetchingTranslation) {
                    progressVisibility = 8;
                }
            }
            // The condition assigns feedbackText while testing it, so a found text is kept and any
            // null along the chain becomes an empty string. The text stays null when bits 0x1,
            // 0x40 and 0x800 are clear or there is no view model.
            if ((dirtyFlags & 0x841L) != 0L && viewModel != null) {
                ReviewTranslationResponse response = viewModel.getDeviceTranslationResponse();
                FeedbackModel feedback;
                if (response == null || (feedback = response.getFeedback()) == null
                        || (feedbackText = feedback.getFeedbackText()) == null) {
                    feedbackText = "";
                }
            }
        } else {
            feedbackText = null;
            negativeText = null;
            positiveText = null;
            toggleText = null;
            thanksMessage = null;
            rootVisibility = 0;
            progressVisibility = 0;
            thanksVisibility = 0;
            translationImageVisibility = 0;
            showFeedbackButtons = false;
        }
        // Each view is touched only when its own mask overlaps the bits taken at the start. These
        // are the same masks used to compute its value above.
        if ((dirtyFlags & 0x803L) != 0L) {
            this.rootContainer.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            this.loadingProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0L) {
            ViewUtils2.setVisible(this.feedbackContainer, showFeedbackButtons);
        }
        if ((dirtyFlags & 0x841L) != 0L) {
            TextViewBindingAdapter.setText(this.feedbackTextView, feedbackText);
        }
        if ((dirtyFlags & 0xa01L) != 0L) {
            this.thanksContainer.setVisibility(thanksVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.thanksTextView, thanksMessage);
        }
        // Listeners are attached only on a full refresh, since the three listener fields are final
        // and never change.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.negativeButton.setOnClickListener(negativeClickListener);
            this.positiveButton.setOnClickListener(positiveClickListener);
            this.toggleButton.setOnClickListener(toggleClickListener);
        }
        if ((dirtyFlags & 0x901L) != 0L) {
            TextViewBindingAdapter.setText(this.negativeButton, negativeText);
        }
        if ((dirtyFlags & 0x881L) != 0L) {
            TextViewBindingAdapter.setText(this.positiveButton, positiveText);
        }
        if ((dirtyFlags & 0x811L) != 0L) {
            this.translationImage.setVisibility(translationImageVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0L) {
            TextViewBindingAdapter.setText(this.toggleButton, toggleText);
        }
    }

    /**
     * Created once in the constructor, each wrapping this binding with its own source id.
     */
    public final android.view.View.OnClickListener negativeClickListener;
    public final android.view.View.OnClickListener toggleClickListener;
    public final android.view.View.OnClickListener positiveClickListener;

    // 1: toggle translation, 2: positive feedback, 3: negative feedback
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Feedback clicks are ignored while sendingFeedback is true or there is no view model.
        // Otherwise onFeedbackButtonClick gets the matching FeedbackButton, or null if the
        // response, its feedback or the button is missing.
        if ((sourceId) != (1)) {
            FeedbackButton feedbackButton = null;
            if ((sourceId) != (2)) {
                if ((sourceId) == (3)) {
                    ReviewTranslationViewModel2 viewModel = this.viewModel;
                    if (viewModel != null && !viewModel.sendingFeedback) {
                        ReviewTranslationResponse response = viewModel.getDeviceTranslationResponse();
                        if (response != null) {
                            FeedbackModel feedback = response.getFeedback();
                            if (feedback != null) {
                                feedbackButton = feedback.getNegativeButton();
                            }
                        }
                        viewModel.onFeedbackButtonClick(feedbackButton);
                    }
                }
            }
            else {
                ReviewTranslationViewModel2 viewModel = this.viewModel;
                if (viewModel != null && !viewModel.sendingFeedback) {
                    ReviewTranslationResponse response = viewModel.getDeviceTranslationResponse();
                    if (response != null) {
                        FeedbackModel feedback = response.getFeedback();
                        if (feedback != null) {
                            feedbackButton = feedback.getPositiveButton();
                        }
                    }
                    viewModel.onFeedbackButtonClick(feedbackButton);
                }
            }
        }
        else {
            // When the translation is showing, the toggle hides it along with the feedback
            // response and buttons. It then notifies the listener if the weak reference still
            // holds one.
            ReviewTranslationViewModel2 viewModel = this.viewModel;
            if (viewModel != null) {
                if (viewModel.showingTranslation) {
                    viewModel.setShowTranslatedReview(false);
                    viewModel.setShowFeedbackResponse(false);
                    viewModel.setShowFeedbackButtons(false);
                    WeakReference<ReviewTranslationListener> viewRef = viewModel.getViewRef();
                    if (viewRef != null) {
                        ReviewTranslationListener listener = viewRef.get();
                        if (listener != null) {
                            listener.onTranslationHidden();
                        }
                    }
                }
                else {
                    // When hidden, a cached device response is reapplied through
                    // onTranslationFetched without a new fetch. Otherwise a fetch starts only if
                    // none is already in progress.
                    ReviewTranslationResponse response = viewModel.getDeviceTranslationResponse();
                    if (response != null) {
                        viewModel.onTranslationFetched(response);
                    }
                    else if (!viewModel.fetchingTranslation) {
                        // Setting the flag first means a second toggle while this fetch is pending
                        // takes neither of these branches.
                        viewModel.setFetchingTranslation(true);
                        TranslationData translationData = viewModel.getTranslationData();
                        if (translationData != null) {
                            String id = translationData.getId();
                            if (id != null) {
                                WeakReference<ReviewTranslationListener> viewRef = viewModel.getViewRef();
                                if (viewRef != null) {
                                    ReviewTranslationListener listener = viewRef.get();
                                    if (listener != null) {
                                        listener.fetchTranslation(id, viewModel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
