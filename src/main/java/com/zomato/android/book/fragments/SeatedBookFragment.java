/*
 * Shows a feedback screen for a seated booking: a restaurant snippet, a two-button question card
 * and a grid of selectable reasons laid out two per row. The lifecycle sets things up in order:
 * onCreate reads the arguments, onViewCreated caches the views, and onActivityCreated binds the
 * data and listeners to them. A tap on a reason updates the Reason objects and queues
 * ReasonSelectionTask work on selectedReasonIds. In single-select mode it then switches to a
 * response view; in multi-select mode it redraws the grid. finishWithResult puts the order id, the
 * support flag and either the joined reason ids or the seated message into the activity result
 * before closing.
 */
package com.zomato.android.book.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zomato.android.book.models.FeedbackButton;
import com.zomato.android.book.models.Reason;
import com.zomato.android.book.models.ReasonPopUp;
import com.zomato.android.book.models.SeatedPrompt;
import com.zomato.android.book.models.UserSeated;
import com.zomato.ui.android.buttons.ZButton;
import com.zomato.ui.android.buttons.ZOvalButton;
import com.zomato.ui.android.separators.ZSeparator;
import com.zomato.ui.android.snippets.RestaurantSnippet;
import com.zomato.ui.android.textViews.ZTextView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.base.book.core.R;
import app.booking.listeners.ReasonSelectionTask;
import app.booking.listeners.SeatedBookActionListener;
import app.booking.listeners.SeatedBookReloadListener;
import app.booking.listeners.SeatedFeedbackChoiceListener;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.color.SpannableTextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to SeatedBookActionListener, SeatedBookReloadListener,
 * SeatedFeedbackChoiceListener and ReasonSelectionTask. Its fields are public, so they act as
 * state shared with those collaborators.
 */
public class SeatedBookFragment extends Fragment {
    /**
     * Chooses which extra submitResult writes: reason_id when true, seated_message when false. The
     * inverse of this flag goes into reason_text.
     */
    public boolean reasonMode = false;
    /**
     * When true, a tap toggles only the tapped reason and the grid is redrawn. When false, a tap
     * selects one reason, clears the rest and switches straight to the response view.
     */
    public boolean multiSelect = false;
    public FragmentActivity activity;
    public View ratingContainer;
    public ZTextView headerText;
    public View rootView;
    public View crystalQuestionLayout;
    public UserSeated userSeated;
    public RestaurantSnippet restaurantSnippet;
    public ZSeparator separator;
    public RestaurantCompact restaurant;
    public FrameLayout greyContainer;
    public ZButton submitButton;
    public List<Reason> reasons;
    public EditText otherEditText;
    /**
     * Shared by every rendered row, so the other-text field is expanded or collapsed only when its
     * state actually changes.
     */
    public boolean hintShown = false;
    public String hint = "";
    /**
     * buttonColor, buttonText and responseCopy come from the response of the most recently
     * selected reason. showResponseView and setSubmitEnabled read them.
     */
    public String buttonColor;
    public String buttonText;
    public String responseCopy;
    public String themeColor;
    /**
     * Passed to each ReasonSelectionTask. If this is set to null, submitReason starts no task and
     * the change is not recorded.
     */
    public ArrayList<Integer> selectedReasonIds = new ArrayList<>(1);
    public boolean medioSupport;
    /**
     * While false, updateSubmitState leaves the submit button enabled whatever is selected.
     */
    public boolean needsPopUpCheck = false;
    public String orderId;

    /**
     * Relies on each reason cell's tag being its Integer index into reasons, as set by
     * addReasonRow and renderReasons. Clicks on anything other than a ZTextView are ignored. Null
     * entries are skipped.
     */
    public View.OnClickListener reasonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof ZTextView) {
                ZTextView zTextView = (ZTextView) v;
                if (reasons != null && reasons.size() > 0) {
                    for (int i = 0; i < reasons.size(); i++) {
                        Reason reason = reasons.get(i);
                        if (reason == null) {
                            continue;
                        }
                        if (multiSelect) {
                            // Only the tapped index flips. The response fields change only when it
                            // becomes selected, so deselecting keeps the previous button text,
                            // color and copy.
                            if (i == (int) zTextView.getTag()) {
                                reason.setSelected(!reason.isSelected());
                                submitReason(SeatedBookFragment.this, reason.getReasonId(), reason.isSelected());
                                if (reason.isSelected()) {
                                    // The tapped reason must have a non-null response here;
                                    // otherwise getResponse() throws.
                                    buttonColor = reason.getResponse().getButtonColor();
                                    buttonText = reason.getResponse().getButtonText();
                                    responseCopy = reason.getResponse().getCopy();
                                }
                            }
                        } else {
                            // Queues one task per non-null reason. Example: with three reasons and
                            // a tap on index 1, index 1 is queued as an add, then indices 0 and 2
                            // as removes, in index order.
                            if (i == (int) zTextView.getTag()) {
                                reason.setSelected(true);
                                submitReason(SeatedBookFragment.this, reason.getReasonId(), true);
                                buttonColor = reason.getResponse().getButtonColor();
                                buttonText = reason.getResponse().getButtonText();
                                responseCopy = reason.getResponse().getCopy();
                            } else {
                                reason.setSelected(false);
                                submitReason(SeatedBookFragment.this, reason.getReasonId(), false);
                            }
                        }
                    }
                    // Single-select finishes the choice at once. Multi-select rebuilds the rows so
                    // the new highlight shows and the submit state is checked again.
                    if (!multiSelect) {
                        showResponseView(SeatedBookFragment.this);
                    } else {
                        renderReasons(reasons);
                    }
                }

            }
        }
    };

    /**
     * Builds a comma-separated string with no trailing comma, because the prefix is empty only
     * before the first id. Example: [3, null, 7] gives "3,,7", and an empty list gives "".
     */
    public final String joinIds(ArrayList<Integer> list) {
        StringBuilder sb = new StringBuilder();
        String prefix = "";
        for (Integer id : list) {
            sb.append(prefix);
            prefix = ",";
            sb.append(id != null ? id.toString() : "");
        }
        return sb.toString();
    }

    /**
     * The id list is updated off the main thread on the serial executor, one task at a time in
     * submission order. When the list is null, no task is started and the selection change is
     * not recorded.
     */
    public static void submitReason(SeatedBookFragment fragment, int reasonId, boolean isAdd) {
        if (fragment.selectedReasonIds != null) {
            new ReasonSelectionTask(fragment, isAdd, reasonId).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, fragment.selectedReasonIds);
        }
    }

    /**
     * Checking if other reason exists and some reason has been selected with relevant text
     */
    public final void updateSubmitState(List<Reason> reasons) {
        // Needs userSeated to be set; it is only filled from the arguments in onCreate.
        ReasonPopUp reasonPopUp = userSeated.getReasonPopUp();
        boolean setEnabled = true;

        // Without a pop-up, without the check flag, or with a null or empty list, the button stays
        // enabled. Otherwise it is enabled only if some selected reason is of normal type, or is
        // of the other type with text typed. Example: if the only selected reason is the other
        // type and the field is empty, the button is disabled.
        if (reasonPopUp != null && needsPopUpCheck) {
            if (!ListUtils.isNullOrEmpty(reasons)) {
                setEnabled = false;
                for (Reason reason : reasons) {
                    if (reason.isSelected()) {
                        if (reason.isReasonTypeNormal() || (!reason.isReasonTypeNormal() && !TextUtils.isEmpty(otherEditText.getText().toString()))) {
                            setEnabled = true;
                            break;
                        }
                    }
                }
            }
        }
        setSubmitEnabled(setEnabled);
    }

    /**
     * The result has to be set before closeActivity calls onBackPressed, or the caller would not
     * receive this intent.
     */
    public final void finishWithResult() {
        submitResult();
        closeActivity();
    }

    /** Sets the activity's result from the current mode; the activity stays open. */
    public final void submitResult() {
        Intent intent = new Intent();
        intent.putExtra("order_id", orderId);
        intent.putExtra("is_medio_support", medioSupport);
        // Holds true when the seated-message path is used and false when reason ids are sent.
        intent.putExtra("reason_text", !reasonMode);
        String empty = "";
        if (reasonMode) {
            // Sends the comma-joined ids, such as "4,9", or an empty string when none are held.
            intent.putExtra("reason_id", !TextUtils.isEmpty(joinIds(selectedReasonIds)) ? joinIds(selectedReasonIds) : empty);
        } else {
            // Falls back to an empty string when the message is null or empty.
            intent.putExtra("seated_message", !TextUtils.isEmpty(userSeated.getSeatedMessage()) ? userSeated.getSeatedMessage() : empty);
        }
        activity.setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Fills one row with the reasons at index and index + 1, so the caller must ensure index + 1 <
     * reasons.size(). If either reason is null, the row is still added but stays blank, with no
     * text and no listeners.
     */
    public final void addReasonRow(final List<Reason> reasons, final int index, LinearLayout parent) {
        View reasonRow = activity.getLayoutInflater().inflate(R.layout.book_rate_reason_item, null);
        final ZTextView leftView = (ZTextView) reasonRow.findViewById(R.id.left_view);
        final ZTextView rightView = (ZTextView) reasonRow.findViewById(R.id.right_view);
        Reason leftReason = reasons.get(index);
        Reason rightReason = reasons.get(index + 1);

        if (leftReason != null && rightReason != null) {
            leftView.setText(leftReason.getDescription());
            rightView.setText(rightReason.getDescription());

            leftView.setOnClickListener(reasonClickListener);
            // The tag is the list index that reasonClickListener compares against to find the
            // tapped reason.
            leftView.setTag(index);

            rightView.setOnClickListener(reasonClickListener);
            rightView.setTag(index + 1);

            // A selected cell gets a white bubble drawn with the theme color. An unselected cell
            // gets the grey stroke and black text.
            if (leftReason.isSelected()) {
                ViewUtils.setBubbleBackground(leftView, ResourceUtils.getColorById(R.color.color_white), ResourceUtils.getDimensionPixelOffset2(R.dimen.zbutton_corner_radius_small),
                        SpannableTextUtils.parseColorOrZero(themeColor));
                leftView.setCustomColor(SpannableTextUtils.parseColorOrZero(themeColor));
                // Selecting a non-normal reason shows the other-text field with the hint.
                // hintShown keeps this from running again on later rows.
                if (!leftReason.isReasonTypeNormal() && !hintShown) {

                    otherEditText.setHint(hint);
                    ViewUtils.expandView(otherEditText, 250);
                    hintShown = true;
                }

            } else {
                leftView.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.rounded_grey_stroke_rect));
                leftView.setColorType(ZTextView.ZTextViewTextColorType.BLACK);
                // An unselected non-normal reason collapses the field, but only when it is
                // currently shown.
                if (!leftReason.isReasonTypeNormal() && hintShown) {
                    ViewUtils.collapseView(otherEditText, 250);
                    hintShown = false;
                }
            }

            if (rightReason.isSelected()) {
                ViewUtils.setBubbleBackground(rightView, ResourceUtils.getColorById(R.color.color_white), ResourceUtils.getDimensionPixelOffset2(R.dimen.zbutton_corner_radius_small), SpannableTextUtils.parseColorOrZero(themeColor));
                rightView.setCustomColor(SpannableTextUtils.parseColorOrZero(themeColor));
                if (!rightReason.isReasonTypeNormal() && !hintShown) {
                    otherEditText.setHint(hint);
                    ViewUtils.expandView(otherEditText, 250);
                    hintShown = true;

                }

            } else {
                rightView.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.rounded_grey_stroke_rect));
                rightView.setColorType(ZTextView.ZTextViewTextColorType.BLACK);
                if (!rightReason.isReasonTypeNormal() && hintShown) {
                    ViewUtils.collapseView(otherEditText, 250);
                    hintShown = false;
                }
            }
        }

        // Rechecked after each row, and once more by renderReasons after the last one.
        updateSubmitState(reasons);
        parent.addView(reasonRow);
    }

    /**
     * Does nothing for a null or empty list; in that case this.reasons and the current rows stay
     * as they are. Otherwise it stores the list so the click listener indexes the same objects,
     * then clears the layout and rebuilds it.
     */
    public final void renderReasons(final List<Reason> reasons) {
        if (reasons != null && reasons.size() > 0) {
            this.reasons = reasons;

            LinearLayout reasonsLayout = (LinearLayout) rootView.findViewById(R.id.reasons_layout);
            reasonsLayout.removeAllViews();

            // An odd count gets pairs first and then a last row of its own. Example: five reasons
            // give rows (0,1) and (2,3), then 4 alone. Four reasons give (0,1) and (2,3).
            if (reasons.size() % 2 != 0) {
                // The bound size - 1 stops the pair loop before the last index, so addReasonRow
                // never reads past the end.
                for (int index = 0; index < reasons.size() - 1; index += 2) {
                    addReasonRow(reasons, index, reasonsLayout);
                }
                Reason leftReason = reasons.get(reasons.size() - 1);
                int tag = reasons.size() - 1;
                View reasonRow = activity.getLayoutInflater().inflate(R.layout.book_rate_reason_item, null);
                ZTextView leftView = (ZTextView) reasonRow.findViewById(R.id.left_view);
                ZTextView rightView = (ZTextView) reasonRow.findViewById(R.id.right_view);
                // INVISIBLE rather than GONE keeps the empty cell's space, so the single cell
                // keeps the same width as cells in full rows.
                rightView.setVisibility(View.INVISIBLE);

                leftView.setText(leftReason.getDescription());

                leftView.setOnClickListener(reasonClickListener);
                leftView.setTag(tag);

                if (leftReason.isSelected()) {
                    ViewUtils.setBubbleBackground(leftView, ResourceUtils.getColorById(R.color.color_white), ResourceUtils.getDimensionPixelOffset2(R.dimen.zbutton_corner_radius_small),
                            SpannableTextUtils.parseColorOrZero(themeColor));
                    leftView.setCustomColor(SpannableTextUtils.parseColorOrZero(themeColor));

                    if (!leftReason.isReasonTypeNormal() && !hintShown) {

                        otherEditText.setHint(hint);
                        ViewUtils.expandView(otherEditText, 250);
                        hintShown = true;
                    }

                } else {
                    leftView.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.rounded_grey_stroke_rect));
                    leftView.setColorType(ZTextView.ZTextViewTextColorType.BLACK);
                    if (!leftReason.isReasonTypeNormal() && hintShown) {
                        ViewUtils.collapseView(otherEditText, 250);
                        hintShown = false;
                    }
                }

                reasonsLayout.addView(reasonRow);
            } else {
                for (int index = 0; index < reasons.size(); index += 2) {
                    addReasonRow(reasons, index, reasonsLayout);
                }
            }
            // Checks the submit state once after the whole grid is built.
            updateSubmitState(reasons);
        }
    }

    /**
     * Hides the reason area and shows the stored response copy in the header. It then enables
     * submit without checking the selection and restyles the button from the stored response. Its
     * click listener is replaced with a new SeatedBookActionListener.
     */
    public static void showResponseView(SeatedBookFragment fragment) {
        fragment.greyContainer.setVisibility(View.GONE);
        String responseText = fragment.responseCopy;
        if (fragment.headerText != null) {
            fragment.headerText.setText(responseText);
            fragment.headerText.setVisibility(View.VISIBLE);
        }
        fragment.setSubmitEnabled(true);
        fragment.submitButton.setText(fragment.buttonText);
        fragment.submitButton.setButtonCustomColor(SpannableTextUtils.parseColorOrZero(fragment.buttonColor));
        fragment.submitButton.setOnClickListener(new SeatedBookActionListener(fragment));
        fragment.submitButton.setVisibility(View.VISIBLE);

    }

    /**
     * Does nothing until onActivityCreated has set activity.
     */
    public void closeActivity() {
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();

        if (userSeated != null) {
            restaurant = userSeated.getRestaurant();

            int invcolor = ResourceUtils.getColorById(R.color.color_white);
            float radius = ResourceUtils.getDimensionPixelOffset2(R.dimen.corner_radius_small);
            float bottomLeftCornerRadius = 0.0f;


            // arrayRes1 puts the radius in its first four entries and zero in the last four.
            // arrayRes2 is the reverse, giving the restaurant card and the cards below it opposite
            // rounded edges.
            float[] arrayRes1 = new float[] { radius, radius, radius, radius, bottomLeftCornerRadius, bottomLeftCornerRadius, bottomLeftCornerRadius, bottomLeftCornerRadius };
            float[] arrayRes2 = new float[] { bottomLeftCornerRadius, bottomLeftCornerRadius, bottomLeftCornerRadius, bottomLeftCornerRadius, radius, radius, radius, radius };

            //Setting backgrounds
            ViewUtils.setBackgroundWithCornerRadii(rootView.findViewById(R.id.restaurant_container), invcolor, arrayRes1);
            ViewUtils.setBackgroundWithCornerRadii(ratingContainer, invcolor, arrayRes2);
            ViewUtils.setBackgroundWithCornerRadii(crystalQuestionLayout, invcolor, arrayRes2);

            submitButton.setOnClickListener(new SeatedBookActionListener(this));
            // A tap anywhere on the root layout goes to the reload listener.
            rootView.findViewById(R.id.root_layout).setOnClickListener(new SeatedBookReloadListener(this));

            // Hides the restaurant_container found inside the question card. The snippet used on
            // screen is looked up from rootView instead.
            crystalQuestionLayout.findViewById(R.id.restaurant_container).setVisibility(View.GONE);


            if (restaurantSnippet != null) {
                restaurantSnippet.setRestaurant(restaurant);
                restaurantSnippet.setVisibility(View.VISIBLE);

                separator.setVisibility(View.VISIBLE);
            }


            int dimen = ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_side);
            crystalQuestionLayout.findViewById(R.id.image_frame).setPadding(dimen, 0, dimen, 0);
            crystalQuestionLayout.findViewById(R.id.order_question).setPadding(dimen, 0, dimen, 0);

            ImageView image = (ImageView) crystalQuestionLayout.findViewById(R.id.order_question_image);
            TextView imageTextView = (TextView)  crystalQuestionLayout.findViewById(R.id.image_textview);
            ZTextView tvRateOrder = (ZTextView) crystalQuestionLayout.findViewById(R.id.order_question);
            ZOvalButton positiveButton = (ZOvalButton) crystalQuestionLayout.findViewById(R.id.positive_button);
            ZOvalButton negativeButton = (ZOvalButton) crystalQuestionLayout.findViewById(R.id.negative_button);

            SeatedPrompt seatedPrompt = userSeated.getSeatedPrompt();
            if (seatedPrompt != null) {
                List<FeedbackButton> buttons = seatedPrompt.getFeedbackButtons();
                // Binds only when there are exactly two buttons: the first goes to the negative
                // slot and the second to the positive. With any other count, both keep their
                // layout defaults.
                if (buttons != null && buttons.size() == 2) {
                    bindFeedbackButton(buttons.get(0), negativeButton, new SeatedFeedbackChoiceListener(this));
                    bindFeedbackButton(buttons.get(1),positiveButton, new SeatedFeedbackChoiceListener(this));
                }

                // An emoji, when given, is shown as text in place of the image.
                if (!TextUtils.isEmpty(seatedPrompt.getFeedbackEmoji())) {
                    imageTextView.setVisibility(View.VISIBLE);
                    imageTextView.setText(seatedPrompt.getFeedbackEmoji());
                    image.setVisibility(View.GONE);
                }

                tvRateOrder.setText(seatedPrompt.getFeedbackDescription());

                // Whenever a prompt exists, the rating container is hidden and the question card
                // is shown instead. Both get padding_side margins on the sides; the casts assume a
                // RelativeLayout parent.
                ratingContainer.setVisibility(View.GONE);

                RelativeLayout.LayoutParams buttonLayoutParams = (RelativeLayout.LayoutParams) ratingContainer.getLayoutParams();
                buttonLayoutParams.setMargins(ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_side), 0, ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_side), 0);
// Question Card
                RelativeLayout.LayoutParams questionLayoutParams = (RelativeLayout.LayoutParams) crystalQuestionLayout.getLayoutParams();
                questionLayoutParams.setMargins(ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_side), 0, ResourceUtils.getDimensionPixelOffset2(R.dimen.padding_side), 0);

                crystalQuestionLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * When enabled, the button takes its color from buttonColor; when disabled, it turns grey.
     * setEnabled also blocks clicks while disabled.
     */
    public final void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            submitButton.setCustomColor(SpannableTextUtils.parseColorOrZero(buttonColor), true);
        } else {
            submitButton.setCustomColor(ResourceUtils.getColorById(R.color.color_disabled_grey), true);
        }
        submitButton.setEnabled(enabled);
    }

    /**
     * Does nothing if either argument is null. The color is applied only when the button has one,
     * so the default style otherwise stays. The tag carries the button's action for the shared
     * listener to read.
     */
    public final void bindFeedbackButton(FeedbackButton button, ZOvalButton zOvalButton, View.OnClickListener onClickListener) {
        if (button == null || zOvalButton == null) {
            return;
        }
        zOvalButton.setOvalButtonText(button.getButtonText());
        if (!TextUtils.isEmpty(button.getButtonColor())) {
            zOvalButton.setOvalButtonCustomColor(SpannableTextUtils.parseColorOrZero(button.getButtonColor()));
        }

        zOvalButton.setTag(button.getButtonAction());
        zOvalButton.setOnClickListener(onClickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            if (getArguments().containsKey("user_seated")) {
                userSeated = (UserSeated) getArguments().getSerializable("user_seated");
            }

            if (getArguments().containsKey("is_medio_support")) {
                medioSupport = getArguments().getBoolean("is_medio_support");
            }
            if (getArguments().containsKey("order_id"))
                orderId = getArguments().getString("order_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, because the fragment manager adds the view to the
        // container itself.
        return inflater.inflate(R.layout.rate_book_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        restaurantSnippet = (RestaurantSnippet) view.findViewById(R.id.restaurant_container);
        submitButton = (ZButton) rootView.findViewById(R.id.btn_rating_submit);
        headerText = (ZTextView) rootView.findViewById(R.id.tv_please_rate_header);
        ratingContainer = rootView.findViewById(R.id.rating_container);
        crystalQuestionLayout = rootView.findViewById(R.id.ordering_crystal_question_layout);
        separator = (ZSeparator) rootView.findViewById(R.id.separator);
        greyContainer = (FrameLayout) rootView.findViewById(R.id.grey_container);
        // Used by updateSubmitState to check for typed text and by the row rendering to show or
        // hide the hint field.
        otherEditText = (EditText) rootView.findViewById(R.id.other_edittext);
    }
}
