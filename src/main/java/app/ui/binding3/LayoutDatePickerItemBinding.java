/*
 * Binds a date picker item: the view model's date range goes into an icon text view together with
 * one icon-font string. The view model's click handler is set on both the date text and the inner
 * RelativeLayout. The view model is the only tracked field, at id 0. A new view model or a
 * whole-object change sets bit 1, invalidateAll sets bit 2, and either makes executeBindings redo
 * everything.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.events.home.DatePickerItemViewModel;
import app.events.model.DateItem;
import app.events.model.DateRange;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZIconSupportTextView;
import com.zomato.ui.lib.atom.ZTextView;

import java.util.Date;

import ui.click.DelayedClickView;

public class LayoutDatePickerItemBinding extends DatePickerItemBinding {

    // views
    public final LinearLayout mboundView0;
    public final RelativeLayout mboundView1;
    public final ZIconSupportTextView mboundView2;

    // fields
    public long mDirtyFlags;

    public LayoutDatePickerItemBinding(DataBindingComponent tVar, View view) {
        this(tVar, view, ViewDataBinding.mapBindings(tVar, view, 4, null, null));
    }

    private LayoutDatePickerItemBinding(DataBindingComponent tVar, View view, Object[] objArr) {
        // objArr[3] is the date text handed to the base class; 1 is the number of observable field
        // ids.
        super(tVar, view, 1, (ZTextView) objArr[3]);
        this.mDirtyFlags = -1L;
        this.dateText.setTag(null);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ZIconSupportTextView) objArr[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        DelayedClickView cVar;
        String str;
        String[] strArr;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DatePickerItemViewModel datePickerItemViewModel = this.mViewModel;
        // Text, icons and listener are built only when the view model is present. Otherwise all
        // three stay null, and the setters below clear the listeners and pass null to
        // applyIconText.
        if ((j & 3) != 0 && datePickerItemViewModel != null) {
            StringBuilder createBuilderWithString = CommonUtils.createBuilderWithString("$ ");
            DateRange dateItem = datePickerItemViewModel.getItem();
            // With no date range, only the builder's starting text is shown.
            String str2 = "";
            if (dateItem != null) {
                // Formats the start date, then " - " and the end date only when an end date
                // exists. A range with both gives "<start> - <end>"; an open range gives
                // "<start>".
                StringBuilder sb = new StringBuilder();
                Date startDate = dateItem.getStartDate();
                sb.append(DateItem.Companion.getDateFormat().format(startDate));
                Date endDate = dateItem.getEndDate();
                if (endDate != null) {
                    sb.append(" - ");
                    sb.append(DateItem.Companion.getDateFormat().format(endDate));
                }
                str2 = sb.toString();
            }
            str = createBuilderWithString.append(str2).toString();
            String[] strArr2 = new String[1];
            // Fills a one-element array with the up-triangle icon string that applyIconText
            // receives.
            int i = 0;
            while (i < 1) {
                strArr2[i] = ResourceUtils.getString(R.string.icon_font_up_triangle);
                i++;
            }
            strArr = strArr2;
            cVar = datePickerItemViewModel.getClickHandler();
        } else {
            str = null;
            strArr = null;
            cVar = null;
        }
        if ((j & 3) != 0) {
            // The same handler goes on the date text and the RelativeLayout, so a click on either
            // runs it.
            this.dateText.setOnClickListener(cVar);
            this.mboundView1.setOnClickListener(cVar);
            this.mboundView2.applyIconText(str, strArr, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 falls within mask 3, so the next pass rebuilds the text and listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts only variable id 832.
        if (832 != i) {
            return false;
        }
        setViewModel((DatePickerItemViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(DatePickerItemViewModel datePickerItemViewModel) {
        // Registers the view model at field id 0 so its changes reach onChangeDateRangeData.
        updateRegistration(0, datePickerItemViewModel);
        this.mViewModel = datePickerItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeDateRangeData(i2);
    }

    public final boolean onChangeDateRangeData(int i) {
        // Only property id 0, a whole-object change, marks the view model dirty; other ids return
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
