/*
 * Keeps the presenter's lists of selected reason ids and texts in step with the checkbox group as
 * boxes change, then recomputes whether submit is allowed. Items marked not selectable also drive
 * the group's visibility: checking one shows the group and unchecking it hides it.
 */
package app.feedback2;

import com.zomato.ui.android.buttonSet.ZCheckboxGroup;

import app.booking.viewmodel.CheckLabelItem;
import app.checkbox.CheckboxGroupViewModel;
import app.resources3.ListUtils;

import java.util.ArrayList;

public class ReasonCheckListener implements ZCheckboxGroup.CheckboxGroupListener {

    public final FeedbackViewModel viewModel;
    /**
     * Holds the checkbox group itself, whose visibility is toggled below.
     */
    public final CheckboxGroupViewModel ratingItem;

    public ReasonCheckListener(FeedbackViewModel viewModel, CheckboxGroupViewModel ratingItem) {
        this.viewModel = viewModel;
        this.ratingItem = ratingItem;
    }

    @Override
    public void onItemUnchecked(Object object) {
        CheckLabelItem item = (CheckLabelItem) object;

        FeedbackViewModel model = viewModel;
        // The item's count field carries the reason's feedback id, set in FeedbackDetailsCallback.
        Integer id = item.count;
        CharSequence text = item.getTitle();
        FeedbackPresenter presenter = model.presenter;
        if (!ListUtils.isNullOrEmpty(presenter.selectedReasonIds)) {
            // id is an Integer, so ArrayList.remove(Object) removes by value, not by index; for
            // example id 3 removes the entry 3 wherever it sits.
            presenter.selectedReasonIds.remove(id);
        }
        FeedbackPresenter textPresenter = model.presenter;
        String reasonText = (String) text;
        if (!ListUtils.isNullOrEmpty(textPresenter.selectedReasonTexts)) {
            textPresenter.selectedReasonTexts.remove(reasonText);
        }

        // Recomputed after both lists change, so unchecking the last reason on a rating below 4
        // turns submit off.
        viewModel.updateSubmitState();

        if (!item.selectable) {
            ratingItem.setVisible(false);
        }
    }

    @Override
    public void onItemChecked(Object object) {
        CheckLabelItem item = (CheckLabelItem) object;
        FeedbackViewModel model = viewModel;
        Integer id = item.count;
        CharSequence text = item.getTitle();
        FeedbackPresenter presenter = model.presenter;
        ArrayList<Integer> reasonIds = presenter.selectedReasonIds;
        // The contains checks keep each id and text at most once, even if the same item reports
        // checked twice.
        if (reasonIds != null && !reasonIds.contains(id)) {
            presenter.selectedReasonIds.add(id);
        }
        FeedbackPresenter textPresenter = model.presenter;
        String reasonText = (String) text;
        ArrayList<String> reasonTexts = textPresenter.selectedReasonTexts;
        if (reasonTexts != null && !reasonTexts.contains(reasonText)) {
            textPresenter.selectedReasonTexts.add(reasonText);
        }

        viewModel.updateSubmitState();

        if (!item.selectable) {
            ratingItem.setVisible(true);
        }
    }
}
