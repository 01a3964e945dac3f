/*
 * Turns a tap into the final list of chosen dining options and sends it to the activity. It reads
 * the shared DiningPrefData, extends the selected ids using the option exception maps, then passes
 * them to DiningPrefActivity through the view model's listener.
 */
package book.diningpref.view;

import android.view.View;

import com.zomato.android.book.checkavailability.diningpref.DiningPrefActivity;

import java.util.ArrayList;

public class DiningPrefClickListener implements View.OnClickListener {

    public final DiningPrefViewModel viewModel;

    public DiningPrefClickListener(DiningPrefViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        DiningPrefViewModel.Listener listener = viewModel.listener;
        if (listener != null) {
            DiningPrefData data = viewModel.data;
            // Looping over the original list while adding to this copy avoids concurrent
            // modification and keeps added ids from being expanded in turn.
            ArrayList<String> selectedOptionIds = new ArrayList<>(data.selectedOptionIds);
            // For every exception of a selected option, also pick the first other option of that exception's question
            for (String optionId : data.selectedOptionIds) {
                if (data.optionExceptions.containsKey(optionId)) {
                    for (String exceptionId : data.optionExceptions.get(optionId)) {
                        String questionId = data.optionToQuestion.get(exceptionId);
                        // Example: selected option 5 excepts 7, and 7 belongs to question 2 with
                        // options 7, 8, 9, so 8 is added unless it is already present.
                        for (String siblingId : data.questionToOptions.get(questionId)) {
                            if (!siblingId.equals(exceptionId)) {
                                if (!selectedOptionIds.contains(siblingId)) {
                                    selectedOptionIds.add(siblingId);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            DiningPrefActivity.returnSelectedOptions(
                    ((DiningPrefActivity.ViewModelListener) listener).activity, selectedOptionIds);
        }
    }
}
