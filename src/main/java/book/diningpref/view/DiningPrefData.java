/*
 * Reads a dining preference from the screen's extras and indexes it into lookup maps keyed by
 * string ids, alongside the running selection. The constructor fills the option-to-question,
 * question-to-options and option-to-exceptions maps in one pass. findQuestion looks questions up
 * by numeric id on the raw preference.
 */
package book.diningpref.view;

import android.os.Bundle;

import com.zomato.android.book.models.DiningOption;
import com.zomato.android.book.models.DiningPreference;
import com.zomato.android.book.models.QuestionInfo;

import app.lib.ui.kit.common.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiningPrefData extends BaseRequest {

    public DiningPreference diningPreference;

    /**
     * Starts empty; the view model's adapter callback removes from it and the click listener reads
     * it.
     */
    public ArrayList<String> selectedOptionIds;
    public HashMap<String, String> optionToQuestion;
    public HashMap<String, ArrayList<String>> questionToOptions;

    public HashMap<String, ArrayList<String>> optionExceptions;

    public DiningPrefData(Bundle extras) {
        this.extras = extras;
        selectedOptionIds = new ArrayList<>();
        optionToQuestion = new HashMap<>();
        questionToOptions = new HashMap<>();
        optionExceptions = new HashMap<>();
        // With no extras or no stored preference the maps stay empty and diningPreference stays
        // null.
        if(this.extras != null){
            diningPreference = (DiningPreference) this.extras.getSerializable("dining_pref");
        }
        if(diningPreference != null) {
            ArrayList<QuestionInfo> questionInfos = (ArrayList<QuestionInfo>) diningPreference.getQuestionInfoArrayList();
            int size = questionInfos.size();
            for (int i = 0; i < size; i++) {
                QuestionInfo questionInfo = questionInfos.get(i);
                String questionId = String.valueOf(questionInfo.getQuestionId());
                ArrayList<String> optionStrings = new ArrayList<>();
                List<DiningOption> diningOptions = questionInfo.getDiningOptionList();
                for (DiningOption option : diningOptions) {
                    String optionId = String.valueOf(option.getOptionId());
                    optionStrings.add(optionId);

                    ArrayList<String> exceptionStrings = new ArrayList<>();
                    List<Integer> exceptionIds = option.getExceptionList();
                    for (Integer exceptionId : exceptionIds) {
                        exceptionStrings.add(String.valueOf(exceptionId.intValue()));
                    }

                    // Example: question 2 with options 7 (excepting 3) and 8 maps 7 and 8 to 2,
                    // maps 2 to [7, 8], 7 to [3] and 8 to []; an option id repeated in a later
                    // question ends up mapped to that later question.
                    optionToQuestion.put(optionId, questionId);
                    optionExceptions.put(optionId, exceptionStrings);
                }
                questionToOptions.put(questionId, optionStrings);
            }
        }
    }

    /**
     * Returns the first question with that id, or null; requires diningPreference to be set.
     */
    public QuestionInfo findQuestion(int questionId) {
        List<QuestionInfo> questions = diningPreference.getQuestionInfoArrayList();
        for (QuestionInfo questionInfo : questions) {
            if (questionInfo.getQuestionId() == questionId) {
                return questionInfo;
            }
        }
        return null;
    }
}
