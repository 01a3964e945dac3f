/*
 * Backs the dining preferences screen: it holds the header, the list adapter, the parsed
 * preference data and the click handler. The constructor builds the data from extras, shows the
 * first question as a group at position 0, and wires a removal callback that drops an option id
 * from the selection. buildQuestionItem turns one question's options into unchecked rows.
 * DiningPrefClickListener later reads the same data to produce the result.
 */
package book.diningpref.view;

import android.os.Bundle;
import android.view.View;

import com.zomato.android.book.models.DiningOption;
import com.zomato.android.book.models.QuestionInfo;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.booking.ResourceDrawables;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.pageheader.PageHeaderViewModel;
import app.response.adapter.ResponseListAdapter;
import app.response.adapter.items.ResponseGroupItem;

import java.util.ArrayList;
import java.util.List;

public class DiningPrefViewModel extends ViewModel {

    public View.OnClickListener clickListener;
    public boolean expanded;
    public PageHeaderViewModel header;
    public DiningPrefData data;
    public Listener listener;

    public ResponseListAdapter adapter;

    public DiningPrefViewModel(Bundle extras, Listener listener) {

        this.listener = listener;
        // The callback reads data when it fires, not now, so it works even though data is assigned
        // below.
        adapter = new ResponseListAdapter(new ResponseListener() {
            // The two question ids are ignored; List.remove drops only the first equal string and
            // does nothing when the id is not selected.
            @Override
            public void onRemoved(int questionId, int optionId, int exceptionQuestionId) {
                /*
                 * optionId will be used to remove selected id from DiningPrefData only
                 */
                data.selectedOptionIds.remove(String.valueOf(optionId));
            }
        });

        data = new DiningPrefData(extras);

        PageHeaderItem headerItem =
                new PageHeaderItem(ResourceUtils.getString(ResourceDrawables.book_kit_seating_preferences), "");
        PageHeaderViewModel headerViewModel = new PageHeaderViewModel();
        headerViewModel.bindItem(headerItem);
        headerViewModel.notifyChange();
        header = headerViewModel;
        notifyPropertyChanged(454);
        //add question
        QuestionInfo questionInfo =
                data.findQuestion(data.diningPreference.getQuestionIdList().get(0));
        ResponseGroupItem questionItem = buildQuestionItem(questionInfo);
        adapter.setGroupIndex(questionItem, 0);
        adapter.items.add(0, questionItem);
        adapter.notifyItemInserted(0);

        clickListener = new DiningPrefClickListener(this);
        notifyPropertyChanged(727);
    }

    public final ResponseGroupItem buildQuestionItem(QuestionInfo questionInfo) {
        String questionDesc = questionInfo.getQuestionDesc();
        ArrayList<DiningOption> options =
                new ArrayList<>(questionInfo.getDiningOptionList());
        ArrayList items = new ArrayList<>(options.size());
        for (DiningOption option : options) {
            DiningPrefCounts item = new DiningPrefCounts();
            item.checked = false;
            List<String> exceptionList = option.getExceptionText();
            StringBuilder stringBuilder = new StringBuilder();
            // Example: description Patio with texts a and b gives the title Patio (a, b); with no
            // texts the title is Patio followed by a single space.
            if (!ListUtils.isNullOrEmpty(exceptionList)) {
                stringBuilder.append("(");
                int size = exceptionList.size();
                for (int i = 0; i < size - 1; i++) {
                    stringBuilder.append(exceptionList.get(i));
                    stringBuilder.append(", ");
                }
                stringBuilder.append(exceptionList.get(size - 1));
                stringBuilder.append(")");
            }
            item.title = option.getOptionDesc() + " " + stringBuilder.toString();
            // questionCount carries the option id and exceptionCount the next question id.
            item.questionCount = option.getOptionId();
            item.exceptionCount = option.getNextQuestionId();
            items.add(item);
        }
        ResponseGroupItem groupItem = new ResponseGroupItem();
        groupItem.index = questionInfo.getQuestionId();
        groupItem.title = questionDesc;
        groupItem.items = items;
        return groupItem;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(728);
    }

    /**
     * Empty marker; the click listener casts it to DiningPrefActivity.ViewModelListener, so that
     * is the type passed in must have.
     */
    public interface Listener {

    }

    /** The adapter's callback; the adapter's item listener reaches this screen model through it. */
    public abstract class ResponseListener implements ResponseListAdapter.ResponseListCallback {
        public DiningPrefViewModel getOuter() {
            return DiningPrefViewModel.this;
        }
    }
}
