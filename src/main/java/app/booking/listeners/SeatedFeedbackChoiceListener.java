/*
 * Handles taps on the seated-booking screen's choice buttons, told apart by an integer tag. Tag 0
 * switches the fragment into reason mode and hides the question and rating views. If the booking
 * carries a reason pop-up that should show, it copies the pop-up's settings onto the fragment,
 * renders its reasons and wires the submit button. If the pop-up should not show, the result is
 * submitted at once. Tag 1 leaves reason mode, submits and closes the activity, and other tags do
 * nothing.
 */
package app.booking.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import app.resources3.ResourceUtils;
import app.ui.color.SpannableTextUtils;
import com.zomato.android.book.fragments.SeatedBookFragment;
import com.zomato.android.book.models.Reason;
import com.zomato.android.book.models.ReasonPopUp;
import com.zomato.ui.android.buttons.ZOvalButton;
import app.booking.ResourceDimens;
import app.booking.ResourceIds;
import app.booking.ResourceShapes;

import java.util.List;

public class SeatedFeedbackChoiceListener implements View.OnClickListener {
    public final SeatedBookFragment fragment;
    public SeatedFeedbackChoiceListener(SeatedBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Views that are not oval buttons return here, before their tag is unboxed.
        if (!(v instanceof ZOvalButton)) return;

        // Unboxing a missing or non-Integer tag throws, so every oval button wired to this
        // listener needs an Integer tag.
        int tag = (int) v.getTag();
        if (tag == 0) {
            fragment.reasonMode = true;
            fragment.crystalQuestionLayout.setVisibility(View.GONE);
            fragment.rootView.findViewById(ResourceIds.order_rating_bar).setVisibility(View.GONE);
            fragment.rootView.findViewById(ResourceIds.tv_feedback_header).setVisibility(View.GONE);
            fragment.rootView.findViewById(ResourceIds.rating_expression).setVisibility(View.GONE);
            final RelativeLayout.LayoutParams boxLayoutParams = (RelativeLayout.LayoutParams) fragment.ratingContainer.getLayoutParams();
            // This sets side padding on the left and right and zero on the top and bottom, editing
            // the existing params object in place.
            boxLayoutParams.setMargins(ResourceUtils.getDimensionPixelOffset(ResourceDimens.padding_side), 0, ResourceUtils.getDimensionPixelOffset(ResourceDimens.padding_side), 0);
            fragment.ratingContainer.setVisibility(View.VISIBLE);
            fragment.otherEditText.setMinHeight(ResourceUtils.getDimensionPixelOffset(ResourceDimens.reason_item_height));
            // The button is hidden here and shown again below only for multi-select pop-ups.
            fragment.submitButton.setVisibility(View.GONE);
            if (fragment.greyContainer != null) {
                fragment.greyContainer.setBackground(ResourceUtils.getDrawable(ResourceShapes.ordersdk_rounded_background_solid_grey));
            }
            if (fragment.userSeated != null) {
                ReasonPopUp reasonPopUp = fragment.userSeated.getReasonPopUp();
                if (reasonPopUp != null) {
                    // When the pop-up should not show, the result is submitted at once, but the
                    // activity stays open, unlike with tag 1.
                    if (!reasonPopUp.shouldShowPopup()) {
                        fragment.submitResult();
                    } else {
                        fragment.multiSelect = reasonPopUp.isMultiple();
                        fragment.needsPopUpCheck = reasonPopUp.isOptionsMandatory();
                        fragment.buttonColor = reasonPopUp.getBottomButtonColor();
                        fragment.themeColor = reasonPopUp.getReasonSelectedColor();
                        fragment.buttonText = reasonPopUp.getBottomButtonText();
                        fragment.hint = reasonPopUp.getOtherPlaceholderText();
                        List<Reason> reasons = reasonPopUp.getReasons();
                        // A null or empty reason list keeps the fragment's earlier reasons and
                        // renders nothing new.
                        if (reasons != null && reasons.size() > 0) {
                            fragment.reasons = reasons;
                            fragment.renderReasons(reasons);
                        }
                        String title = reasonPopUp.getHeading();
                        if (fragment.headerText != null) {
                            fragment.headerText.setText(title);
                            fragment.headerText.setVisibility(View.VISIBLE);
                        }
                        // The submit button is visible only for multi-select pop-ups.
                        fragment.submitButton.setVisibility(fragment.multiSelect ? View.VISIBLE : View.GONE);
                        // When options are mandatory, submit starts disabled; otherwise it starts
                        // enabled.
                        fragment.setSubmitEnabled(!fragment.needsPopUpCheck);
                        fragment.submitButton.setButtonCustomColor(SpannableTextUtils.parseColorOrZero(fragment.buttonColor));
                        fragment.submitButton.setText(fragment.buttonText);
                        fragment.submitButton.setOnClickListener(new SeatedReasonSubmitListener(fragment));
                        // Only mandatory options get a text watcher on the other-reason field.
                        if (fragment.needsPopUpCheck) {
                            fragment.otherEditText.addTextChangedListener(new OtherReasonTextWatcher(fragment));
                        }
                    }
                }
            }
        } else if (tag == 1) {
            // Reason mode is cleared before submitResult runs and before the activity closes.
            fragment.reasonMode = false;
            fragment.submitResult();
            fragment.closeActivity();
        }
    }
}
