/*
 * Shows a photo's comments and likes in a popup that springs open from the tag button's position
 * and shrinks back to that point when closed. onCreate reads the photo from the intent and sizes
 * views as fractions of the screen width. It also builds the comments ListView, with optional
 * likes and "load previous" headers, and starts PhotoLikesLoader for the likes panel.
 * toggleLikesPanel slides the likes panel over the comments panel. PhotoLikesLoader and
 * MoreLikesLoader share likers, likesTotal, likesLoading and footerView for paging. onStateChanged
 * applies results of comment, follow and comment-like actions to photo's comment list and to the
 * adapters.
 */
package com.application.zomato.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.application.zomato.R;
import com.application.zomato.app.PostWrapper;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.data.ThanksLikesCollection;
import com.application.zomato.data.User;
import com.application.zomato.user.profile.views.UserProfileActivity;
import com.application.zomato.views.TagEditTextRegular;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.zdatakit.restaurantModals.ZComment;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.userModals.Follow;
import com.zomato.zimageloader.ZImageLoader;

import app.snippet.misc.TypefaceSpan;
import app.ui.dialog.PermissionDialog;
import app.callbacks3.LoginListener;
import app.callbacks3.LoginObserver;
import app.ui.animation2.PressScaleEffect;
import app.ui.animation2.PressScaleListener;
import app.data2.CacheStore;
import app.data2.AppUtils;
import app.gallery.listeners.ScrollToLastCommentListener;
import app.gallery.listeners.CommentPostEditorListener;
import app.gallery.listeners.LoadCommentsClickListener;
import app.gallery.listeners.LikesCollapseListener;
import app.gallery.listeners.LikesExpandListener;
import app.gallery.listeners.CommentEditCallback;
import app.gallery.listeners.ScaleTransition;
import app.gallery.listeners.LoginSuccessListener;
import app.gallery.listeners.CloseKeyboardClickListener;
import app.gallery.listeners.ShowPopupClickListener;
import app.gallery.listeners.PlaceholderClickListener;
import app.gallery.listeners.NoOpClickListener;
import app.gallery.listeners.CommentsToggleListener;
import app.gallery.listeners.LikesLoadClickListener;
import app.gallery.listeners.CommentsFollowListener;
import app.gallery.listeners.LikesFollowListener;
import app.gallery.listeners.UserProfileClickListener;
import app.gallery.listeners.CommentMenuItemClickListener;
import app.gallery.listeners.CommentsScrollListener;
import app.gallery.listeners.CommentsRetryClickListener;
import app.bootstrap.AppPrefs;
import app.upload.UploadManager;
import app.ui.color.SpannableTextUtils;
import app.ui.snippet.user.UserSnippet;
import app.resources3.SharedPrefs;
import app.resources3.ResourceUtils;
import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.restaurant.callbacks2.ActivityCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.FormBody;

/**
 * Implements PressScaleListener so the press callbacks below can update a comment's like label and
 * count at once, and raise or clear actionInProgress around the press.
 */
public class ZPhotoCommentsLikes extends BaseAppCompactActivity implements ActivityCallback, PressScaleListener {
    public RelativeLayout likesContainer;
    public RelativeLayout commentsContainer;
    public ZPhotoDetails photo;
    /**
     * Filled by PhotoLikesLoader and appended to by MoreLikesLoader, which also uses its size as
     * the next page's start offset; likesAdapter is built on this same list, so appends show after
     * a notify.
     */
    public ArrayList<Follow> likers;
    public ListView commentsList;
    public LikesAdapter likesAdapter;
    public CommentsAdapter commentsAdapter;

    /**
     * Most paddings, margins and heights below are fractions of this pixel width; for example, on
     * a 1080 px screen, screenWidth / 10 gives 108 px header rows.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Total like count reported by the first likes request. The footer is added while
     * likers.size() is below it and removed once the two are equal.
     */
    public int likesTotal;
    /**
     * Guards toggleLikesPanel so a second slide cannot start while one runs; the animation end
     * callbacks set it back to false.
     */
    public boolean animating;
    public TagEditTextRegular commentEditText;
    /**
     * Page size for MoreLikesLoader requests, while the first request from PhotoLikesLoader asks
     * for 20.
     */
    public int likesPageSize = 10;
    /**
     * A single footer view reused by the likes list. It shows the small progress bar while more
     * likes can load, or the retry text after an empty page.
     */
    public View footerView;
    public Activity activity;
    /**
     * Set in onDestroy; the likes loaders check it in onPostExecute and skip all view work once
     * the activity is gone.
     */
    public boolean destroyed = false;
    /**
     * Viewer id read from preferences at creation, default 0; LikesAdapter compares each liker's
     * id against it before attaching follow listeners.
     */
    public int currentUserId;
    /**
     * Registered with LoginObserver only when the user is logged out at creation; onDestroy passes
     * it to LoginObserver.unregister.
     */
    public LoginListener lifecycleListener;
    /**
     * True from a like button's press start until the press-scale effect finishes. While it is
     * set, comment-like results in onStateChanged do not refresh the list.
     */
    public boolean actionInProgress = false;
    /**
     * Read from the extra key spelled "parentPagerPostion", so the sender must use that exact
     * spelling.
     */
    public int parentPagerPosition;
    /**
     * Set to 1 while a likes loader's background work runs and back to 0 in its onPostExecute.
     */
    public int likesLoading = 0;
    /**
     * Starts as the tag button's x from the intent. onCreate then shifts it left by the root
     * margin and half the pointer width, so the arrow centres on the button.
     */
    public int tagButtonX = 0;
    public boolean pendingFlag = false;
    public int editingCommentId = -1;
    public boolean refreshPending;
    public boolean unusedFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get the screen size and load the main layout
        ZomatoApp application = ZomatoApp.instance;
        // A uid of 0 is the default when nothing is stored; showDeleteCommentDialog only acts for
        // a uid above 0.
        currentUserId = SharedPrefs.getInt("uid",0);
        // The effect is given this activity, which implements PressScaleListener; onPressStart and
        // onPressScaleDone below are its callback methods.
        new PressScaleEffect(this);
        activity = this;
        // Display width and height in pixels; every size fraction computed later in onCreate comes
        // from these two values.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.gallery_comments_likes);
        // Get the photo data for the tapped photo from the previous activity, and set some fields
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // The tag button's x position from the opening screen; without the key it stays 0 and
            // the arrow and spring origin sit near the left edge.
            if (extras.containsKey("tagButtonLocationX")) {
                tagButtonX = extras.getInt("tagButtonLocationX");
            }
            if (extras.containsKey("parentPagerPostion")) {
                parentPagerPosition = extras.getInt("parentPagerPostion");
            }
        }
        // The photo arrives as a serialized ZPhotoDetails; without it the popup starts its close
        // path through onBackPressed.
        if (getIntent().getSerializableExtra("zphoto") != null) {
            photo = (ZPhotoDetails) getIntent().getSerializableExtra("zphoto");
            photo.getCommentsCount();
        }
        else {
            onBackPressed();
        }


        // Create the likes list footer
        footerView = getLayoutInflater().inflate(R.layout.footer, null);
        // The footer starts showing only the small progress bar; the large bar and the retry text
        // stay hidden until a later page fails.
        footerView.findViewById(R.id.footer_progress_bar_small).setVisibility(View.VISIBLE);
        footerView.findViewById(R.id.footer_progress_bar).setVisibility(View.GONE);
        footerView.findViewById(R.id.footer_retry_text).setVisibility(View.GONE);
        // Side padding is 1/20 of the width, and the three footer children are 3/20 of the width
        // tall; on a 1080 px screen that is 54 px of padding and 162 px rows.
        footerView.setPadding(screenWidth / 20, 0, screenWidth / 20, 0);
        footerView.findViewById(R.id.footer_progress_bar_small).getLayoutParams().height = screenWidth * 3 / 20;
        footerView.findViewById(R.id.footer_retry_text).getLayoutParams().height = screenWidth * 3 / 20;
        footerView.findViewById(R.id.footer_text).getLayoutParams().height = screenWidth * 3 / 20;
        ((NitroTextView) footerView.findViewById(R.id.footer_text)).setGravity(Gravity.CENTER);


        // Assigning the containers for likes and comments, and placing their initial positions
        likesContainer = (RelativeLayout) findViewById(R.id.gallery_likes_container);
        commentsContainer = (RelativeLayout) findViewById(R.id.gallery_comments_container);
        commentEditText = (TagEditTextRegular) findViewById(R.id.comment_new_text);
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) findViewById(R.id.gallery_comments_likes_root).getLayoutParams();
        // The popup root is inset by 1/40 of the width on each side, 1/8 at the top and 1/10 at
        // the bottom; on a 1080 px screen that is 27, 135 and 108 px.
        rootParams.setMargins(screenWidth / 40, screenWidth / 8, screenWidth / 40, screenWidth / 10);
        // Moves the x value into the root's coordinates by removing the left margin just applied.
        tagButtonX -= screenWidth / 40;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only outWidth and outHeight are filled and no bitmap is
        // allocated, which is all that is needed to measure the pointer.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.pointer, options);
        // Subtracting half the pointer width centres the arrow on the button. For example, x 500
        // on a 1080 px screen becomes 500 - 27 = 473, then 453 for a 40 px pointer.
        tagButtonX -= options.outWidth / 2;
        // Keeps the adjusted x for the spring origin computed after the list setup.
        int tagButtonXAdjusted = tagButtonX;
        ((RelativeLayout.LayoutParams)findViewById(R.id.arrow_down).getLayoutParams()).leftMargin = tagButtonXAdjusted;
        // Header rows are 1/10 of the width tall, and both lists get a bottom padding of 1/80 of
        // the width.
        findViewById(R.id.comment_popup_header).getLayoutParams().height = screenWidth / 10;
        findViewById(R.id.gallery_likes_header_counter).getLayoutParams().height = screenWidth / 10;
        findViewById(R.id.gallery_likes_list).setPadding(0,0,0,screenWidth / 80);
        findViewById(R.id.zphoto_list).setPadding(0,0,0,screenWidth / 80);
        findViewById(R.id.view_edit_header_text).getLayoutParams().height = screenWidth / 10;
        findViewById(R.id.edit_comment_back_icon).setOnClickListener(new CloseKeyboardClickListener(this));

        // Header height adjustment

        RelativeLayout.LayoutParams likesHeadingParams =
                (RelativeLayout.LayoutParams) findViewById(R.id.comment_popup_header).getLayoutParams();
        // Both header views get top and bottom margins of 1/60 of the width.
        likesHeadingParams.setMargins(0, screenWidth / 60, 0, screenWidth / 60);

        RelativeLayout.LayoutParams commentHeadingParams =
                (RelativeLayout.LayoutParams) findViewById(R.id.gallery_likes_header).getLayoutParams();
        commentHeadingParams.setMargins(0, screenWidth / 60, 0, screenWidth / 60);

        // Click listeners for the background and the two containers

        findViewById(R.id.gallery_comments_likes_root_view).setOnClickListener(new ShowPopupClickListener(this));

        // Giving the containers their own click listeners makes them clickable, so taps inside
        // them are handled there and do not reach the root view's listener.
        findViewById(R.id.gallery_comments_container).setOnClickListener(new PlaceholderClickListener(this));

        findViewById(R.id.gallery_likes_container).setOnClickListener(new NoOpClickListener(this));

        ((TagEditTextRegular)findViewById(R.id.view_edit_comment_text)).bindPanel(findViewById(R.id.gallery_comments_likes_root_view), 1,
                screenWidth/10 - ResourceUtils.getDimensionPixelOffset(R.dimen.padding_small));

        // Other fields and their gravity in relative layouts are adjusted and inflated
        if (photo.getCommentsCount() == 1)
            ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getString(R.string.one_comment));
        else if (photo.getCommentsCount() > 1)
            ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getFormattedString(R.string.n_comments, photo.getCommentsCount()));
        else ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getFormattedString(R.string.n_comments, 0));
        ((NitroTextView)findViewById(R.id.view_edit_header_text)).setText(ResourceUtils.getString(R.string.edit_comment));
        // The edit box width is the screen width less one 1/20 and two 1/10 parts; on a 1080 px
        // screen that is 1080 - 54 - 108 - 108 = 810 px, with a height of 1080 / 7 = 154 px.
        findViewById(R.id.edit_comment_container).setPadding(screenWidth / 20, screenWidth / 20, screenWidth / 20, screenWidth / 20);
        findViewById(R.id.edit_comment_container).findViewById(R.id.comments_user_image_container).setLayoutParams(new LinearLayout.LayoutParams(screenWidth / 10, screenWidth / 10));
        findViewById(R.id.edit_comment_container).findViewById(R.id.comment_user_image).setLayoutParams(new FrameLayout.LayoutParams(screenWidth / 10, screenWidth / 10));
        LinearLayout.LayoutParams editCommentTextParams;
        editCommentTextParams = new LinearLayout.LayoutParams(screenWidth - screenWidth / 20 - (screenWidth / 10) - (screenWidth / 10), screenWidth / 7);
        findViewById(R.id.view_edit_comment_text).setLayoutParams(editCommentTextParams);
        // Set the likes header and refresh button click listeners
        findViewById(R.id.gallery_likes_header).setOnClickListener(new CommentsToggleListener(this));
        ((NoContentView)findViewById(R.id.no_content_layout)).setOnRefreshClickListener(new LikesLoadClickListener(this));
        // Load the first 20 likes
        new PhotoLikesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, photo.getId());

        // Set the adapter for the top level list (comments)

        commentsList = (ListView)ZPhotoCommentsLikes.this.findViewById(R.id.zphoto_list);
        if (commentsList != null) {
            // If the photo has likes, add the likes snippet
            View likesInfoView = LayoutInflater.from(this).inflate(R.layout.comments_like_layout, null);
            // The likes header row is added to the list only when the photo has at least one like;
            // with zero likes both counters are still set to 0 but the row stays out.
            boolean addedLikesHeader = false;
            if (likesInfoView != null) {
                if (photo.getLikesCount() == 1) {
                    likesInfoView.setVisibility(View.VISIBLE);
                    ((NitroTextView)likesInfoView.findViewById(R.id.gallery_likes_header_count)).setText(ResourceUtils.getString(R.string.one_like_camel_case));
                    ((NitroTextView) findViewById(R.id.gallery_likes_header_counter)).setText(ResourceUtils.getString(R.string.one_like_camel_case));
                    // With exactly one like the row gets LikesCollapseListener; with more than one
                    // it gets LikesExpandListener.
                    likesInfoView.setOnClickListener(new LikesCollapseListener(this, likesInfoView));
                    addedLikesHeader = true;
                } else if (photo.getLikesCount() > 1) {
                    likesInfoView.setVisibility(View.VISIBLE);
                    ((NitroTextView)likesInfoView.findViewById(R.id.gallery_likes_header_count)).setText(ResourceUtils.getFormattedString(R.string.n_likes_camel_case, photo.getLikesCount()));
                    ((NitroTextView) findViewById(R.id.gallery_likes_header_counter)).setText(ResourceUtils.getFormattedString(R.string.n_likes_camel_case, photo.getLikesCount()));
                    likesInfoView.setOnClickListener(new LikesExpandListener(this, likesInfoView));
                    addedLikesHeader = true;
                } else {
                    ((NitroTextView)likesInfoView.findViewById(R.id.gallery_likes_header_count)).setText(ResourceUtils.getFormattedString(R.string.n_likes_camel_case, 0));
                    ((NitroTextView) findViewById(R.id.gallery_likes_header_counter)).setText(ResourceUtils.getFormattedString(R.string.n_likes_camel_case, 0));
                }
                if (addedLikesHeader) {
                    commentsList.addHeaderView(likesInfoView);
                }
            }

            // The add comment box
            View addListView = findViewById(R.id.popup_list_footer);

            // Show the add comment box only to logged in users
            if(AppUtils.isLoggedIn()){
                addListView.setVisibility(View.VISIBLE);
            }
            else {
                addListView.setVisibility(View.GONE);
            }

            ArrayList<ZComment> editingComments = new ArrayList<ZComment>();
            ZComment editingComment = new ZComment();
            editingComment.setId(-1);
            editingComments.add(editingComment);
            // The adapter is given photo's own comment list. Later updates change that list in
            // place, or point the adapter's comments field back at it, before notifying.
            commentsAdapter = new CommentsAdapter(activity, R.layout.comments_snippet, photo.getComments());

            // Create the text box for entering new comments and set the necessary listeners
            commentEditText.bindPanel((View) findViewById(R.id.horiz_scroll).getParent(), 1,
                    screenWidth/10 - ResourceUtils.getDimensionPixelOffset(R.dimen.padding_small));
            commentEditText.setOnClickListener(new ScrollToLastCommentListener(this));
            // Up to 100 lines with wrapping instead of horizontal scrolling, so long comments grow
            // downward.
            commentEditText.setMaxLines(100);
            commentEditText.setHorizontallyScrolling(false);
            if (!destroyed) {
                commentEditText.setOnEditorActionListener(new CommentPostEditorListener(this));
            }

            // Add the user name
            ((NitroTextView)addListView.findViewById(R.id.comment_snippet_name)).setText(SharedPrefs.getString("username", ""));

            // Display the user's picture in the comment block
            ImageView commentSmallUserImage = ((ImageView)addListView.findViewById(R.id.comment_new_user_image));
            // No progress bar is passed, so the image loads without a loading indicator.
            loadUserImage(SharedPrefs.getString("thumbUrl", ""), commentSmallUserImage, null);

            // Add the list header (the "Load previous comments" text) if necessary
            if ((photo.getComments() != null) && (!photo.getComments().isEmpty())) {
                // The tag lookup keeps a second "load previous comments" header from being added
                // if one already exists.
                if (commentsList.findViewWithTag("load_more_header")==null)
                {
                    // The header appears only when fewer comments are loaded than the total; for
                    // example, 3 of 10 loaded gives a header, while 10 of 10 gives none.
                    if (photo.getComments().size()<photo.getCommentsCount())
                    {
                        LinearLayout loadMoreCommentsHeaderContainer = new LinearLayout(activity);
                        loadMoreCommentsHeaderContainer.setTag("load_more_header");
                        loadMoreCommentsHeaderContainer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth/10));
                        loadMoreCommentsHeaderContainer.setGravity(Gravity.CENTER_VERTICAL);
                        loadMoreCommentsHeaderContainer.setBackgroundColor(ResourceUtils.getColorById(R.color.color_background));
                        loadMoreCommentsHeaderContainer.setPadding(screenWidth/20, 0, 0, 0);

                        IconFont loadMoreCommentsIcon = new IconFont(activity);
                        loadMoreCommentsIcon.setLayoutParams(new AbsListView.LayoutParams(screenWidth/10, AbsListView.LayoutParams.WRAP_CONTENT));
                        loadMoreCommentsIcon.setGravity(Gravity.CENTER);
                        loadMoreCommentsIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.size14));
                        loadMoreCommentsIcon.setText(ResourceUtils.getString(R.string.zicon_rotate));
                        loadMoreCommentsIcon.setTextColor(ResourceUtils.getColorById(R.color.color_black));
                        // The "load_image" and "text_view" tags let CommentsLoadMoreTask find and
                        // rebuild these children after a load finishes.
                        loadMoreCommentsIcon.setTag("load_image");
                        loadMoreCommentsHeaderContainer.addView(loadMoreCommentsIcon);

                        final NitroTextView loadMoreCommentsHeaderText = new NitroTextView(this);
                        loadMoreCommentsHeaderText.setNitroTextViewType(23);
                        loadMoreCommentsHeaderText.setTextColorType(0);
                        loadMoreCommentsHeaderText.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        loadMoreCommentsHeaderText.setText(ResourceUtils.getString(R.string.load_previous_comments));
                        loadMoreCommentsHeaderText.setPadding(screenWidth/20, 0, 0, 0);
                        loadMoreCommentsHeaderText.setTag("text_view");
                        loadMoreCommentsHeaderContainer.addView(loadMoreCommentsHeaderText);
                        loadMoreCommentsHeaderContainer.setOnClickListener(new LoadCommentsClickListener(this));
                        // Added as not selectable, so the list's own item selection skips it and
                        // only the container's click listener reacts.
                        commentsList.addHeaderView(loadMoreCommentsHeaderContainer, null, false);
                    }
                    else {
                        photo.getComments().size();
                        photo.getCommentsCount();
                    }
                }
            }
        }

        // Once a ListView has headers or footers it wraps this adapter in a HeaderViewListAdapter,
        // which is why later code unwraps with getWrappedAdapter before casting.
        commentsList.setAdapter(commentsAdapter);

        View rootView = findViewById(R.id.gallery_comments_likes_root);
        // Adding the root margin back gives the button's x less half the pointer width. For
        // example, 453 + 27 = 480, and on a 1920 px tall screen originY is 1920 - 108 = 1812.
        float originX = tagButtonXAdjusted + (screenWidth / 40);
        float originY = screenHeight - screenWidth / 10;
        // Spring animation for the popup that displays comments and likes
        Spring spring = SpringSystem.create().createSpring();
        spring.setVelocity(12.0);
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(8.0 /* tension */, 6.0 /* friction */));
        spring.addListener(new ScaleTransition(this, rootView, originX, originY));
        spring.setEndValue(1.0);

        // Empty, hidden footer for the comments list
        LinearLayout footerSpacer = new LinearLayout(activity);
        // A zero-height, hidden footer view added to the comments list.
        int SPACER_HEIGHT = 0;
        AbsListView.LayoutParams spacerParams = new AbsListView.LayoutParams(0, SPACER_HEIGHT);
        footerSpacer.setLayoutParams(spacerParams);
        commentsList.addFooterView(footerSpacer);
        footerSpacer.setVisibility(View.GONE);

        // Paired with UploadManager.unregisterListener in onDestroy.
        UploadManager.registerListener(this);
        final View activityRootView = findViewById(R.id.gallery_comments_likes_root_view);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Compares the window's root height with this view's height; while the
                        // soft keyboard is open the difference is large, for example 800 px.
                        int heightDiff = activityRootView.getRootView()
                                .getHeight() - activityRootView.getHeight();
                        // A small height difference means the soft keyboard is not shown
                        if (heightDiff <= 100 && findViewById(R.id.horiz_scroll) != null
                                && findViewById(R.id.horiz_scroll).getVisibility() == View.VISIBLE) {
                            findViewById(R.id.horiz_scroll).setVisibility(View.GONE);
                            findViewById(R.id.horiz_scroll_separator).setVisibility(View.GONE);
                        }
                    }
                });
        // Only logged-out users get a login listener; onDestroy unregisters it.
        if (!AppUtils.isLoggedIn()) {
            lifecycleListener = new LoginSuccessListener(this);
            LoginObserver.register(lifecycleListener);
        }
    }

    /**
     * Part of ActivityCallback; this screen takes no action on a photo tap.
     */
    @Override
    public void onPhotoTapped(int type, int statusCode, String inputString, Object inputObject)
    {

    }


    /**
     * Returns a copy of the text in which every StyleSpan found in tagMap has its covered text
     * replaced by "{uid:N}". For example, "Hi Ann" with a span on "Ann" mapped to 42 gives "Hi
     * {uid:42}". Spans without an entry are left as plain text.
     */
    public static String replaceSpansWithUids(ZPhotoCommentsLikes oldLikes, SpannableStringBuilder builderNew, HashMap tagMap) {
        SpannableStringBuilder builder = new SpannableStringBuilder(builderNew);
        StyleSpan[] spans = builder.getSpans(0,builder.length(), StyleSpan.class);
        for (int i = 0; i < spans.length; i++)
        {
            StyleSpan span = spans[i];
            int uid;
            String firstName = "";
            // tagMap keys are the span objects themselves, so lookup is by span identity through
            // their equals and hashCode.
            if (tagMap.containsKey(span))
            {
                uid = (Integer)tagMap.get(span);
                firstName = builder.subSequence(builder.getSpanStart(span), builder.getSpanEnd(span)).toString();
                // Start and end are read from the builder at replace time, because an earlier
                // replacement may have shifted this span's offsets.
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "{uid:" + uid + "}");
            }

        }
        return builder.toString();
    }

    @Override
    public void onPressStart(View view, int layoutResId) {
        // Stays true until onPressScaleDone, so comment-like results arriving during the press do
        // not redraw over the label set here.
        actionInProgress = true;
        switch (view.getId())
        {
            case R.id.like_button:
                NitroTextView likesTextView = (NitroTextView)view;
                // The like button's parent must hold the heart icon at child index 1 and a
                // container at index 2, with the star icon at 0 and the count text at 1.
                // Reordering that layout breaks these casts.
                IconFont heartView = (IconFont) ((ViewGroup)view.getParent()).getChildAt(1);
                ViewGroup likesNumberContainer = (ViewGroup)((ViewGroup)view.getParent()).getChildAt(2);
                IconFont starView = (IconFont)likesNumberContainer.getChildAt(0);
                NitroTextView likesTextNumber = (NitroTextView)likesNumberContainer.getChildAt(1);
                int likes = 0;
                // A hidden count is taken as 0; non-numeric text is logged and also treated as 0.
                if (likesTextNumber.getVisibility() == View.VISIBLE)
                {
                    try {
                        likes = Integer.parseInt(likesTextNumber.getText().toString());
                    }
                    catch (NumberFormatException _e)
                    {
                        ZCrashLogger.logExceptionAsync(_e);
                        likes = 0;
                    }
                }
                // The current state is read from the label, so it must match the "like" string
                // resource exactly for the liked branch to run.
                if (likesTextView.getText().toString().equals(ResourceUtils.getString(R.string.like)))
                {
                    likesTextView.setTextColorType(4);
                    likesTextView.setText(ResourceUtils.getString(R.string.liked));
                    heartView.setVisibility(View.VISIBLE);
                    likesNumberContainer.setVisibility(View.VISIBLE);
                    starView.setVisibility(View.VISIBLE);
                    likesTextNumber.setVisibility(View.VISIBLE);
                    heartView.setTextColor(ResourceUtils.getColorById(R.color.z_color_primary_red));
                    starView.setTextColor(ResourceUtils.getColorById(R.color.z_color_primary_red));
                    likesTextNumber.setTextColor(ResourceUtils.getColorById(R.color.z_color_primary_red));
                    // Liking adds one, for example "4" becomes "5", and shows the heart, star and
                    // count in red.
                    likesTextNumber.setText(likes + 1 + "");
                }
                else {
                    likesTextView.setTextColor(ResourceUtils.getColorById(R.color.z_color_grey));
                    likesTextView.setText(ResourceUtils.getString(R.string.like));
                    heartView.setTextColor(ResourceUtils.getColorById(R.color.z_color_grey));
                    starView.setTextColor(ResourceUtils.getColorById(R.color.z_color_grey));
                    likesTextNumber.setTextColor(ResourceUtils.getColorById(R.color.z_color_grey));
                    // Unliking subtracts one, for example 5 becomes 4. From a count of 1 or less
                    // the text is set to "0" and the icons and count are hidden.
                    if (likes > 1)
                        likesTextNumber.setText(likes - 1 + "");
                    else
                    {
                        likesTextNumber.setText("0");
                        heartView.setVisibility(View.GONE);
                        starView.setVisibility(View.GONE);
                        likesTextNumber.setVisibility(View.GONE);
                        likesNumberContainer.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public void onPressEnd(View view, int layoutResId)
    {

    }

    @Override
    public void onPressScaleDone(View view, int layoutResId) {
        actionInProgress = false;
    }

    /**
     * loadLikers true slides the likes panel in and false slides it out. Each direction runs only
     * when the panel's visibility matches it.
     */
    public void toggleLikesPanel(boolean loadLikers) {
        if (animating) {
            return;
        } else {
            animating = true;
        }

        // Before KitKat, bringToFront needs requestLayout and invalidate on the parent for the new
        // drawing order to take effect.
        likesContainer.bringToFront();
        ((View)(likesContainer).getParent()).requestLayout();
        ((View)(likesContainer).getParent()).invalidate();
        if (likesContainer.getVisibility() == View.GONE && loadLikers) {

            // Slides in from an x offset equal to the screen height over 400 ms; in portrait that
            // offset exceeds the width, so the panel starts off screen.
            Animation likesAnimateIn = new TranslateAnimation(screenHeight, 0, 0, 0);
            likesAnimateIn.setDuration(400);

            Animation.AnimationListener likesListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Made visible at the start so the panel is drawn while it moves; the comments
                    // panel is hidden only at the end, so both show during the slide.
                    likesContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    commentsContainer.setVisibility(View.GONE);
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            };

            likesAnimateIn.setAnimationListener(likesListener);
            likesContainer.startAnimation(likesAnimateIn);
        }
        else if (likesContainer.getVisibility() == View.VISIBLE && !loadLikers) {
            Animation likesAnimateOut = new TranslateAnimation(0, screenHeight, 0, 0);
            likesAnimateOut.setDuration(400);
            Animation.AnimationListener likesListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The comments panel is shown as the slide-out starts, so it is already behind
                    // the likes panel as that panel leaves.
                    commentsContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    likesContainer.setVisibility(View.GONE);
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            };
            likesAnimateOut.setAnimationListener(likesListener);
            likesContainer.startAnimation(likesAnimateOut);
        }
    }

    // Load a user's image
    public final void loadUserImage(String url, ImageView imageView, ProgressBar progressBar) {
        ZImageLoader.loadImage(imageView,progressBar, url, 5);
    }

    // Ask for confirmation before deleting a comment
    public final void showDeleteCommentDialog(final String updatedText, final ZComment selectedComment, int position)
    {
        final int id = selectedComment.getId();
        if (SharedPrefs.getInt("uid", 0) > 0) {

            Intent intent = new Intent(this, ZGallery.class);

            PermissionDialog.Builder alertDialogBuilder = new PermissionDialog.Builder(this);
            alertDialogBuilder.setMessage(R.string.comment_delete_ask);
            alertDialogBuilder.setPositiveButton(R.string.yes);
            alertDialogBuilder.setNegativeButton(R.string.no);
            alertDialogBuilder.clickListener = new CommentEditCallback(this, selectedComment, updatedText, id, position);
            // Not cancelable, so back or an outside tap cannot dismiss it; the user must choose
            // yes or no.
            alertDialogBuilder.show().setCancelable(false);
            intent.putExtra("USERID", SharedPrefs.getInt("uid", 0));

        }
    }

    public void collapseAndClose(final View view, float pivotX, float pivotY)
    {
        // Scales from full size to zero on both axes around the given pivot over 200 ms.
        Animation shrinkAndCloseAnimation = new ScaleAnimation(1,0,1,0, pivotX, pivotY);
        shrinkAndCloseAnimation.setDuration(200);
        shrinkAndCloseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                // The activity finishes only when the shrink ends, so the closing animation is
                // seen first.
                ZPhotoCommentsLikes.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(shrinkAndCloseAnimation);
    }

    @Override
    public void onBackPressed()
    {
        // The same origin point the spring used in onCreate, so the popup shrinks back toward the
        // button it opened from.
        float originX = tagButtonX + (screenWidth / 40);
        float originY = screenHeight - screenWidth / 10;
        // Back closes one layer at a time: first the likes panel, then the edit-comment view, and
        // only then the whole popup.
        if (findViewById(R.id.gallery_likes_container).getVisibility() == View.VISIBLE) {
            toggleLikesPanel(false);
        } else if (findViewById(R.id.view_edit_comment).getVisibility() == View.VISIBLE) {
            findViewById(R.id.view_edit_comment).setVisibility(View.GONE);
            findViewById(R.id.gallery_comments_container).setVisibility(View.VISIBLE);
        } else {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // If no view has focus, getCurrentFocus returns null; the exception that follows
                // is caught and logged, and closing goes on.
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
            catch (Exception _e) {
                ZCrashLogger.logExceptionAsync(_e);
            }
            // RESULT_CANCELED is set before the shrink starts, so it is in place when finish runs
            // at the animation's end.
            setResult(RESULT_CANCELED);

            View rootView = findViewById(R.id.gallery_comments_likes_root);
            collapseAndClose(rootView, originX, originY);
        }
    }

    /**
     * Fetches older comments. Arguments are the photo id, start and count as strings; start and
     * count go through Integer.parseInt and throw on non-numeric text.
     */
    public class CommentsLoadMoreTask extends AsyncTask<String, Void, Boolean> {
        public String photoId;
        public int start, count;
        public ArrayList<ZComment> fetchedComments;
        @Override
        public Boolean doInBackground(String... args) {
            photoId = args[0];
            start = Integer.parseInt(args[1]);
            count = Integer.parseInt(args[2]);
            // The network result is cast to a list of comments; a null result makes the task
            // report false.
            ArrayList<ZComment> comments = (ArrayList) CacheStore.fetchFromNetwork(
                    ApiClient.ApiEndpoints.baseUrl + "photocomments.json?" + "&photo_id=" +photoId
                            + "&start=" +start + "&count=" + count + NetworkUtils.getLanguageQuery(), "comments load more");
            if (comments != null)
            {
                fetchedComments = comments;
                return true;
            }
            return false;
        }

        @Override
        public void onPostExecute(Boolean loaded)
        {
              CommentsAdapter wrapper;
              if (loaded)
              {
                   ArrayList<ZComment> originalComments = ZPhotoCommentsLikes.this.photo.getComments();
                   // Inserts the older comments at index 0 so they appear above the ones already
                   // shown; this changes the same list the adapter holds.
                   originalComments.addAll(0, fetchedComments);
                   ZPhotoCommentsLikes.this.photo.setComments(originalComments);
                   if (commentsList.getAdapter() instanceof HeaderViewListAdapter) {
                      wrapper = ((CommentsAdapter)((HeaderViewListAdapter) commentsList.getAdapter()).getWrappedAdapter());

                  } else {
                      wrapper = ((CommentsAdapter)commentsList.getAdapter());
                  }
                    wrapper.comments = photo.getComments();
                    wrapper.notifyDataSetChanged();
              }
              // Runs whether or not the load worked, so after a failure the header is restored and
              // can be tapped again.
              if(commentsList.findViewWithTag("load_more_header")!=null)
              {
				  // Once the loaded count equals the total the header is removed; for example, 3
				  // loaded plus 7 fetched against a total of 10.
				  if (photo.getComments().size()==photo.getCommentsCount())
				  {
					View loadMoreCommentsHeader = commentsList.findViewWithTag("load_more_header");
					commentsList.removeHeaderView(loadMoreCommentsHeader);
					if (commentsList.getAdapter() instanceof HeaderViewListAdapter) {
						wrapper = ((CommentsAdapter) ((HeaderViewListAdapter) commentsList.getAdapter()).getWrappedAdapter());
						wrapper.notifyDataSetChanged();
					} else {
						((CommentsAdapter) commentsList.getAdapter()).notifyDataSetChanged();
					}
				  }
				  else{
				  View loadMoreCommentsHeader = commentsList.findViewWithTag("load_more_header");
                  // The child tagged "progress", if there is one, is removed; a fresh icon and the
                  // existing text are then added back so the order is icon, then text.
                  View placeHolder = loadMoreCommentsHeader.findViewWithTag("progress");

                  IconFont loadMoreCommentsIcon = new IconFont(ZPhotoCommentsLikes.this.activity);
                  loadMoreCommentsIcon.setLayoutParams(new AbsListView.LayoutParams(screenWidth / 10, AbsListView.LayoutParams.WRAP_CONTENT));
                  loadMoreCommentsIcon.setGravity(Gravity.CENTER);
                  loadMoreCommentsIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.size14));
                  loadMoreCommentsIcon.setText(ResourceUtils.getString(R.string.zicon_rotate));
                  loadMoreCommentsIcon.setTextColor(ResourceUtils.getColorById(R.color.color_black));
                  loadMoreCommentsIcon.setTag("load_image");

                  NitroTextView loadMoreCommentsText = (NitroTextView)loadMoreCommentsHeader.findViewWithTag("text_view");
                  loadMoreCommentsText.setText(ResourceUtils.getString(R.string.load_previous_comments));
                  loadMoreCommentsText.setTextColorType(0);
                  LinearLayout loadMoreCommentscontainer = (LinearLayout) loadMoreCommentsHeader;
                  loadMoreCommentscontainer.removeView(placeHolder);
                  loadMoreCommentscontainer.removeView(loadMoreCommentsText);
                  loadMoreCommentscontainer.addView(loadMoreCommentsIcon);
                  loadMoreCommentscontainer.addView(loadMoreCommentsText);
				  }
              }
        }
    }

	/**
	 * Shows likers as user snippets. getCount and getView read only the follows field, so
	 * assigning a new list to it and notifying is enough to change the rows.
	 */
	public class LikesAdapter extends ArrayAdapter<Follow> {
        public final ZPhotoCommentsLikes commentsLikes = ZPhotoCommentsLikes.this;
        public ArrayList<Follow> follows = new ArrayList<Follow>();
        public NitroUserSnippet userSnippet;
        public UserSnippet snippetData;

        public LikesAdapter(Context context, int textViewResourceId,
                         ArrayList<Follow> follows) {
            super(context, textViewResourceId, follows);
            this.follows = follows;
        }

        @Override
        public int getCount()
        {
            if (follows != null)
                return follows.size();
            else return 0;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            Follow follow = follows.get(pos);
            // Reuses the recycled view when given; the snippet is kept in a field but is rebuilt
            // on every call.
            if(convertView == null)
                userSnippet = new NitroUserSnippet(ZPhotoCommentsLikes.this.activity);
            else userSnippet = (NitroUserSnippet) convertView;
            snippetData = new UserSnippet();
            // Rows with a null follow or an id of 0 or below are hidden but still count toward
            // getCount.
            if ((follow != null) && (follow.get_id() > 0) && (userSnippet != null))
            {
                snippetData.userName = follow.get_name();
                ResourceUtils.getString(R.string.user_snippet_follow);
                snippetData.setFollowersText(follow.get_reviews_count(), follow.get_follower_count(),
                        follow.getBlogs_count());
           		snippetData.imageUrl = follow.getThumbUrl();
                // The follow button is hidden on the row for the viewer's own id from AppPrefs.
                snippetData.showFollowButton = follow.get_id() != AppPrefs.getUid();
                snippetData.followingBack = follow.get_isFollowed();
                snippetData.setBottomSeparatorType(0);
                snippetData.setShowBottomSeparator(true);
                snippetData.showTopSeparator = false;
                userSnippet.setCompleteSnippetData(snippetData);
                // Follow listeners are attached only when the row's id differs from currentUserId,
                // which was read when the activity was created.
                if (follow.get_id() != currentUserId)
                {
                    userSnippet.setFollowButtonClickInterface(new CommentsFollowListener(this, follow));
                    userSnippet.setFollowButtonClickInterface(new LikesFollowListener(this, follow));
                }
                userSnippet.setSnippetClickListener(new UserProfileClickListener(this, follow));
                userSnippet.setVisibility(View.VISIBLE);
            } else
            {
                userSnippet.setVisibility(View.GONE);
            }
            return userSnippet;
        }
    }

    /**
     * Shows comments as list items. Its comments field is pointed back at photo's comment list
     * after each update.
     */
    public class CommentsAdapter extends ArrayAdapter<ZComment> {
        public final ZPhotoCommentsLikes owner = ZPhotoCommentsLikes.this;
        public ArrayList<ZComment> comments;

        public CommentsAdapter(Context context, int textViewResourceId,
                            ArrayList<ZComment> items) {
            super(context, textViewResourceId, items);
            this.comments = items;
        }

        @Override
        public int getCount()
        {
            if (comments != null)
                return comments.size();
            else return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ZListItem commentSnippet;
            if(convertView == null) {
                commentSnippet = new ZListItem(parent.getContext());
            }
            else commentSnippet = (ZListItem) convertView;
            // Side padding is reapplied on every bind, because recycled views may come from any
            // row.
            int paddingSide = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding);
            commentSnippet.setPadding(paddingSide, 0, paddingSide, 0);
            // Comments with the ids -1 and -2 are not shown

            ZComment selectedComment = this.comments.get(position);
            if (selectedComment.getId() == -1) {
                commentSnippet.setVisibility(View.GONE);

            } else if (selectedComment.getId() == -2) {
                commentSnippet.setVisibility(View.GONE);

            } else {
                if ((selectedComment.getUser() != null)) {

                    ZListItemData zListItem = new ZListItemData();
                    zListItem.setTitleText(selectedComment.getUser().get_name());
                    zListItem.setImageUrl(selectedComment.getUser().get_thumb_image());
                    // Tagged users in the text are linkified from the comment's tag map.
                    zListItem.setDescriptionText(SpannableTextUtils.linkifyUserTags(selectedComment.getText(), selectedComment.getCommentTagMap(), false, null));
                    zListItem.setRightText(selectedComment.getFriendlyTimestamp());
                    zListItem.setCornerRadius(ResourceUtils.getDimension(R.dimen.corner_radius_circular_user_image));
                    zListItem.setDescriptionColor(ResourceUtils.getColorById(R.color.z_text_color));
                    zListItem.setImageTopAlign(true);
                    commentSnippet.setzListItemData(zListItem);
                    commentSnippet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logged-in taps open the commenter's profile when the id is above 0;
                            // logged-out taps go to AppUtils with the same source tag.
                            if (AppUtils.isLoggedIn()) {
                                if (selectedComment.getUser().getId() > 0) {
                                    Intent i = new Intent(activity, UserProfileActivity.class);
                                    i.putExtra("USERID", selectedComment.getUser().getId());
                                    i.putExtra("source", "photo_likes_comments_page");
                                    startActivity(i);
                                }
                            } else {
                                Activity activity = ZPhotoCommentsLikes.this.activity;
                                AppUtils.openZomatoActivity(false, activity, "photo_likes_comments_page");
                            }
                        }
                    });
                    // Computed at bind time from photo's list at this position. When the
                    // photo-type check is true, only the commenter counts as owner; otherwise the
                    // photo's uploader counts as well.
                    final boolean isUserOwner =
                            (photo.isZomatoPhoto()) ?
                                    photo.getComments().get(position).getUser().getId() == SharedPrefs.getInt("uid", 0) :
                                    (((photo.getUser()!=null)&&(photo.getUser().getId() == SharedPrefs.getInt("uid", 0))) ||
                                            ((photo.getComments().get(position) != null) &&
                                                    photo.getComments().get(position).getUser().getId() == SharedPrefs.getInt("uid", 0)));
                    commentSnippet.setOnLongClickListener(new View.OnLongClickListener(){

                        @Override
                        public boolean onLongClick(View v) {
                            // Returning false leaves the long press unconsumed for comments the
                            // viewer does not own.
                            if (!isUserOwner)
                            {
                                return false;
                            }
                            else {
                                final Activity activity = ZPhotoCommentsLikes.this.activity;
                                Context commentContext = new ContextThemeWrapper(activity, R.style.ZomatoActionBarTheme);
                                PopupMenu popup = new PopupMenu(commentContext, v, Gravity.RIGHT);

                                // Both menu labels get the regular font in black at the size14
                                // dimension through TypefaceSpan.
                                SpannableString s = new SpannableString(ResourceUtils.getString(R.string.edit_comment));
                                s.setSpan(new TypefaceSpan(FontWrapper.getTypeface(FontWrapper.Fonts.Regular),
                                        ResourceUtils.getColorById(R.color.color_black),
                                        ResourceUtils.getDimension(R.dimen.size14)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                SpannableString s1 = new SpannableString(ResourceUtils.getString(R.string.delete_comment));
                                s1.setSpan(new TypefaceSpan(FontWrapper.getTypeface(FontWrapper.Fonts.Regular),
                                        ResourceUtils.getColorById(R.color.color_black),
                                        ResourceUtils.getDimension(R.dimen.size14)), 0, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                // Item id 0 is edit and id 1 is delete. The commenter gets both,
                                // while a photo owner who is not the commenter gets only delete.
                                if (photo.isZomatoPhoto()) {
                                    if (photo.getComments().get(position).getUser().getId() == SharedPrefs.getInt("uid", 0)) {
                                        popup.getMenu().add(0, 0, 0, s);
                                        popup.getMenu().add(0, 1, 0, s1);
                                    }
                                } else {
                                    if ((photo != null) && (selectedComment != null) && selectedComment.getUser().getId() == SharedPrefs.getInt("uid", 0)) {
                                        popup.getMenu().add(0, 0, 0, s);
                                        popup.getMenu().add(0, 1, 0, s1);
                                    } else if ((photo.getUser() != null) && (photo.getUser().getId() == SharedPrefs.getInt("uid", 0))) {
                                        popup.getMenu().add(0, 1, 0, s1);
                                    }
                                }
                                popup.setOnMenuItemClickListener(new CommentMenuItemClickListener(CommentsAdapter.this, position, v, selectedComment));
                                popup.show();
                                // Returning true consumes the long press, so no click follows it.
                                return true;
                            }
                        }
                    });

                }
            }return commentSnippet;
        }
    }

    /**
     * First likes page. doInBackground writes the activity's likers and likesTotal, and
     * onPostExecute reads them on the UI thread; AsyncTask makes those background writes visible
     * there.
     */
    public class PhotoLikesLoader extends AsyncTask<String, Void, Void> {
        public final ZPhotoCommentsLikes owner = ZPhotoCommentsLikes.this;
        public ThanksLikesCollection likes;
        public String photoId;
        @Override
        public Void doInBackground(String... args) {
            likesLoading = 1;
            photoId = args[0];
            // browser_id carries the viewer's uid and start=0&count=20 asks for the first 20
            // likers.
            likes = (ThanksLikesCollection) CacheStore.fetchFromNetwork(ApiClient.ApiEndpoints.baseUrl + "get_photo_likes.json?photo_id=" + args[0]
                            + "&browser_id=" + SharedPrefs.getInt("uid", 0)
                            + "&start=0&count=20" + NetworkUtils.getLanguageQuery(),
                    "THANKS_LIKES");
            // likers is replaced only when users came back, and likesTotal only when the response
            // is non-null.
            if (likes != null && likes.getUsers() != null) {
                likers = likes.getUsers();
            }
            if (likes != null) {
                likesTotal = likes.getTotalCount();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void a) {
            if (!destroyed) {
                likesLoading = 0;
                ListView likesList;
                if ((likers != null) && (!likers.isEmpty())) {
                    likesList = (ListView) findViewById(R.id.gallery_likes_list);
                    likesAdapter = new LikesAdapter(activity, R.layout.user_snippet_new, likers);
                    likesList.setVisibility(View.VISIBLE);
                    likesList.setAdapter(likesAdapter);
                    // The footer is added only when more likers remain and none is attached yet;
                    // for example, 20 loaded of 57 adds it.
                    if (likers.size() < likesTotal && likesList.getFooterViewsCount() == 0) {
                        footerView.findViewById(R.id.footer_progress_bar_small).setVisibility(View.VISIBLE);
                        likesList.addFooterView(footerView);
                    }
                    likesList.setOnScrollListener(new CommentsScrollListener(this));
                    footerView.findViewById(R.id.footer_retry_text).setOnClickListener(new CommentsRetryClickListener(this));
                    findViewById(R.id.progress_container).setVisibility(View.GONE);
                }
                else {
                    findViewById(R.id.progress_container).setVisibility(View.GONE);
                    ((ListView)findViewById(R.id.gallery_likes_list)).setVisibility(View.GONE);
                    findViewById(R.id.no_content_layout).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Next likes page. It requests likesPageSize entries starting at likers.size(), so pages
     * follow on without overlap.
     */
    public class MoreLikesLoader extends AsyncTask<String, Void, Void> {
        public ThanksLikesCollection likes;
        public ArrayList<Follow> newLikers;
        public MoreLikesLoader() {
        }
        @Override
        public Void doInBackground(String... args) {
            likesLoading = 1;
            // For example, with 20 of 57 loaded the request is start=20, count=10, then start=30,
            // and so on.
            likes = (ThanksLikesCollection) CacheStore.fetchFromNetwork(ApiClient.ApiEndpoints.baseUrl + "get_photo_likes.json?photo_id=" + args[0]
                            + "&browser_id=" + SharedPrefs.getInt("uid", 0) + "&start="
                            + likers.size() + "&count=" + likesPageSize + NetworkUtils.getLanguageQuery(),
                    "THANKS_LIKES");

            if (likes != null) {
                if (likes.getUsers() != null) {
                    newLikers = likes.getUsers();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void args) {
            if (!destroyed) {
                likesLoading = 0;
                ListView likesList = (ListView) findViewById(R.id.gallery_likes_list);
                // New likers are appended to the shared list. An empty or failed page swaps the
                // footer's spinner for the retry text.
                if (newLikers != null && !newLikers.isEmpty()) {
                    for (Follow follow : newLikers)
                        likers.add(follow);
                } else {
                    footerView.findViewById(R.id.footer_progress_bar_small).setVisibility(View.GONE);
                    footerView.findViewById(R.id.footer_retry_text).setVisibility(View.VISIBLE);
                }
                likesLoading = 0;
                // With 50 loaded and 7 returned, 57 equals the total and the footer is removed;
                // any failure in the removal is logged.
                if (likers.size() == likesTotal) {
                    try {
                        likesList.removeFooterView(footerView);
                    } catch (Exception e) {
                        ZCrashLogger.logExceptionAsync(e);
                    }
                }
                // The adapter wraps the same likers list, so the appended entries show after this
                // notify.
                likesAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Loads likers of one comment. Parameters are the comment id, a start value and the entity
     * type; only the id and type are sent.
     */
    public class CommentLikesLoader extends AsyncTask<Object, Void, Object[]> {
        public int commentId;
        public String entityType;
        @Override
        public Object[] doInBackground(Object... params) {
            // If the request throws, this default "failed" result and an empty list is returned.
            Object[] objects = {"failed", new ArrayList<Follow>()};
            commentId = (Integer)params[0];
            int start = (Integer)params[1];
            entityType = (String)params[2];
            FormBody.Builder builder =
                    new FormBody.Builder();
            // The form carries the stored access token, the client id and the comment as entity id
            // and type.
            builder.add("access_token", SharedPrefs.getString("access_token", ""));
            builder.add("client_id", ApiClient.ApiEndpoints.clientId);
            builder.add("entity_id", Integer.toString(commentId));
            builder.add("entity_type", entityType);
            try {
                objects = PostWrapper.sendActionRequest(ApiClient.ApiEndpoints.baseUrl + "commentlikes.json?", builder.build(), "get likes on a comment");
            }
            catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
            return objects;
        }

        @Override
        public void onPostExecute(Object[] input) {
            ListView likesList = (ListView) activity.findViewById(R.id.gallery_likes_list);
            // A "failed" first element, or a collection whose total is 0, shows the no-content
            // view; when neither shape matches, no view changes.
            if (input.length > 0 && input[0] instanceof String && input[0].equals("failed")) {
                likesList.setVisibility(View.GONE);
                findViewById(R.id.likes_full_progress_container).setVisibility(View.GONE);
                findViewById(R.id.no_content_layout).setVisibility(View.VISIBLE);
            }
            else if((input.length > 2) && input[2] instanceof ThanksLikesCollection &&
                    ((ThanksLikesCollection) input[2]).getTotalCount() == 0) {
            	likesList.setVisibility(View.GONE);
                findViewById(R.id.likes_full_progress_container).setVisibility(View.GONE);
                findViewById(R.id.no_content_layout).setVisibility(View.VISIBLE);
            }
            else if ((input.length > 2) && (input[2] instanceof ThanksLikesCollection))
            {
                ArrayList<Follow> allLikers = ((ThanksLikesCollection)input[2]).getUsers();
                // The adapter is created only the first time; later results replace its follows
                // field and notify.
                if (likesAdapter == null)
                {
                    likesAdapter = new LikesAdapter(activity, R.layout.user_snippet_new, allLikers);
                    likesList.setAdapter(likesAdapter);
                }
                if ((allLikers != null) && (!allLikers.isEmpty()))
                {
                    likesAdapter.follows = allLikers;
                    likesAdapter.notifyDataSetChanged();
                    findViewById(R.id.likes_full_progress_container).setVisibility(View.GONE);
                    likesList.setVisibility(View.VISIBLE);
                }
                else {
                    likesList.setVisibility(View.GONE);
                    findViewById(R.id.likes_full_progress_container).setVisibility(View.GONE);
                    findViewById(R.id.no_content_layout).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Applies action results to photo's comments and to the adapters. Any Exception from a
     * malformed result is logged instead of propagating.
     */
    @Override
    public void onStateChanged(int what, int arg1, int arg2, Object object, int sentId, boolean success, String message)
    {
        try {
            if (what == 901) {
                // Comment edited
                if (photo == null) {
                    return;
                }
                int position = -1;
                // Finds the edited comment by sentId; if it is not in the list, nothing changes.
                for (int i = 0; i < photo.getComments().size(); i++) {
                    if (photo.getComments().get(i).getId() == sentId) {
                        position = i;
                        break;
                    }
                }
                if (position == -1) {
                    return;
                }
                if ((photo.getComments() != null) && (!photo.getComments().isEmpty()) && (!photo.getComments().isEmpty()) && (photo.getComments().get(position).getId() == sentId)) {
                    if (success) {
                        ZComment comment = (ZComment) object;
                        photo.getComments().get(position).setText(comment.getText());
                        photo.getComments().get(position).setCommentTagMap(comment.getCommentTagMap());

                    }
                    // The edit-running flag is cleared whether the edit worked or not, while text
                    // and tag map change only on success.
                    photo.getComments().get(position).setEditCommentRunning(false);
                    if (commentsList != null && commentsList.getAdapter() != null) {
                        if (commentsList.getAdapter() instanceof HeaderViewListAdapter) {
                            CommentsAdapter wrapper = ((CommentsAdapter) ((HeaderViewListAdapter) commentsList.getAdapter()).getWrappedAdapter());
                            wrapper.notifyDataSetChanged();
                        } else {
                            ((CommentsAdapter) commentsList.getAdapter()).notifyDataSetChanged();
                        }
                    }
                }
            } else if (what == 902) {
                // Comment deleted
                if (photo == null) {
                    return;
                }
                if ((photo.getComments() != null) && (!photo.getComments().isEmpty())) {
                    // On failure only the matching comment's running flag is cleared and the
                    // comment stays in the list.
                    if (!success) {
                        for (ZComment comment : photo.getComments()) {
                            if (comment.getId() == arg2) {
                                comment.setEditCommentRunning(false);
                                break;
                            }
                        }
                    }
                    else {
                        // The count never drops below 0; for example, 2 becomes 1 and the header
                        // switches to the singular string.
                        photo.setCommentsCount(Math.max((photo.getCommentsCount() - 1), 0));
                        if (photo.getCommentsCount() == 1)
                            ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getString(R.string.one_comment));
                        else if (photo.getCommentsCount() > 1)
                            ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getFormattedString(R.string.n_comments, photo.getCommentsCount()));
                        else ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getFormattedString(R.string.n_comments, 0));
                        ZComment selectedComment = new ZComment();
                        selectedComment.setId(arg2);
                        // indexOf uses ZComment.equals, so this probe, which has only its id set,
                        // finds the stored comment only if equality is decided by id.
                        int comment_index = photo.getComments().indexOf(selectedComment);
                        ArrayList<ZComment> updatedComments = photo.getComments();
                        updatedComments.remove(comment_index);
                        photo.setComments(updatedComments);
                    }
                }
                if (commentsList != null && commentsList.getAdapter() != null) {
                    if (commentsList.getAdapter() instanceof HeaderViewListAdapter) {
                        CommentsAdapter wrapper = ((CommentsAdapter) ((HeaderViewListAdapter) commentsList.getAdapter()).getWrappedAdapter());
                        wrapper.notifyDataSetChanged();
                    } else {
                        ((CommentsAdapter) commentsList.getAdapter()).notifyDataSetChanged();
                    }
                }
                // Points the adapter back at photo's list, so it shows the list that was just
                // changed.
                commentsAdapter.comments = photo.getComments();
                commentsAdapter.notifyDataSetChanged();
            } else if ((what == 300) || (what == 301)) {
                // Follow / unfollow
                if ((likesAdapter != null) && (likesAdapter.follows != null)) {
                    if (!success) {
                        for (Follow follow : likesAdapter.follows) {
                            if (follow.get_id() == arg2) {
                                follow.setIsFollowed(follow.get_isFollowed());
                                follow.setFollowRunning(false);
                                likesAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else {
                        Follow follow = ((User)object).toFollow();
                        // indexOf uses Follow.equals to find the liker converted from the returned
                        // User; codes 300 and 301 both replace that entry.
                        int indexFollower = likesAdapter.follows.indexOf(follow);
                        if (what == 300)
                        {
                            if (indexFollower > -1) {
                                likesAdapter.follows.set(indexFollower, follow);
                                likesAdapter.notifyDataSetChanged();
                            }
                        }
                        else if (what == 301) {
                            if (indexFollower > -1) {
                                likesAdapter.follows.set(indexFollower, follow);
                                likesAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            } else if (((what == 1400)||(what == 1401))
                    && "PHOTO_COMMENT".equals(((Object[])object)[1])) {
                // Like / unlike of a comment
                if ((commentsAdapter == null) || (commentsAdapter.comments.get(arg2) == null)) {
                    return;
                }
                // Results for a different photo are ignored.
                if (photo.getId().equals(((Object[])object)[2])) {
                    if (success) {
                        commentsAdapter.comments.get(arg2).setLikers((Integer) ((Object[]) object)[0]);
                        commentsAdapter.comments.get(arg2).setLiked(((Integer)((Object[])object)[4])==1);
                        // The refresh is skipped while a press is running, so the label set in
                        // onPressStart is not redrawn mid-press.
                        if (!actionInProgress)
                            commentsAdapter.notifyDataSetChanged();
                    } else {
                        // A failed result refreshes the row from the model, which drops the label
                        // change made in onPressStart.
                        commentsAdapter.notifyDataSetChanged();
                    }
                }
            } else if (what == 900) {
                    // Comment posted
                    if (photo == null) {
                        return;
                    }
                    ArrayList<ZComment> postedComments = photo.getComments();
                    ZComment postedComment = (ZComment) object;
                    if (!success)
                    {
                        if (postedComments != null)
                        {
                            for (int i = 0; i < postedComments.size(); i++)
                            {
                                // A pending comment is matched by trimmed text and a set
                                // edit-running flag; for example, a pending "nice" matches a
                                // returned "nice ".
                                if (postedComments.get(i).getText().trim().equals(postedComment.getText().trim()))
                                    if(postedComments.get(i).getEditCommentRunning())
                                    {
                                        // A failed post removes the pending comment and lowers the
                                        // count, with a floor of 0.
                                        postedComments.remove(i);
                                        photo.setCommentsCount(Math.max(photo.getCommentsCount() - 1, 0));
                                        if (photo.getCommentsCount() == 1)
                                            ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getString(R.string.one_comment));
                                        else if (photo.getCommentsCount() > 1)
                                            ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getFormattedString(R.string.n_comments, photo.getCommentsCount()));
                                        else ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getFormattedString(R.string.n_comments, 0));
                                        break;
                                    }
                            }
                        } else postedComments = new ArrayList<ZComment>();
                    }
                    else {
                        if (postedComments != null)
                        {
                            int i = 0;
                            for (i = 0; i < postedComments.size(); i++)
                            {
                                if (postedComments.get(i).getText().trim().equals(postedComment.getText().trim()))
                                    if(postedComments.get(i).getEditCommentRunning())
                                    {
                                        // A successful post replaces the pending comment with the
                                        // server's copy, so the count does not change.
                                        postedComments.set(i, postedComment);
                                        break;
                                    }
                            }
                            // The loop reaches the end only when no pending comment matched; then
                            // the comment is appended and the count rises by one.
                            if (i >= postedComments.size())
                            {
                                postedComments.add(postedComment);
                                photo.setCommentsCount(photo.getCommentsCount() + 1);
                                if (photo.getCommentsCount() == 1)
                                    ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getString(R.string.one_comment));
                                else if (photo.getCommentsCount() > 1)
                                    ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getFormattedString(R.string.n_comments, photo.getCommentsCount()));
                            }
                        }
                        else {
                            postedComments = new ArrayList<ZComment>();
                            postedComments.add(postedComment);
                            photo.setCommentsCount(photo.getCommentsCount() + 1);
                            if (photo.getCommentsCount() == 1)
                                ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getString(R.string.one_comment));
                            else if (photo.getCommentsCount() > 1)
                                ((NitroTextView)findViewById(R.id.comment_popup_header)).setText(ResourceUtils.getFormattedString(R.string.n_comments, photo.getCommentsCount()));
                        }
                    }
                    photo.setComments(postedComments);
                    if (commentsList.getAdapter() instanceof HeaderViewListAdapter) {
                        CommentsAdapter wrapper = ((CommentsAdapter) ((HeaderViewListAdapter) commentsList.getAdapter()).getWrappedAdapter());
                        wrapper.notifyDataSetChanged();
                    } else {
                        ((CommentsAdapter) commentsList.getAdapter()).notifyDataSetChanged();
                    }
                    commentsAdapter.comments = photo.getComments();
                    commentsAdapter.notifyDataSetChanged();
                    // Scrolls toward the end of the list so the newly posted comment comes into
                    // view.
                    commentsList.smoothScrollToPosition(photo.getComments().size());
                }
        } catch (Exception _e) {
            ZCrashLogger.logExceptionAsync(_e);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        TagEditTextRegular editTextView = ((TagEditTextRegular)findViewById(R.id.view_edit_comment_text));
        if (editTextView != null)
            editTextView.setAsyncFlag(false);
        if (commentEditText != null)
            commentEditText.setAsyncFlag(false);
    }

    @Override
    public void onStop() {
        TagEditTextRegular editTextView = ((TagEditTextRegular)findViewById(R.id.view_edit_comment_text));
        if (editTextView != null) {
            editTextView.setAsyncFlag(true);
        }
        if (commentEditText != null) {
            commentEditText.setAsyncFlag(true);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TagEditTextRegular editTextView = ((TagEditTextRegular)findViewById(R.id.view_edit_comment_text));
        if (editTextView != null) {
            editTextView.setAsyncFlag(true);
            // Clearing the listeners drops the views' references to listener objects that were
            // built with this activity.
            editTextView.setOnFocusChangeListener(null);
            editTextView.setOnClickListener(null);
        }
        if(commentEditText != null) {
            commentEditText.setAsyncFlag(true);
            commentEditText.setOnFocusChangeListener(null);
            commentEditText.setOnClickListener(null);
        }
        UploadManager.unregisterListener(this);
        // Paired with the registrations in onCreate; lifecycleListener is passed even when it was
        // never registered.
        LoginObserver.unregister(lifecycleListener);
        // From here on the likes loaders skip their onPostExecute view work.
        destroyed = true;
        try {
            if (commentEditText != null)
            {
                commentEditText.setOnEditorActionListener(null);
                commentEditText.setOnClickListener(null);
                commentEditText.setOnFocusChangeListener(null);
            }
        } catch (Exception e) {
           ZCrashLogger.logExceptionAsync(e);
        }
       catch (Error e1) {
            ZCrashLogger.logExceptionAsync(e1);
        }
    }

}
