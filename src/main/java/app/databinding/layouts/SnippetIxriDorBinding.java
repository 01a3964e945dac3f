/*
 * Connects the selected-cafe view model to a row with an icon and three texts, and sends taps on
 * the whole row to the model's interaction. Setting the model registers it in observable slot 0
 * and sets dirty bit 1; construction ends with invalidateAll setting bit 2. On every pass with
 * either bit set, executeBindings first rewires the click listener. Only when the model supplies
 * data does it go on to bind the texts and style the root through ViewHelper.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.LayoutResources;
import app.ixridor.IxriDorViewModel;
import app.ui.zalvorix.ViewHelper;
import com.library.tonguestun.faworderingsdk.viewrender.selectedcafesnippet.SelectedCafeSnippetData;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Binds SelectedCafeSnippetData onto snippet_selected_cafe (the selected cafe or city row): icon,
 * title, right icon and trailing label, the row's padding, margins, card style and elevation; a tap
 * on the row asks the view model's interaction to change the cafe.
 * Dirty bits: 1 the variable (set or changed), 2 a full rebind.
 */
public class SnippetIxriDorBinding extends ViewDataBinding {

    public final ZIconFontTextView icon;
    public final ZTextView title;
    public final ZTextView rightIcon;
    public final ZTextView trailingLabel;
    /**
     * May be null; a null model leaves the row with no click listener and no new content.
     */
    private IxriDorViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public SnippetIxriDorBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four views at 1 to 4, read in that order by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SnippetIxriDorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.icon = (ZIconFontTextView) bindings[1];
        this.icon.setTag(null);
        this.title = (ZTextView) bindings[2];
        this.title.setTag(null);
        this.rightIcon = (ZTextView) bindings[3];
        this.rightIcon.setTag(null);
        this.trailingLabel = (ZTextView) bindings[4];
        this.trailingLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SnippetIxriDorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_selected_cafe, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public IxriDorViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(IxriDorViewModel value) {
        // Registering in slot 0 drops the listener on any earlier model, so only the current
        // model's changes trigger rebinds.
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed; the id is the one setVariable
        // accepts.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, meaning this layout has no such variable.
        if (151 == variableId) {
            setViewModel((IxriDorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) of the slot-0 model sets bit 1; other field ids
        // return false and cause no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change arriving during the bind
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        IxriDorViewModel viewModel = this.mViewModel;
        View root = getRoot();
        // The interaction is read before the data check, so taps are wired or removed even when
        // the model carries no data.
        IxriDorViewModel.IxriDorInteraction interaction = viewModel != null ? viewModel.getInteraction() : null;
        // The lambda captures the interaction read in this pass, so a new interaction takes effect
        // only after another rebind. Passing null clears a listener left by an earlier model.
        root.setOnClickListener(interaction == null ? null : v -> interaction.onEditCafe());
        SelectedCafeSnippetData data = viewModel != null ? viewModel.getData() : null;
        // Missing data leaves the texts, padding and style as the last pass set them.
        if (data == null) {
            return;
        }
        ViewHelper.bindIconText(this.icon, data.getIconData());
        ViewHelper.bindTextData(this.title, data.getTitleData());
        ViewHelper.bindTextData(this.rightIcon, data.getRightIcon());
        ViewHelper.bindTextData(this.trailingLabel, data.getTrailingLabelData());
        // Padding, margins and the card style all target the root view, so the whole row takes the
        // card look.
        ViewHelper.applyPadding(root, data.getPadding());
        ViewHelper.applyMargins(root, data.getMargin());
        ViewHelper.applyCardStyle(root, data.getBgColor(), data.getBorderColor(), data.getCornerRadius(), data.getBorderWidth());
        // Elevation is set only when given, so a null keeps the root's current elevation; the
        // check also stops a null from being unboxed into setElevation.
        if (data.getElevation() != null) {
            root.setElevation(data.getElevation());
        }
    }
}
