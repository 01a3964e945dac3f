/*
 * Wraps one TimingObject for a list row and notifies observers once when created.
 */
package app.ui.timing;

import com.zomato.ui.lib.utils.rv.ViewModel;
import com.zomato.zdatakit.restaurantModals.TimingObject;

public class TimingViewModel extends ViewModel{
    public TimingObject timing;

    public TimingViewModel(TimingObject timingObject) {
        this.timing = timingObject;
        notifyChange();
    }
}
