/*
 * Shows a country flag on an ISD edit text from an image load: the loaded bitmap is wrapped as a
 * drawable on success, and a placeholder drawable is set at start and on failure.
 */
package d.b.b.b.q0.edittext;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.zomato.ui.android.nitro.editText.IsdEditText;
import com.zomato.zimageloader.ZImageLoader;

import app.resources3.ResourceUtils;
import app.resources2.DrawableRes;

public class EditTextImageLoadListener implements ZImageLoader.ImageLoadingListener {

    public final IsdEditText editText;

    public EditTextImageLoadListener(IsdEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onLoadingComplete(View view, Bitmap bitmap) {
        IsdEditText.updateCountryFlag(editText, new BitmapDrawable(ResourceUtils.getResources(), bitmap));
    }

    @Override
    public void onLoadingFailed(View view) {
        IsdEditText.updateCountryFlag(editText, ResourceUtils.getDrawable(DrawableRes.icon_ads_place_holder));
    }

    /**
     * Start and failure set the same placeholder, so the flag slot is already filled while loading
     * and stays filled if the load fails.
     */
    @Override
    public void onLoadingStarted(View view) {
        IsdEditText.updateCountryFlag(editText, ResourceUtils.getDrawable(DrawableRes.icon_ads_place_holder));
    }
}
