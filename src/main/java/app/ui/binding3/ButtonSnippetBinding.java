/*
 * Binds a view model's action item to a title, a subtitle and a link button, and turns a tap on
 * that button into a listener call that carries the item's deeplink. Setting the view model, or
 * any change it reports, raises dirty bit 1, while invalidateAll raises bit 2, and both request a
 * rebind. executeBindings later consumes these bits to push the three texts and, only on a full
 * invalidation, to attach the click listener. The click listener is a ClickForwarder built around
 * this binding as its callback, and _internalCallbackOnClick reads the current view model again at
 * tap time.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.gold.unlock.item.ActionItem;
import app.gold.unlock2.GoldImageViewModel;
import app.view.click.ClickForwarder;
import com.zomato.ui.android.buttons.ZLinkButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import kotlin.jvm.internal.Intrinsics;

public class ButtonSnippetBinding extends ButtonSnippetBindingBase implements ClickForwarder.Callback {

    /**
     * Built once in the constructor with source id 1 and never replaced; it is attached to the
     * link button only when executeBindings sees bit 2.
     */
    public final View.OnClickListener clickListener;
    public final NitroTextView subtitleView;
    public final ZLinkButton linkButton;
    public final NitroTextView titleView;
    /**
     * Bit 1 marks a new or changed view model and bit 2 a full invalidation. The initial -1 is
     * overwritten by invalidateAll before the constructor returns.
     */
    public long dirtyFlags;

    public ButtonSnippetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views with no included layouts and no id-only views: index 0 is the root frame
        // handed to the base class, and indices 1 to 3 are the title, subtitle and link button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // The base constructor needs the mapped root view, so the views are mapped once and passed along.
    private ButtonSnippetBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, 1, (FrameLayout) os[0]);
        this.dirtyFlags = -1L;
        this.titleView = (NitroTextView) os[1];
        // The tag was only needed to locate the view during mapping, so it is reset to null.
        this.titleView.setTag((Object) null);
        this.subtitleView = (NitroTextView) os[2];
        this.subtitleView.setTag((Object) null);
        this.linkButton = (ZLinkButton) os[3];
        this.linkButton.setTag((Object) null);
        this.container.setTag((Object) null);
        this.setRootTag(root);
        this.clickListener = new ClickForwarder(this, 1);
        // Leaves only bit 2 set, so the first executeBindings both fills the texts and attaches
        // the click listener.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Nothing is forwarded unless a view model is set, its item has a non-empty deeplink and
        // the view model has a listener; an item whose deeplink is null or empty is ignored.
        GoldImageViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel = this.mViewModel;
            String deeplink = null;
            boolean deeplinkEmpty;
            if (viewModel != null) {
                ActionItem item = viewModel.item;
                if (item != null) {
                    deeplink = item.deeplink;
                }
            }

            deeplinkEmpty = TextUtils.isEmpty(deeplink);

            if (!deeplinkEmpty) {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    GoldImageViewModel.GoldImageListener listener = viewModel.listener;
                    if (listener != null) {
                        viewModel = this.mViewModel;
                        String clickedDeeplink = null;
                        if (viewModel != null) {
                            ActionItem clickedItem = viewModel.item;
                            if (clickedItem != null) {
                                clickedDeeplink = clickedItem.deeplink;
                            }
                        }

                        // TextUtils.isEmpty already rejected a null deeplink, so this branch is
                        // reached only if the item or its deeplink changed after that check, and
                        // it ends in a NullPointerException instead of a listener call.
                        if (clickedDeeplink == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        listener.onImageRenewClicked(clickedDeeplink);
                    }
                }
            }
        }

    }

    @Override
    public void setViewModel(@Nullable GoldImageViewModel viewModel) {
        // Registers the view model as observable local field 0, so its property notifications
        // reach onFieldChange and then onChangeViewModel.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Tells observers of this binding that variable 835 changed, the same id that setVariable
        // accepts.
        this.notifyPropertyChanged(835);
        super.requestRebind();
    }

    /**
     * Only field id 0 raises bit 1 and reports a change; every other property id returns false,
     * which triggers no rebind, because the three texts are always re-read together.
     */
    public final boolean onChangeViewModel(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 835 is handled; any other id returns false and leaves the view model
        // unchanged.
        if (835 == variableId) {
            this.setViewModel((GoldImageViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirty;
        GoldImageViewModel viewModel;
        String title;
        String subtitle;
        String actionText;
        // Copying and clearing the flags under the lock means that a change flagged while the
        // views are being updated sets fresh bits and is picked up by the next pass instead of
        // being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.mViewModel;
        title = null;
        subtitle = null;
        actionText = null;
        // Each text falls back to "" when the item or that field is null; with no view model at
        // all, the three values stay null and are still applied below.
        if ((dirty & 3L) != 0L && viewModel != null) {
            ActionItem titleItem = viewModel.item;
            title = (titleItem != null ? titleItem.title : null);
            if (title == null) {
                title = "";
            }
            ActionItem actionItem = viewModel.item;
            actionText = (actionItem != null ? actionItem.actionText : null);
            if (actionText == null) {
                actionText = "";
            }
            ActionItem subtitleItem = viewModel.item;
            subtitle = (subtitleItem != null ? subtitleItem.subtitle : null);
            if (subtitle == null) {
                subtitle = "";
            }
        }

        // Mask 3 covers both bits, so the texts refresh after setViewModel (bit 1) and after
        // invalidateAll (bit 2).
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            ZLinkButton.applyLinkSettings(this.linkButton, actionText, 0, 0);
        }

        // Bit 2 comes only from invalidateAll, so the listener is attached on the first bind and
        // on later full invalidations, not on every view model change.
        if ((dirty & 2L) != 0) {
            this.linkButton.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bit 1; bit 2 alone already satisfies the mask 3
            // used for the texts.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                // Local field 0 is the view model registered in setViewModel, and it is the only
                // local field, matching the count of 1 given to the base constructor.
                changed = this.onChangeViewModel(fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

}
