/*
 * A custom Android dialog with an optional image, title, message, single-choice list and two text
 * buttons, put together by its nested Builder. Builder.show() creates and shows the dialog, which
 * runs onCreate to inflate one of two layouts (picked by the "layout_image" flag in args) and to
 * collect the views into DialogViews. show() then pushes the builder's texts, colors, listeners
 * and list items into those views. Every setter reads views, so the setters work only after
 * onCreate has run. Button taps go to a DialogClickListener, list taps go through
 * SingleChoiceAdapter and ChoiceSelectionForwarder, and back presses go to an optional
 * BackPressedListener in place of the default handling.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import app.resources2.ColorRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;

import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.zimageloader.ZImageLoader;

import java.util.ArrayList;

public class PermissionDialog extends Dialog
{

    /**
     * Set only by the two-argument constructor; Builder.show() hands it to SingleChoiceAdapter.
     */
    public Context context;
    /**
     * Null until onCreate runs, so call the setters below only after create() or show().
     */
    public DialogViews views;
    /**
     * Read in onCreate, where a true "layout_image" entry selects the image layout.
     */
    public Bundle args;
    /**
     * When non-null, onBackPressed calls it instead of the default handling, so a back press
     * neither cancels nor dismisses the dialog unless the listener does so itself.
     */
    public BackPressedListener backPressedListener;


    public interface DialogClickListener
    {
        void onPositive(PermissionDialog dialog);

        void onNegative(PermissionDialog dialog);
    }

    /**
     * Extends the button callbacks so one object can handle both list picks and button taps;
     * Builder.show() installs it on the buttons as well.
     */
    public interface ChoiceClickListener extends DialogClickListener
    {
        void onItemSelected(PermissionDialog dialog, int position);
    }

    public interface BackPressedListener
    {
        void onCancel();
    }

    /**
     * @param context to associate this dialog with
     */
    public PermissionDialog(Context context)
    {
        // Leaves context and args null, so onCreate uses the default layout.
        super(context);
    }

    public PermissionDialog(Context context, Bundle bundle)
    {

        super(context);
        this.context = context;
        this.args = bundle;
    }

    /**
     * Inner class whose lookups run against this dialog's inflated content; a field is null when
     * that layout has no view with the matching id.
     */
    public class DialogViews
    {
        public PermissionDialog dialog;

        public ZTextView titleView;
        public ZTextView messageView;
        public ListView listView;
        public ZTextView positiveButton;
        public ZTextView negativeButton;
        public ZRoundedImageView imageView;

        public DialogViews(PermissionDialog dialog)
        {
            this.dialog = dialog;
            imageView = dialog.findViewById(ResourceIds.zcustomdialog_image);
            titleView = dialog.findViewById(ResourceIds.zcustomdialog_title);
            messageView = dialog.findViewById(ResourceIds.zcustomdialog_message);
            positiveButton = dialog.findViewById(ResourceIds.zcustomdialog_positive_button);
            negativeButton = dialog.findViewById(ResourceIds.zcustomdialog_negative_button);
            listView = dialog.findViewById(ResourceIds.listViewContainer);
        }
    }

    /**
     * The listener is captured here and checked at click time, so a null listener leaves both
     * buttons doing nothing. Calling this again replaces both handlers, which show() relies on
     * when a choice listener takes over.
     */
    public void setClickListeners(final DialogClickListener listener)
    {
        views.positiveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (null != listener)
                {
                    listener.onPositive(PermissionDialog.this);
                }
            }
        });
        views.negativeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (null != listener)
                {
                    listener.onNegative(PermissionDialog.this);
                }
            }
        });
    }

    /**
     * A non-empty message also hides the list, so the message and the list share one slot; null or
     * empty text hides only the message.
     */
    public void setMessage(String message)
    {
        if (!TextUtils.isEmpty(message))
        {
            views.messageView.setText(message);
            views.messageView.setVisibility(View.VISIBLE);
            views.listView.setVisibility(View.GONE);
        }
        else
        {
            views.messageView.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty text hides the button instead of showing a blank one; the positive button and
     * the title follow the same rule.
     */
    public void setNegativeButtonText(String buttonText)
    {
        if (!TextUtils.isEmpty(buttonText))
        {
            views.negativeButton.setText(buttonText);
            views.negativeButton.setVisibility(View.VISIBLE);
        }
        else
        {
            views.negativeButton.setVisibility(View.GONE);
        }
    }

    public void setNegativeButtonTextColor(int color)
    {
        views.negativeButton.setTextColor(color);
    }

    public void setPositiveButtonText(String buttonText)
    {
        if (!TextUtils.isEmpty(buttonText))
        {
            views.positiveButton.setText(buttonText);
            views.positiveButton.setVisibility(View.VISIBLE);
        }
        else
        {
            views.positiveButton.setVisibility(View.GONE);
        }
    }

    public void setPositiveButtonTextColor(int color)
    {
        views.positiveButton.setTextColor(color);
    }

    public void setTitle(String title)
    {
        if (!TextUtils.isEmpty(title))
        {
            views.titleView.setText(title);
            views.titleView.setVisibility(View.VISIBLE);
        }
        else
        {
            views.titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Fields are set directly or through the resource-id setters, and show() applies them all in
     * one pass; an empty string hides the matching view.
     */
    public static class Builder implements DialogBuilder
    {
        public String positiveText = "";
        public String negativeText = "";
        public String title = "";
        public String message = "";
        public Context context = null;
        /**
         * Both colors are looked up when the Builder is constructed, so resources must be
         * available at that point.
         */
        public int positiveTextColor = ResourceUtils.getColorById(ColorRes.sushi_red_400);
        public int negativeTextColor = ResourceUtils.getColorById(ColorRes.sushi_red_400);

        public PermissionDialog.DialogClickListener clickListener;

        public ArrayList<String> items = null;
        /**
         * A value of -1 means no row starts checked.
         */
        public int selectedIndex = -1;
        public ChoiceClickListener choiceListener;

        public DialogInterface.OnCancelListener cancelListener;

        public String imageUrl;

        public BackPressedListener backPressedListener;

        public Bundle args;

        /**
         * @param context the context in which to display the dialog
         */
        public Builder(Context context)
        {
            this.context = context;
        }

        /**
         * This method shows the dialog by assembling all the data associated with this PermissionDialog.Builder
         *
         * @return An instance of the dialog
         */
        public PermissionDialog show()
        {

            final PermissionDialog dialog = new PermissionDialog(context, args);

            // create() is called explicitly only when args are present; show() runs onCreate
            // itself if it has not run yet, so views is set either way before the setters below.
            if (args != null)
            {
                dialog.create();
            }
            dialog.show();

            // Caps the positive button at a third of the screen width, for example 360 px on a
            // screen 1080 px wide.
            dialog.views.positiveButton.setMaxWidth(ViewUtils.getScreenWidth() / 3);
            final String url = imageUrl;
            // This view is null when the inflated layout lacks it; with an empty URL it is hidden.
            if (dialog.views.imageView != null)
            {
                if (!TextUtils.isEmpty(url))
                {
                    ZImageLoader.loadUrl(dialog.views.imageView, url);
                    dialog.views.imageView.setVisibility(View.VISIBLE);
                }
                else
                {
                    dialog.views.imageView.setVisibility(View.GONE);
                }
            }

            // The message is applied before the list block, so when items are present the list
            // wins and the message is hidden again.
            dialog.setPositiveButtonText(positiveText);
            dialog.setPositiveButtonTextColor(positiveTextColor);
            dialog.setNegativeButtonText(negativeText);
            dialog.setNegativeButtonTextColor(negativeTextColor);
            dialog.setTitle(title);
            dialog.setMessage(message);

            // With no listener, a DismissingClickListener is stored back into the builder so both
            // buttons only close the dialog; it also serves as the fallback in the list block.
            if (null != clickListener)
            {
                dialog.setClickListeners(clickListener);
            }
            else
            {
                clickListener = new DismissingClickListener(Builder.this);
                dialog.setClickListeners(clickListener);
            }

            // Because onBackPressed skips the default path while a BackPressedListener is set, a
            // back press fires this cancel listener only when none is set.
            if (null != cancelListener)
            {
                dialog.setOnCancelListener(cancelListener);
            }

            // Items turn the body into a radio list, and a choice listener, when present, gets row
            // taps through ChoiceSelectionForwarder and also replaces the button listener.
            if (null != items)
            {
                ChoiceClickListener myClickListener = choiceListener;
                if (null != items)
                {
                    dialog.views.listView.setVisibility(View.VISIBLE);
                    dialog.views.messageView.setVisibility(View.GONE);
                    SingleChoiceAdapter adapter = new SingleChoiceAdapter(dialog.context, LayoutRes.single_choice_radio_button, items, selectedIndex);
                    dialog.views.listView.setAdapter(adapter);
                    if (null != myClickListener)
                    {
                        adapter.listener = new ChoiceSelectionForwarder(dialog, myClickListener);
                    }
                    // If choiceListener is null, the buttons keep the listener (or default) set above.
                    dialog.setClickListeners(null != myClickListener ? myClickListener : clickListener);
                }
                else
                {
                    dialog.views.listView.setVisibility(View.GONE);
                }
            }

            if (null != backPressedListener)
            {
                dialog.backPressedListener = backPressedListener;
            }

            return dialog;
        }

        /**
         * These setters return narrower types, so a chain of them can only end in show(); the
         * other fields are assigned directly.
         */
        public Showable setNegativeButton(int textResource)
        {
            this.negativeText = ResourceUtils.getString2(textResource);
            return this;
        }

        public Showable setTitle(int textResource)
        {
            this.title = ResourceUtils.getString2(textResource);
            return this;
        }

        public Showable setMessage(int textResource)
        {
            this.message = ResourceUtils.getString2(textResource);
            return this;
        }

        public DialogBuilder setPositiveButton(int textResource)
        {
            this.positiveText = ResourceUtils.getString2(textResource);
            return this;
        }
    }

    @Override
    public void onBackPressed()
    {
        if (backPressedListener != null)
            backPressedListener.onCancel();
        else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform needs window features requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (args != null && args.containsKey("layout_image") && args.getBoolean("layout_image"))
        {
            setContentView(LayoutRes.dialog_zcustomimage);
            if (getWindow() != null)
                CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, getWindow());
        }
        else
            setContentView(LayoutRes.dialog_zcustom);

        // Full width with wrapped height; DialogViews is built last so its lookups find the
        // inflated layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        views = new DialogViews(this);
    }

}
