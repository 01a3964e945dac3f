/*
 * Groups timing rows into primary and secondary lists under a title. notifyChange runs once at
 * construction, so later direct field assignments do not call it.
 */
package app.ui.timing;

import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.utils.rv.ViewModel;

import java.util.List;

public class TimingSectionViewModel extends ViewModel {
    public List<TimingViewModel> primaryItems;
    public List<TimingViewModel> secondaryItems;
    public TextData title;

    public TimingSectionViewModel(List<TimingViewModel> primaryItems, List<TimingViewModel> secondaryItems, TextData title) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.title = title;
        notifyChange();
    }
}
