/*
 * Runs a review-writing screen that keeps one fragment per tag, "DEFAULT" or "FORCED", and
 * switches between them from a two-button radio group. The static launchers put the restaurant,
 * rating, review id or draft, and trigger page into Intent extras, and showFragment later hands
 * those extras to each fragment it creates. A radio change goes through showDraftPopupOrSwitch,
 * which may first show a save, discard or cancel popup, and then through showFragment, which hides
 * the current fragment and shows, rebuilds or adds the target. The fields fragment,
 * currentFragmentTag, identifierChanged and sectionItems are shared across these steps. Back
 * presses, touches and activity results are passed to whichever fragment is active, so onCreate
 * must have shown one first.
 */
package com.zomato.library.garsario.reviews.writereview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.garsario.model.AlertData;
import com.zomato.library.garsario.model.Draft;
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem;
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZRadioButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.Review;

import app.common.ui.window.WindowHelpers;
import app.binding.reviews.AppLayoutIds;
import app.binding.reviews.AppResourceIds;
import app.binding.reviews.IdResources;
import app.garsario.GarsaRio;
import garsario.writereview.databinding.WriteReviewBinding;
import reviews.model.PageHeaderData2;
import reviews.model.ToggleItemData;
import app.review.post.ExitDialogActions;
import app.review.post.PopupViewHolder;
import app.review.post.ReviewPostPresenter;
import app.review.post.WriteReviewViewModel;
import app.feed.RestaurantSnippetData;

import app.ui.text.ViewUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WriteReviewActivity extends BaseAppCompactActivity {
    /**
     * Holds the same popup type string that onBackPressed passes to the fragment.
     */
    public static String backButtonPopupType = "POPUP_TYPE_BACK_BUTTON_PRESSED";
    /**
     * The fragment most recently chosen by showFragment. dispatchTouchEvent, onBackPressed and
     * onActivityResult dereference it directly, so they rely on onCreate having set it.
     */
    public WriteReviewFragment fragment;
    public RadioGroup radioGroup;
    /**
     * Index 0 is the dining button and index 1 the delivery button, both set in onCreate.
     * bindSections maps toggle item i onto button i, so any toggle items past the second are not
     * shown.
     */
    public ZRadioButton[] radioButtons = new ZRadioButton[2];
    public ZTextView sectionHeader;
    public ZTextView ratingHeader;
    public ZRadioButton selectedRadioButton;
    /**
     * Null until the first showFragment, so that first call has no current fragment to hide.
     */
    public String currentFragmentTag;
    /**
     * Toggle items from the last bindSections. The radio listener reads the experience of item 0
     * or item 1 from this list.
     */
    public List<ReviewSectionItem> sectionItems = new ArrayList<>();
    /**
     * When set, the radio listener consumes one checked change and clears the flag instead of
     * switching fragments.
     */
    public boolean ignoreNextCheck = false;
    /**
     * Set by showFragment when an existing fragment's identifier differs from the requested one.
     * It is cleared at the end of showFragment and after every radio callback.
     */
    public boolean identifierChanged = false;

    /**
     * Any parse failure, including a null or non-numeric string such as "abc", is logged and sent
     * on as review id 0.
     */
    public static void startWriteReviewWithParsedId(Activity activity, int resId, double userRating, String reviewId, String triggerPage) {
        int parsedReviewId;
        try {
            parsedReviewId = Integer.parseInt(reviewId);
        } catch (Exception e) {
            ZCrashLogger.e(e);
            parsedReviewId = 0;
        }
        startWriteReview(activity, resId, userRating, parsedReviewId, triggerPage);
    }

    /**
     * A logged-out user is sent to openReviewPage, so this screen only opens when isLoggedIn is
     * true.
     */
    public static void startWriteReview(Activity activity, int resId, double userRating, int reviewId, String triggerPage) {
        if (GarsaRio.garsaRioCommunicator.isLoggedIn()) {
            Intent intent = new Intent(activity, WriteReviewActivity.class);
            intent.putExtra("res_id", resId);
            intent.putExtra("user_rating", userRating);
            intent.putExtra("user_review_id", reviewId);
            intent.putExtra("trigger_page", triggerPage);
            activity.startActivity(intent);
            return;
        }
        GarsaRio.garsaRioCommunicator.openReviewPage(activity);
    }

    /**
     * No res_id is put here. showFragment later takes it from the draft if the user switches to a
     * different experience.
     */
    public static void startWriteReviewFromDraft(Activity activity, Draft draft, String triggerPage) {
        if (GarsaRio.garsaRioCommunicator.isLoggedIn()) {
            Intent intent = new Intent(activity, WriteReviewActivity.class);
            intent.putExtra("draft", draft);
            intent.putExtra("experience_type", draft.getExperience());
            intent.putExtra("trigger_page", triggerPage);
            activity.startActivity(intent);
            return;
        }
        GarsaRio.garsaRioCommunicator.openReviewPage(activity);
    }

    /**
     * Goes through the string-parsing launcher, so a malformed browser review id becomes 0.
     */
    public static void startWriteReviewFromBrowser(Activity activity, RestaurantSnippetData restaurantSnippetData, String triggerPage) {
        startWriteReviewWithParsedId(activity, restaurantSnippetData.getResId(), restaurantSnippetData.getBrowserGivenRestaurantRating(), restaurantSnippetData.getBrowserReviewId(), triggerPage);
    }

    public static void startWriteReviewForRestaurant(Activity activity, RestaurantCompact restaurantCompact, Review review, String triggerPage) {
        if (GarsaRio.garsaRioCommunicator.isLoggedIn()) {
            // The rating is narrowed to float before being widened back to double, so it keeps
            // only float precision.
            double userRating = (float) restaurantCompact.getRating_user();
            Intent intent = new Intent(activity, WriteReviewActivity.class);
            intent.putExtra("res_id", restaurantCompact.getId());
            intent.putExtra("user_review", (Serializable) null);
            intent.putExtra("user_rating", userRating);
            intent.putExtra("user_review_id", restaurantCompact.getMyReviewId());
            intent.putExtra("trigger_page", triggerPage);
            activity.startActivity(intent);
            return;
        }
        GarsaRio.garsaRioCommunicator.openReviewPage(activity);
    }

    /**
     * Returns the first item whose type matches by content, or null for a null or empty list or
     * when nothing matches. type must be non-null, because contentEquals is called on it.
     */
    public final ReviewSectionItem findSectionItemByType(List<ReviewSectionItem> list, String type) {
        if (list != null && list.size() > 0) {
            for (ReviewSectionItem reviewSectionItem : list) {
                if (reviewSectionItem.getType() != null && type.contentEquals(reviewSectionItem.getType())) {
                    return reviewSectionItem;
                }
            }
        }
        return null;
    }

    public final void showDraftPopupOrSwitch(final String tag, final String identifier) {
        WriteReviewFragment writeReviewFragment = this.fragment;
        if (writeReviewFragment != null) {
            WriteReviewBinding binding = writeReviewFragment.getBinding();
            ZEditTextFinal zEditTextFinal;
            if (binding != null) {
                zEditTextFinal = binding.tagInput;
            } else {
                zEditTextFinal = null;
            }
            WriteReviewViewModel viewModel = writeReviewFragment.getViewModel();
            // The tag-input text is passed as null when the binding is gone, and the view model
            // decides from it and the collected tags whether the popup is needed.
            if (viewModel != null && viewModel.canShowTagPrompt(zEditTextFinal != null ? zEditTextFinal.getText() : null, writeReviewFragment.collectReviewTags())) {
                FragmentActivity activity = writeReviewFragment.getActivity();
                // If the fragment has no activity or context, neither the popup nor the switch
                // happens.
                if (activity != null) {
                    Context context = writeReviewFragment.getContext();
                    if (context != null) {
                        WriteReviewViewModel popupViewModel = writeReviewFragment.getViewModel();
                        if (popupViewModel != null) {
                            popupViewModel.trackDraftPopupLoaded();
                        }
                        View dialogView = LayoutInflater.from(context).inflate(AppLayoutIds.write_review_popup, null, false);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setView(dialogView);
                        AlertDialog dialog = builder.create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Colour 0 is transparent in Android's ARGB ints.
                            WindowHelpers.setBackgroundColor(0, window);
                        }
                        // The actions get the pending tag and identifier, so the button the user
                        // picks can carry on the switch after the dialog.
                        ExitDialogActions exitDialogActions = new ExitDialogActions(context, dialog, activity, writeReviewFragment, tag, identifier);
                        PopupViewHolder popupViewHolder = new PopupViewHolder(dialogView, exitDialogActions);
                        // Back presses and outside taps cannot dismiss the dialog, so the user has
                        // to pick one of the three buttons.
                        dialog.setCancelable(false);
                        AlertData alertData = new AlertData();
                        String title = context.getString(AppResourceIds.post_the_progress);
                        alertData.setTitle(new TextData(title));
                        String message = context.getString(AppResourceIds.draft_save_confirmation_msg);
                        alertData.setMessage(new TextData(message));
                        ButtonData positiveAction = new ButtonData();
                        positiveAction.setText(context.getString(AppResourceIds.save_draft));
                        alertData.setPositiveAction(positiveAction);
                        ButtonData negativeAction = new ButtonData();
                        WriteReviewViewModel labelViewModel = writeReviewFragment.getViewModel();
                        // Uses the discard label when the view model reports a session identifier;
                        // otherwise it uses the small_delete label, which also applies when there
                        // is no view model.
                        negativeAction.setText(context.getString(labelViewModel != null && labelViewModel.hasSessionIdentifier() ? AppResourceIds.discard : AppResourceIds.small_delete));
                        alertData.setNegativeAction(negativeAction);
                        ButtonData neutralAction = new ButtonData();
                        neutralAction.setText(context.getString(AppResourceIds.cancel));
                        alertData.setNeutralAction(neutralAction);
                        popupViewHolder.bindAlert(alertData);
                        dialog.show();
                        // Dialog takes 80% of the screen width
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        Window shownWindow = dialog.getWindow();
                        params.copyFrom(shownWindow != null ? shownWindow.getAttributes() : null);
                        // For example, a 1080 px screen gives 864, and a 1081 px screen gives
                        // 864.8, which the int cast truncates to 864.
                        params.width = (int) (ViewUtils.getScreenWidth() * 0.8);
                        Window resizedWindow = dialog.getWindow();
                        if (resizedWindow != null) {
                            resizedWindow.setAttributes(params);
                        }
                    }
                }
            } else {
                FragmentActivity activity = writeReviewFragment.getActivity();
                // The direct switch runs only when the fragment's host is this activity type.
                WriteReviewActivity writeReviewActivity = activity instanceof WriteReviewActivity ? (WriteReviewActivity) activity : null;
                if (writeReviewActivity != null) {
                    writeReviewActivity.showFragment(tag, identifier, false);
                }
            }
            return;
        }
        // With no fragment yet, as on the first call from onCreate, there is nothing to prompt
        // about, so the switch happens at once.
        showFragment(tag, identifier, false);
    }

    /**
     * Hides the current fragment, then shows the existing fragment for tag, replaces it with a new
     * one, or adds one if none exists. forceReplaceCurrent marks the outgoing fragment so it is
     * rebuilt the next time it is shown. Both commits use commitNow, so the change has run when
     * the method returns.
     */
    public void showFragment(String tag, String identifier, boolean forceReplaceCurrent) {
        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction backStackTransaction = supportFragmentManager.beginTransaction();
        WriteReviewFragment targetFragment = (WriteReviewFragment) supportFragmentManager.findFragmentByTag(tag);
        if (targetFragment != null) {
            WriteReviewViewModel targetViewModel = targetFragment.getViewModel();
            String targetIdentifier;
            // A missing view model or identifier counts as "", which skips the comparison and
            // leaves identifierChanged as it was.
            if (targetViewModel == null || (targetIdentifier = targetViewModel.getIdentifier()) == null) {
                targetIdentifier = "";
            }
            if (!targetIdentifier.isEmpty()) {
                WriteReviewViewModel comparedViewModel = targetFragment.getViewModel();
                String comparedIdentifier;
                if (comparedViewModel == null || (comparedIdentifier = comparedViewModel.getIdentifier()) == null) {
                    comparedIdentifier = "";
                }
                // For example, stored "dining" against requested "DELIVERY" sets the flag, while
                // "Dining" against "dining" does not.
                if (!comparedIdentifier.equalsIgnoreCase(identifier)) {
                    this.identifierChanged = true;
                }
            }
        }
        if (targetFragment != null) {
            // When tag equals currentFragmentTag this is the target itself: it is hidden and then
            // shown again, or removed, within the same transaction.
            WriteReviewFragment currentFragment = (WriteReviewFragment) supportFragmentManager.findFragmentByTag(this.currentFragmentTag);
            if (!TextUtils.isEmpty(this.currentFragmentTag) && currentFragment != null) {
                if (forceReplaceCurrent) {
                    currentFragment.forceReplace = true;
                }
                backStackTransaction.hide(currentFragment);
            }
            // A fresh fragment is needed when forced or when the draft belongs to another experience
            if (targetFragment.forceReplace || (isDraftExperienceChanged(getIntent().getExtras(), identifier) && this.identifierChanged)) {
                // The removal, together with the pending hide, is committed at once before a new
                // fragment is added under the same tag, so the tag lookup cannot return the old
                // instance.
                backStackTransaction.remove(targetFragment);
                backStackTransaction.commitNow();
                backStackTransaction = supportFragmentManager.beginTransaction();
                targetFragment = new WriteReviewFragment();
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    // Example: a draft for "dining" while switching to "delivery" becomes a plain
                    // request with the draft's restaurant id and the new experience. The draft is
                    // dropped from the arguments.
                    if (extras.get("draft") != null && isDraftExperienceChanged(extras, identifier)) {
                        extras.putSerializable("res_id", (int) ((Draft) extras.get("draft")).getResid());
                        extras.putSerializable("experience_type", identifier);
                        extras.remove("draft");
                    }
                } else {
                    extras = null;
                }
                // A non-empty identifier overrides experience_type. An empty one, as on the first
                // call from onCreate, keeps the launch extras unchanged.
                if (!TextUtils.isEmpty(identifier)) {
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    extras.putString("experience_type", identifier);
                }
                targetFragment.setArguments(extras);
                backStackTransaction.add(IdResources.container, targetFragment, tag);
            } else {
                backStackTransaction.show(targetFragment);
            }
        } else {
            WriteReviewFragment currentFragment = (WriteReviewFragment) supportFragmentManager.findFragmentByTag(this.currentFragmentTag);
            // In this branch a forced outgoing fragment is only flagged, and the new fragment is
            // added without a hide step.
            if (!TextUtils.isEmpty(this.currentFragmentTag) && currentFragment != null && forceReplaceCurrent) {
                currentFragment.forceReplace = true;
            }
            targetFragment = new WriteReviewFragment();
            Bundle extras = getIntent().getExtras();
            if (!TextUtils.isEmpty(identifier)) {
                if (extras == null) {
                    extras = new Bundle();
                }
                extras.putString("experience_type", identifier);
            }
            targetFragment.setArguments(extras);
            backStackTransaction.add(IdResources.container, targetFragment, tag);
        }
        // Cleared here so that an old mismatch cannot force a rebuild on a later switch.
        this.identifierChanged = false;
        this.fragment = targetFragment;
        // The previous experience for tracking is assumed to be diningType, unless the new
        // identifier equals diningType, in which case it is deliveryType. identifier must be
        // non-null here, and tracking is skipped when the view model is null.
        String previousIdentifier = WriteReviewFragment.diningType;
        if (this.fragment.getViewModel() != null) {
            if (identifier.equalsIgnoreCase(previousIdentifier)) {
                previousIdentifier = WriteReviewFragment.deliveryType;
            }
            this.fragment.getViewModel().trackSwitchedToggle(identifier, previousIdentifier);
        }
        this.currentFragmentTag = tag;
        // Committed last, after fragment and currentFragmentTag already point at the target.
        backStackTransaction.commitNow();
    }

    /**
     * True only when the bundle has a draft whose experience is non-null and differs, ignoring
     * case, from identifier. A null bundle, a missing draft or a null experience all give false,
     * and so does "Dining" against "dining".
     */
    public final boolean isDraftExperienceChanged(Bundle bundle, String identifier) {
        boolean z = false;
        if (bundle == null) {
            return false;
        }
        if (!(bundle.get("draft") == null || ((Draft) bundle.get("draft")).getExperience() == null || ((Draft) bundle.get("draft")).getExperience().equalsIgnoreCase(identifier))) {
            z = true;
        }
        return z;
    }

    /**
     * bindSections hides the shimmer once the sections have been bound.
     */
    public void setShimmerVisible(boolean z) {
        if (z) {
            findViewById(IdResources.shimmerView).setVisibility(View.VISIBLE);
        } else {
            findViewById(IdResources.shimmerView).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the radio group only when the toggle section has more than one item, labels up to two
     * buttons, and sets the header texts. The shimmer is always hidden at the end.
     */
    public void bindSections(String header, List<ReviewSectionItem> list) {
        ReviewSectionItem findSectionItemByType = findSectionItemByType(list, "TOGGLE_OBJECTS");
        List<ReviewSectionItem> items;
        if (findSectionItemByType == null || findSectionItemByType.getItems() == null || findSectionItemByType.getItems().size() <= 0) {
            this.radioGroup.setVisibility(View.GONE);
        } else {
            items = findSectionItemByType.getItems();
            // sectionItems is replaced only when the toggle section has items; otherwise the
            // previous list stays.
            this.sectionItems = items;
            if (items.size() > 1) {
                this.radioGroup.setVisibility(View.VISIBLE);
                int i = 0;
                for (ReviewSectionItem reviewSectionItem : this.sectionItems) {
                    ToggleItemData toggleItemData = (ToggleItemData) reviewSectionItem.getData();
                    if (toggleItemData != null && i < this.radioButtons.length) {
                        TextData textData = toggleItemData.getTitle();
                        if (textData != null) {
                            this.radioButtons[i].setText(textData.getText());
                            // Changing a checked state fires the group listener and so a switch.
                            // Comparing first keeps a re-bind from firing it when nothing changed.
                            // isSelected must be non-null, since it is unboxed.
                            if (this.radioButtons[i].isChecked() != toggleItemData.isSelected().booleanValue()) {
                                this.radioButtons[i].setChecked(toggleItemData.isSelected().booleanValue());
                            }
                        }
                    }
                    i++;
                }
            } else {
                this.radioGroup.setVisibility(View.GONE);
            }
        }
        this.sectionHeader.setText(header);
        findSectionItemByType = findSectionItemByType(list, "PAGE_HEADER");
        // The page header title is applied only when that section has data, and that data is cast
        // to PageHeaderData2.
        if (!(findSectionItemByType == null || findSectionItemByType.getData() == null || ((PageHeaderData2) findSectionItemByType.getData()) == null)) {
            TextData textData2 = ((PageHeaderData2) findSectionItemByType.getData()).getTitle();
            ViewUtils2.setTextData(this.ratingHeader, textData2);
        }
        setShimmerVisible(false);
    }

    // Touches outside the fragment's floating container hide it
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        WriteReviewFragment writeReviewFragment = this.fragment;
        ViewGroup floatingContainer = null;
        // Assumes a fragment is already set, which onCreate does before any touch can arrive.
        WriteReviewBinding binding = writeReviewFragment.getBinding();
        if (binding != null) {
            floatingContainer = binding.tagContainer;
        }
        if (floatingContainer != null && floatingContainer.getVisibility() == View.VISIBLE) {
            floatingContainer.getGlobalVisibleRect(writeReviewFragment.floatingContainerRect);
            // Only an ACTION_DOWN whose rounded coordinates fall outside the container's visible
            // rectangle closes the tag selection. Moves and ups never do.
            if (!writeReviewFragment.floatingContainerRect.contains((int) motionEvent.getX(), (int) motionEvent.getY()) && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                writeReviewFragment.hideTagSelection();
            }
        }
        // The event is always passed on, so the touch still reaches the views after the tag
        // selection is hidden.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        WriteReviewFragment writeReviewFragment = this.fragment;
        // Request 6969 carries the selected photos, and any result code is accepted as long as the
        // intent is non-null.
        if (requestCode == 6969 && intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("selected_media_photo_list");
            // A value that is not an ArrayList is treated as absent.
            if (!(serializableExtra instanceof ArrayList)) {
                serializableExtra = null;
            }
            ArrayList arrayList = (ArrayList) serializableExtra;
            // An empty or missing list leaves the session's photos unchanged and records nothing.
            if (arrayList != null && arrayList.size() > 0) {
                WriteReviewViewModel viewModel = writeReviewFragment.getViewModel();
                if (viewModel != null) {
                    ReviewPostPresenter session = viewModel.getSession();
                    if (session != null) {
                        session.photos = arrayList;
                    }
                    viewModel.notifyPropertyChanged(612);
                    viewModel.markPendingSave();
                    ReviewPostPresenter currentSession = viewModel.getSession();
                    // Tracking uses restaurant id 0 when there is no session, and an empty string
                    // when there is no identifier.
                    int resId = currentSession != null ? currentSession.resId : 0;
                    GarsaRio.garsaRioCommunicator.trackReviewPageMediaSelect(resId, arrayList.size(), viewModel.getIdentifier() != null ? viewModel.getIdentifier() : "");
                }
            }
        } else if (requestCode == WriteReviewFragment.defaultId && resultCode == RESULT_OK) {
            // Only a RESULT_OK for the fragment's default request code finishes the host activity.
            Activity activity = writeReviewFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so any closing of the screen is left to the
        // fragment's handler.
        this.fragment.onBackClicked("POPUP_TYPE_BACK_BUTTON_PRESSED");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(AppLayoutIds.activity_write_review_parent);
        // The light status-bar flag needs API 23, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }
        this.radioGroup = (RadioGroup) findViewById(IdResources.radio_group);
        this.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The dining id switches to the first item's experience under "DEFAULT". Any other
                // id uses the second item's experience, or the first if there is only one, under
                // "FORCED". A NullPointerException from missing data is logged rather than thrown.
                if (checkedId == IdResources.dining) {
                    try {
                        if (WriteReviewActivity.this.ignoreNextCheck) {
                            WriteReviewActivity.this.ignoreNextCheck = false;
                        } else {
                            WriteReviewActivity writeReviewActivity = WriteReviewActivity.this;
                            writeReviewActivity.selectedRadioButton = writeReviewActivity.radioButtons[0];
                            String experience = ((ToggleItemData) WriteReviewActivity.this.sectionItems.get(0).getData()).getExperience();
                            WriteReviewActivity.this.showDraftPopupOrSwitch("DEFAULT", experience);
                        }
                    } catch (NullPointerException e) {
                        ZCrashLogger.e(e);
                    }
                } else {
                    try {
                        if (WriteReviewActivity.this.ignoreNextCheck) {
                            WriteReviewActivity.this.ignoreNextCheck = false;
                        } else {
                            WriteReviewActivity writeReviewActivity2 = WriteReviewActivity.this;
                            writeReviewActivity2.selectedRadioButton = writeReviewActivity2.radioButtons[1];
                            String experience2 = ((ToggleItemData) WriteReviewActivity.this.sectionItems.get(0).getData()).getExperience();
                            if (WriteReviewActivity.this.sectionItems.size() > 1) {
                                experience2 = ((ToggleItemData) WriteReviewActivity.this.sectionItems.get(1).getData()).getExperience();
                            }
                            WriteReviewActivity.this.showDraftPopupOrSwitch("FORCED", experience2);
                        }
                    } catch (NullPointerException e2) {
                        ZCrashLogger.e(e2);
                    }
                }
                // Cleared after every callback, including one consumed by ignoreNextCheck.
                WriteReviewActivity.this.identifierChanged = false;
            }
        });
        // The buttons are set before the first switch below, which selectedRadioButton and
        // bindSections depend on.
        this.radioButtons[0] = (ZRadioButton) findViewById(IdResources.dining);
        this.radioButtons[1] = (ZRadioButton) findViewById(IdResources.delivery);
        this.selectedRadioButton = this.radioButtons[0];
        // fragment is still null, so this goes straight to showFragment with an empty identifier
        // and the launch extras as arguments.
        showDraftPopupOrSwitch("DEFAULT", "");
        this.sectionHeader = (ZTextView) findViewById(IdResources.sectionHeader);
        this.ratingHeader = (ZTextView) findViewById(IdResources.rating_selection_header);
        // The toolbar arrow goes through onBackPressed, so it gets the same fragment popup
        // handling as the system back button.
        findViewById(IdResources.toolbar_arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteReviewActivity.this.onBackPressed();
            }
        });
    }
}
