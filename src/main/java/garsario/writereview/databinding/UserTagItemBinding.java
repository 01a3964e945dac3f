/*
 * Holds the user image and name text that its subclass passes in, plus the UserTagViewModel that
 * subclass binds. bind returns the generated binding for an inflated view of the tagged-user
 * layout through the default component.
 */
package garsario.writereview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.reviews.AppLayoutIds;
import app.reviews.usertag.UserTagViewModel;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.lib.atom.ZIconFontTextView;

public abstract class UserTagItemBinding extends ViewDataBinding {

    public final RoundedImageView userImage;

    public final ZIconFontTextView nameText;

    /**
     * The int becomes ViewDataBinding's count of observed local fields; the shown subclass passes
     * 1.
     */
    public UserTagItemBinding(Object obj, View view, int i,
                              RoundedImageView userImage, ZIconFontTextView nameText) {
        super(obj, view, i);
        this.userImage = userImage;
        this.nameText = nameText;
    }

    public UserTagViewModel tagUser;

    public abstract void setTagUser(UserTagViewModel tagUser);

    public static UserTagItemBinding bind(View view) {
        return (UserTagItemBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, AppLayoutIds.item_tag_user);
    }
}
