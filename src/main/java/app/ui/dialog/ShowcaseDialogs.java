/*
 * Builds a showcase dialog from a ShowcaseData2 and an optional drawable and returns it without
 * showing it, so the caller must call show(). The dialog is kept in a static field, so each call
 * replaces the previous one. The title, description and image come straight from the inputs. The
 * action button appears only for non-empty action text; a tap on it calls the action listener and
 * then dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.callbacks3.ClickListener;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Style;
import app.resources3.ResourceUtils;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

public class ShowcaseDialogs
{

    /**
     * Shared static flag that persists across calls. It is updated before being read below, so the
     * padding reflects the current showcase's action state.
     */
    public static boolean noAction;

    /**
     * Holds the dialog built most recently; showShowcase returns it even for a null showcase, so
     * such a call yields the previous dialog or null.
     */
    public static Dialog dialog;

    public static Dialog showShowcase(final Context ctx, final Drawable image, @Nullable ShowcaseData2 showcase)
    {
        if (null != showcase)
        {
            final String actionText = showcase.actionText;
            final int actionColor = showcase.actionTextColor;
            final ClickListener actionListener = showcase.actionListener;

            ShowcaseDialogs.dialog = new Dialog(ctx);
            final Dialog showcaseDialog = ShowcaseDialogs.dialog;
            dialog.getWindow().getAttributes().windowAnimations = Style.DialogAnimationWithOvershoot;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(LayoutRes.showcase_layout);
            // Width is nine tenths of the screen and the image height is that width divided by
            // 2.23: on a 1080 px screen that gives 972 px wide and 435 px tall after truncation.
            ViewUtils.setViewWidth(dialog.findViewById(ResourceIds.root_showcase_layout), (ViewUtils.getScreenWidth() * 9) / 10);
            ViewUtils.setViewHeight(dialog.findViewById(ResourceIds.showcase_imageview), (int) (((ViewUtils.getScreenWidth() * 9) / 10) / 2.23));
            ((NitroTextView) dialog.findViewById(ResourceIds.showcase_title)).setText(showcase.title);
            ((NitroTextView) dialog.findViewById(ResourceIds.showcase_description)).setText(showcase.description);
            ShowcaseDialogs.dialog.getWindow().setBackgroundDrawable(ctx.getResources().getDrawable(DrawableRes.showcase_background));
            // With no drawable the image view is set to GONE, so it takes no space.
            if (null != image)
            {
                ((ImageView) dialog.findViewById(ResourceIds.showcase_imageview)).setImageDrawable(image);
            }
            else if (!TextUtils.isEmpty(null))
            {
                ZImageLoader.loadUrlWithPlaceholder((ImageView)dialog.findViewById(ResourceIds.showcase_imageview), null, null, 0);
            }
            else
            {
                dialog.findViewById(ResourceIds.showcase_imageview).setVisibility(View.GONE);
            }

            // With no action text the description gets side padding, zero top padding and medium
            // bottom padding.
            noAction = TextUtils.isEmpty(actionText);
            if (noAction)
            {
                dialog.findViewById(ResourceIds.showcase_description).setPadding(
                        ResourceUtils.getDimensionPixelSize(DimenRes.padding_side),
                        0,
                        ResourceUtils.getDimensionPixelSize(DimenRes.padding_side),
                        ResourceUtils.getDimensionPixelSize(DimenRes.padding_medium));
            }

            noAction = !((null != actionText) && !actionText.isEmpty());

            NitroTextView actionButton = (NitroTextView) dialog.findViewById(ResourceIds.showcase_action1);
            if ((null != actionText) && !actionText.isEmpty())
            {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(actionText);
                actionButton.setTextColor(actionColor);
                actionButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (null != actionListener)
                        {
                            // The listener receives null rather than the clicked view, and the
                            // dialog is dismissed after it returns, whether or not a listener is
                            // set.
                            actionListener.onClick(null);
                        }

                        showcaseDialog.dismiss();
                    }
                });
            }
            else
            {
                actionButton.setVisibility(View.GONE);
            }
            // The window size is set last, once the content is in place, and wraps that content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        return dialog;
    }

}
