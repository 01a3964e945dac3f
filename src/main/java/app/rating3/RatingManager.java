/*
 * Decides when to ask the user to rate the app and shows the prompt. onTrigger applies a weekly
 * gate stored under app_rating_validity and a feedback-given flag, then counts trigger events and
 * calls showRatingDialog at set counts. showRatingDialog starts the Play in-app review flow when
 * the order SDK reports a completed or failed order. Otherwise it builds a two-step custom dialog,
 * whose views are kept in fields so the click listeners can relabel and rewire them. One shared
 * instance is obtained through getInstance.
 */
package app.rating3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.application.zomato.R;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.library.zomato.ordering.common.OrderSDK;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.resources3.SharedPrefs;
import app.review.ReviewPromptHolder;
import app.review.ReviewTaskListener;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.lang.ref.WeakReference;

public class RatingManager {

    /**
     * Created lazily by getInstance and shared by every caller and listener.
     */
    public static volatile RatingManager instance;
    /**
     * Set by showRatingDialog and nulled by dismissDialog. The listeners treat null as already
     * closed.
     */
    public AlertDialog ratingDialog;
    public ZUKButton positiveButton;
    public ZUKButton negativeButton;
    public NitroTextView titleView;
    /**
     * trigger and source are stored only when onTrigger's gate passes, and source is passed to
     * every rating analytics event.
     */
    public int trigger;
    public String source;
    /**
     * Weak, so a pending prompt does not keep an activity from being collected.
     */
    public WeakReference<Context> contextRef;

    public RatingManager(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    public static void dismissDialog(RatingManager manager) {
        // If the context was already collected, the dialog is neither dismissed nor nulled.
        if (manager.getContext() != null) {
            if (manager.ratingDialog != null) {
                manager.ratingDialog.dismiss();
            }
            manager.ratingDialog = null;
        }
    }

    public static RatingManager getInstance(Context context) {
        if (instance == null) {
            instance = new RatingManager(new WeakReference<>(context));
        } else {
            // Each call rebinds the shared instance to the caller's context, so the latest
            // caller's screen hosts any dialog.
            instance.contextRef = new WeakReference<>(context);
        }

        return instance;
    }

    public final Context getContext() {
        return (contextRef != null) ? contextRef.get() : null;
    }

    public final void showRatingDialog() {
        // The review flow needs an Activity, so a non-Activity context always falls through to the
        // custom dialog.
        boolean isOrderProcessed = getContext() instanceof Activity
                && OrderSDK.getInstance().appInterface.isOrderCompletedOrFailed();

        if (isOrderProcessed) {
            // Runs after 400 ms on the calling thread's looper. The activity is read again inside,
            // because it may have finished or been collected by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This listener does nothing when the review flow finishes.
                    ReviewPromptHolder.ReviewPromptListener listener = new ReviewPromptHolder.ReviewPromptListener() {
                        @Override
                        public void onReviewFlowFinished() {
                        }
                    };
                    Activity activity = (Activity) getContext();
                    ReviewPromptHolder promptHolder = new ReviewPromptHolder(listener);

                    if (null != activity && !activity.isFinishing()) {
                        PlayCoreDialogWrapperActivity.a(activity);
                        // get context for activity
                        Context reviewContext = activity.getApplicationContext();
                        // The application context is used for the review manager when available,
                        // with the activity as a fallback.
                        reviewContext = (reviewContext != null) ? reviewContext : activity;

                        // add this context to review dialog
                        ReviewManager manager = ReviewManagerFactory.create(reviewContext);
                        ReviewTaskListener completeListener = new ReviewTaskListener<>(promptHolder, manager, activity);
                        // The review request completes asynchronously, and its result goes to
                        // ReviewTaskListener along with the holder, manager and activity.
                        manager.requestReviewFlow().addOnCompleteListener(completeListener);
                    }
                }
            }, 400L);
        } else {
            // Any exception while building or showing the dialog, such as a failed view cast, is
            // logged rather than thrown to the caller.
            try {
                Context context = getContext();
                if (null == context) {
                    return;
                }

                View reviewView = LayoutInflater.from(context).inflate(R.layout.app_rating_popup,
                        null);

                // Dismisses an earlier dialog before its field is overwritten, so only one prompt
                // is on screen.
                if (ratingDialog != null) {
                    ratingDialog.dismiss();
                }

                ratingDialog = new AlertDialog.Builder(context)
                        .setView(reviewView)
                        .setCancelable(false)
                        .create();

                titleView = (NitroTextView) reviewView.findViewById(R.id.app_rating_title);
                positiveButton = (ZUKButton)
                        reviewView.findViewById(R.id.app_rating_positive_button);
                negativeButton = (ZUKButton)
                        reviewView.findViewById(R.id.app_rating_negative_button);

                // First step: the title asks whether the user enjoys the app. The yes button goes
                // to RateUsClickListener and the no button goes to ImproveUsClickListener.
                titleView.setText(context.getResources().getString(R.string.base_app_rating_manager_enjoying_zomato));

                positiveButton.setButtonPrimaryText(context.getResources().getString(R.string.base_app_rating_manager_yes_with_exclamation));
                RateUsClickListener rateUsClickListener = new RateUsClickListener(this);
                positiveButton.setOnClickListener(rateUsClickListener);

                negativeButton.setButtonPrimaryText(context.getResources().getString(R.string.base_app_rating_manager_not_really));
                ImproveUsClickListener improveUsClickListener = new ImproveUsClickListener(this);
                negativeButton.setOnClickListener(improveUsClickListener);

                Window dialogWindow = ratingDialog.getWindow();
                WindowManager.LayoutParams wlp = dialogWindow.getAttributes();
                // The window animation is set on the attributes before show so it applies to the
                // dialog's appearance.
                wlp.windowAnimations = R.style.dialog_animation;

                if (!ratingDialog.isShowing()) {
                    ratingDialog.show();
                }
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }
    }

    public final void markFeedbackGiven() {
        SharedPrefs.putBoolean("rating_feedback_given", true);
    }

    /**
     * Example: with no stored time, the gate passes and the time is saved. After that, the gate
     * passes only when more than 604,800,000 ms (7 days) have passed. The time is saved again at
     * the end whenever the gate passes, whether or not a dialog appeared, so the counters below
     * advance at most once per window.
     */
    public void onTrigger(int trigger, String source) {
        final long nowTimeInMillis = System.currentTimeMillis();
        final long lastShownTimeInMillis = SharedPrefs.getLong("app_rating_validity", 0);
        long delta = (nowTimeInMillis - lastShownTimeInMillis);

        // the dialog may be shown at most once a week
        boolean isRatingDialogValid = false;
        if (lastShownTimeInMillis == 0) {
            isRatingDialogValid = true;
            SharedPrefs.putLong("app_rating_validity", System.currentTimeMillis());
        } else if (delta > 604800000L) {
            isRatingDialogValid = true;
        }

        // Once the feedback or store path has run, this flag ends all future prompts.
        boolean isFeedbackAlreadyGiven = SharedPrefs.getBoolean("rating_feedback_given", false);

        if (isRatingDialogValid && !isFeedbackAlreadyGiven) {
            this.trigger = trigger;
            this.source = source;
            switch (trigger) {
                case 1: // bookmarks
                    int bookmarksCount = SharedPrefs.getInt("bookmarks_count_rating", 0);
                    SharedPrefs.putInt("bookmarks_count_rating", bookmarksCount + 1);
                    int storedBookmarkCount1 = SharedPrefs.getInt("bookmarks_count_rating", 0);
                    // Bookmark counts that prompt: 2, 12, 22, and so on. For example, 12 gives (12
                    // - 2) % 10 = 0.
                    if (storedBookmarkCount1 == 2 ||
                            ((storedBookmarkCount1 - 2) % 10 == 0 && storedBookmarkCount1 != 0)) {
                        showRatingDialog();
                    }
                    break;
                case 2: // reviews
                    int reviewsCount = SharedPrefs.getInt("reviews_count_rating", 0);
                    SharedPrefs.putInt("reviews_count_rating", reviewsCount + 1);
                    int storedReviewCount1 = SharedPrefs.getInt("reviews_count_rating", 0);
                    // Review counts that prompt: 2, then every multiple of 3, which gives 3, 6 and
                    // 9.
                    if (storedReviewCount1 == 2 ||
                            (storedReviewCount1 % 3 == 0 && storedReviewCount1 != 0)) {
                        showRatingDialog();
                    }
                    break;
                case 3: // photos
                    int photosCount = SharedPrefs.getInt("photos_count_rating", 0);
                    SharedPrefs.putInt("photos_count_rating", photosCount + 1);
                    int storedPhotoCount1 = SharedPrefs.getInt("photos_count_rating", 0);
                    if (storedPhotoCount1 == 2 ||
                            (storedPhotoCount1 % 10 == 0) && storedPhotoCount1 != 0) {
                        showRatingDialog();
                    }
                    break;
                case 4: // direct prompt
                    // Any trigger other than 1 to 4 shows nothing, but still refreshes the stored
                    // time below.
                    showRatingDialog();
                    break;
            }

            SharedPrefs.putLong("app_rating_validity", System.currentTimeMillis());
        }
    }

}
