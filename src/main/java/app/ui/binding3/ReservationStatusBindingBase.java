/*
 * Holds direct references to the seven views of an upcoming table booking row and has no bound
 * variables, so a holder writes text and state into them itself. inflate creates the layout and
 * its binding together, while bind wraps views already inflated from the same layout; both go
 * through the default binding component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Binding of item_res_upcoming_booking: the date block, timings, guests and status of an upcoming
 * table booking. It has no variables; its views are filled by the holder.
 */
public abstract class ReservationStatusBindingBase extends ViewDataBinding {
    @NonNull
    public final ZTextView date;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final ZTextView guestsData;

    @NonNull
    public final ZTextView month;

    @NonNull
    public final ZTextView statusText;

    @NonNull
    public final ZTextView statusTextValue;

    @NonNull
    public final ZTextView timings;

    /**
     * Every view arrives already found; this constructor only stores them, so the argument order
     * must match the field each one fills.
     */
    protected ReservationStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                           ZTextView date, LinearLayout dateLayout, ZTextView guestsData,
                                           ZTextView month, ZTextView statusText, ZTextView statusTextValue,
                                           ZTextView timings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.dateLayout = dateLayout;
        this.guestsData = guestsData;
        this.month = month;
        this.statusText = statusText;
        this.statusTextValue = statusTextValue;
        this.timings = timings;
    }

    @NonNull
    public static ReservationStatusBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false leaves the caller to add the returned root, and root then
        // only supplies layout parameters.
        return (ReservationStatusBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_res_upcoming_booking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReservationStatusBindingBase bind(@NonNull View view) {
        // Wraps views already inflated from item_res_upcoming_booking; the layout id picks the
        // binding class the result is cast to.
        return (ReservationStatusBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_upcoming_booking);
    }
}
