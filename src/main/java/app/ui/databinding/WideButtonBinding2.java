/*
 * Binds a WideButton view model, held in the base's mListener field, to an icon glyph, a progress
 * view, title and subtitle texts and an inner layout. Bit 1 marks a new model or a field-0 change
 * on it, and bit 2 marks a full rebind. executeBindings clears the mask under the lock and
 * rewrites every view when either bit is set. Without a model the texts clear, colors go to 0 and
 * the progress view shows. With a model the progress view is hidden and texts and colors come from
 * the model's data.
 */
package app.ui.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttons.WideButton;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public class WideButtonBinding2 extends WideButtonBinding {
    public long mDirtyFlags;
    public final RelativeLayout mboundView1;

    public WideButtonBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private WideButtonBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 1, (ZIconFontTextView) views[2], (ZProgressView) views[5], (ZTextView) views[4], (ZTextView) views[3], (FrameLayout) views[0]);
        // Starts with every bit set; invalidateAll narrows it to bit 2, which alone matches mask
        // 3.
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object)null);
        this.mboundView1 = (RelativeLayout) views[1];
        this.mboundView1.setTag((Object)null);
        this.progressView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.container.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setListener(WideButton.WideButtonViewModel object) {
        // Registers the model in slot 0 so its notifications reach onChangeListener, then marks
        // bit 1 and schedules a rebind under variable id 835.
        this.updateRegistration(0, object);
        this.mListener = object;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(835);
        super.requestRebind();
    }

    /**
     * Only field id 0 marks the views dirty; any other property change on the model returns false
     * and causes no rebind.
     */
    public final boolean onChangeListener(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WideButton.WideButtonViewModel wideButtonViewModel = this.mListener;
        int progressVisibility = 8;
        String iconFont = null;
        long dirty = dirtyFlags & 3L;
        int subtitleColor;
        int titleVisibility;
        int titleColor;
        String title;
        int iconColor;
        String subtitle;
        // Each getData() result is dereferenced directly, so a bound model must return non-null
        // data.
        if (dirty != 0L && wideButtonViewModel != null) {
            WideButton.WideButtonData wideButtonData = wideButtonViewModel.getData();
            title = wideButtonData.getTitle();
            // The data carries its own colors (white by default), which the button shows.
            subtitleColor = wideButtonData.getSubtitleColor();
            WideButton.WideButtonData wideButtonData2 = wideButtonViewModel.getData();
            subtitle = wideButtonData2.getSubtitle();
            // TextUtils.isEmpty treats null and "" alike, and either one hides the title (8); the
            // subtitle has no such check.
            titleVisibility = TextUtils.isEmpty(wideButtonData2.getTitle()) ? 8 : 0;
            WideButton.WideButtonData wideButtonData3 = wideButtonViewModel.getData();
            iconFont = wideButtonData3.getIconfont();
            iconColor = wideButtonData3.getIconColor();
            WideButton.WideButtonData wideButtonData4 = wideButtonViewModel.getData();
            titleColor = wideButtonData4.getTitleColor();
        } else {
            title = null;
            subtitle = null;
            subtitleColor = 0;
            iconColor = 0;
            titleVisibility = 0;
            titleColor = 0;
            // The progress view is VISIBLE (0) only while no model is bound; with a model it keeps
            // the initial 8.
            progressVisibility = 0;
        }
        if (dirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconView, iconFont);
            this.iconView.setTextColor(iconColor);
            // The inner layout is set VISIBLE on every bind, whatever the model holds.
            this.mboundView1.setVisibility(0);
            this.progressView.setVisibility(progressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setTextColor(titleColor);
            this.titleView.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setTextColor(subtitleColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone matches mask 3, so the next bind writes every
            // view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot returns false.
        if (i != 0) return false;
        WideButton.WideButtonViewModel wideButtonViewModel = (WideButton.WideButtonViewModel)object;
        return this.onChangeListener(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // 835 is the only accepted variable id, and it is routed to setListener.
        if (835 == variableId) {
            this.setListener((WideButton.WideButtonViewModel)object);
            return true;
        }
        return false;
    }
}
