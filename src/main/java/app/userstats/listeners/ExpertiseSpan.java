/*
 * Clickable text span that opens the expertise web page in a web-view activity, titled with the
 * expertise string and started from the given stats fragment. It draws as red text without an
 * underline.
 */
package app.userstats.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.user.stats.UserStatFragment;
import com.library.zomato.ordering.webview.WebViewActivity;

import app.resources3.ResourceUtils;

/**
 * Click to go to expertise page.
 */
public class ExpertiseSpan extends ClickableSpan {

    private final UserStatFragment fragment;

    public ExpertiseSpan ( UserStatFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onClick ( View widget ) {
        // A fragment without a context is not attached, so the click does nothing instead of
        // building an intent.
        if ( fragment.getContext() == null ) {
            return;
        }

        fragment.startActivity ( WebViewActivity.createIntent (
                fragment.getContext (),
                "https://www.app.example/expertise.php",
                ResourceUtils.getString ( R.string.expertise ) ) );
    }

    @Override
    public void updateDrawState ( TextPaint ds ) {
        super.updateDrawState ( ds );
        ds.setUnderlineText ( false );
        ds.setColor (ResourceUtils.getColorById( R.color.color_red));

    }
}
