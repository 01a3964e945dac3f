/*
 * Binds a UserSnippet to a single NitroUserSnippet view, pushing into it the snippet data, a
 * follow-click listener and a snippet-click listener. Setters and field-change callbacks only set
 * bits in dirtyFlags under the object lock and then request a rebind. executeBindings later takes
 * and clears those bits in one locked step and calls only the view setters whose bits are set. Bit
 * 0x1 marks a whole new snippet, 0x2 and 0x4 mark two observed properties, and 0x8 is the
 * full-refresh bit that invalidateAll sets.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ClickListener;
import app.ui.snippet.user.UserSnippet;

import com.zomato.ui.android.buttons.FollowButton;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;

public class FollowUserSnippetBinding extends FollowUserSnippetBindingBase  {

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public FollowUserSnippetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds one view, and slot 0 is handed to the base class as the user snippet
        // view.
        super(bindingComponent, root, 1, (NitroUserSnippet) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        userSnippet.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setSnippetData(@Nullable UserSnippet snippetData) {
        // Registering in slot 0 makes later property changes on the new snippet arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, snippetData);

        this.snippetData = snippetData;

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }

        // Id 832 is the same variable id that setVariable accepts, so observers of this binding
        // learn that the variable changed.
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 832 is recognised. Any other id leaves the binding untouched and returns false,
        // so the caller knows the variable was not set here.
        if (832 == variableId) {
            setSnippetData((UserSnippet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR. 0x8 on its own passes every mask in
            // executeBindings (0xb, 0x9 and 0xd), so all three setters run.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                UserSnippet snippetData = (UserSnippet) object;
                return onChangeSnippetData(fieldId);
        }
        return false;
    }

    public final boolean onChangeSnippetData(int fieldId) {
        // Field id 0 means the whole object changed and sets bit 0x1, while ids 808 and 686 set
        // 0x2 and 0x4. Any other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 808) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 686) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        ClickListener snippetClickListener = null;
        FollowButton.OnFollowClickListener followClickListener = null;
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change flagged during the rest of
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserSnippet snippetData = this.snippetData;

        // Example: a change with field id 808 leaves only 0x2. 0x2 & 0xb is nonzero, so a new
        // follow listener is built and set. 0x2 & 0x9 and 0x2 & 0xd are zero, so the snippet data
        // and the snippet-click listener are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null snippetData both listeners stay null and are still passed to the view
            // when their bits are set.
            if (((dirtyFlags & 0xdL) != 0) && (snippetData != null)) {
                    // The lambda captures the snippet read at the start of this pass, so clicks
                    // reach that snippet until a later pass replaces the listener.
                    snippetClickListener = arg -> snippetData.onSnippetClick(arg);
            }
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (snippetData != null) {
                        followClickListener = arg -> snippetData.onFollowClick(arg);
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.userSnippet.setFollowButtonClickInterface(followClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.userSnippet.setCompleteSnippetData(snippetData);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.userSnippet.setSnippetClickListener(snippetClickListener);
        }
    }
}
