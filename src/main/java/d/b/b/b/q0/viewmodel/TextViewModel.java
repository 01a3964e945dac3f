/*
 * A list view model holding header-like texts, an image URL, a visibility flag and a click
 * listener, plus a helper that maps text to a visibility constant.
 */
package d.b.b.b.q0.viewmodel;

import android.text.TextUtils;
import android.view.View;

import com.zomato.ui.lib.utils.rv.ViewModel;

public class TextViewModel extends ViewModel {
    public String title;
    public String subtitle;
    public String actionText;
    public String imageUrl;
    public boolean visible;
    public View.OnClickListener clickListener;

    /**
     * For example, null or "" gives GONE, while "Menu" gives VISIBLE.
     */
    public final int getTextVisibility(String text) {
        return TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
    }
}
