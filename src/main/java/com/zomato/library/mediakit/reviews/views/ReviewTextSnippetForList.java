/*
 * Shows one review as a list row: it inflates its layout, looks up the child views, and binds the
 * review set through the base class. That covers time, rating, photo collage, linkified review
 * text (optionally truncated), blog link and tag pills. showPhotos is a separate photo mode: it
 * hides the text, rating, collage and blog link, shows the first photo sized to the screen width,
 * and sends any remaining photos to the collage. Taps on the featured photo and its like icon are
 * reported through a FeaturedPhotoCallback's CardActions. Translation events from the translation
 * view either rebind the review or forward to ReviewTagBinder actions. A review must be set before
 * bindReview, which reads getReview.
 */
package com.zomato.library.mediakit.reviews.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.garsario.reviews.views.BaseReviewTextSnippet;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.snippets.ImageCollageView;
import com.zomato.ui.android.snippets.ReviewTranslationView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.FlowLayout;
import com.zomato.ui.lib.snippets.RatingSnippetItem;
import com.zomato.zdatakit.restaurantModals.BaseReview;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zimageloader.ZImageLoader;

import app.core.library.mediakit.AppColors;
import app.binding.reviews.AppDimens;
import app.binding.reviews.AppLayoutIds;
import app.binding.reviews.AppResourceIds;
import app.core.library.mediakit.AppStyleables;
import app.binding.reviews.IdResources;
import app.review.tags.actions.ReviewTagBinder;
import app.review.tags.actions.ReviewActions;
import app.review.tags.interaction.ReviewTagInteraction;
import app.review.snippet.ReviewSnippetBridge;
import app.review.translation.ReviewTextHelper;
import app.review.translation.ReviewTranslationCallback;
import app.core.ui.kit.ColorRes;
import app.resources2.StringRes;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.animation.BounceAnimator;
import app.ui.binding.ViewBindings;
import app.ui.color.SpannableTextUtils;
import app.callbacks3.ClickListener;
import app.callbacks3.ItemClickListener;
import app.callbacks3.Marker2;
import app.callbacks3.ResultListener;
import app.callbacks3.ReviewClickListener;
import app.shared.feed.ui.photos.adapter.FeaturedPhotoCallback;
import app.restaurant.feed.cards.CardActions;

import java.util.ArrayList;
import java.util.List;

public class ReviewTextSnippetForList extends BaseReviewTextSnippet {

    public ReviewTextSnippetForList(Context context) {
        // With no attributes, readAttributes is skipped and truncateText keeps its default of
        // false.
        super(context, null, 0);
        initView();
    }

    public ReviewTextSnippetForList(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Attributes are read before initView, so truncateText is known before any binding
        // happens.
        readAttributes(attrs);
        initView();
    }

    public ReviewTextSnippetForList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        initView();
    }

    public final void readAttributes(AttributeSet attrs) {
        // truncate_text defaults to false when the attribute is absent. The TypedArray is recycled
        // once the value is read.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, AppStyleables.ReviewTextSnippetForList);
        truncateText = ta.getBoolean(AppStyleables.ReviewTextSnippetForList_truncate_text, false);
        ta.recycle();
    }

    public RoundedImageView featuredPhoto;

    public ZTextView reviewText;

    public ZTextView timeText;

    public FrameLayout featuredContainer;

    public ReviewTagInteraction tagInteraction;

    public View textLayout;

    public LinearLayout blogUrlContainer;
    public ZButton blogUrl;

    /**
     * When true, bindReview shortens long review text and adds a read-more label that routes to
     * onTextClick.
     */
    public boolean truncateText = false;
    /**
     * When true, bindReview keeps the photo collage hidden even if the review has photos.
     */
    public boolean imagesHidden = false;
    public ItemClickListener imageClickListener;
    public IconFont likeIcon;
    public ClickListener textClickListener;
    public FlowLayout tagsContainer;

    public ImageCollageView imageCollage;
    /**
     * Kept so that onTranslationShown can rebind with the same listener passed to the last
     * bindReview.
     */
    public ResultListener actionListener;

    public void initView() {
        // In the layout editor nothing is inflated, so every view field stays null.
        if (isInEditMode()) return;

        // Inflating with attachToRoot true adds the layout's views as children of this view, and
        // findViewById then searches them.
        LayoutInflater.from(getContext()).inflate(AppLayoutIds.snippets_review_text_for_list, this, true);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundResource(AppColors.color_white);

        reviewText = (ZTextView) findViewById(IdResources.review_snippet_review_text);
        textLayout = findViewById(IdResources.review_text_layout);
        blogUrlContainer = (LinearLayout) findViewById(IdResources.blog_url_container);
        blogUrl = (ZButton) findViewById(IdResources.blog_url);
        // divider, ratingSnippet, ratingTag and translationView are not declared in this class;
        // they are inherited fields filled here.
        divider = findViewById(IdResources.rating_container);
        ratingSnippet = (RatingSnippetItem) findViewById(IdResources.ratingBar);
        ratingTag = (ZTag) findViewById(IdResources.urban_spoon_rating);
        timeText = (ZTextView) findViewById(IdResources.review_snippet_review_time);

        featuredPhoto = (RoundedImageView) findViewById(IdResources.featured_photo_view);
        featuredPhoto.setCornerRadius(getResources().getDimensionPixelOffset(AppDimens.corner_radius_small));
        featuredContainer = (FrameLayout) findViewById(IdResources.featured_photo_container);
        likeIcon = (IconFont) findViewById(IdResources.featured_photo_like_icon);

        // LinkMovementMethod makes the clickable spans from linkifyUserTags respond to taps.
        reviewText.setMovementMethod(LinkMovementMethod.getInstance());
        tagsContainer = (FlowLayout) findViewById(IdResources.review_tags_container);
        imageCollage = (ImageCollageView) findViewById(IdResources.imageCollageView);

        translationView = (ReviewTranslationView) findViewById(IdResources.translation_handler_view);
        // The translation view may be absent from the layout, so the interaction is set only when
        // it is found.
        if (translationView != null) translationView.setInteraction(this);
    }

    public void setOnFullPostClick(final ClickListener clickListener) {
        // The method reference is evaluated at this call, so clickListener must be non-null here.
        blogUrl.setOnClickListener(clickListener::onClick);
    }

    public void setReviewTextClickListener(ClickListener clickListener) {
        // The text helper's state on reviewText is reset before the new click handling is set up.
        ReviewTextHelper.Companion.reset(reviewText);
        this.textClickListener = clickListener;
        reviewText.setOnClickListener(this::onTextClick);
    }

    /**
     * Reached both from a direct tap on the text and from the read-more action of truncated text.
     * A ReviewClickListener receives the original review; any other listener receives the tapped
     * view.
     */
    public final void onTextClick(View v) {
        ClickListener listener = textClickListener;
        if (listener == null) {
            return;
        }

        if (listener instanceof ReviewClickListener) {
            ReviewClickListener realListener = (ReviewClickListener) listener;
            realListener.onReviewClick(getOriginalReview());
        } else {
            listener.onClick(v);
        }
    }

    @Override
    public void onTranslationShown() {
        // Rebuilds the whole row, text included, using the listener from the last bindReview.
        bindReview(actionListener);
    }

    @Override
    public void submitFeedback(int reason, String fbText, String type, String buttonName, ReviewTranslationCallback callback) {
        // Feedback is keyed by the id of the review currently set on the view.
        String reviewId = getReview().getId();
        ReviewTagBinder.INSTANCE.getActions().submitTranslationFeedback(reviewId, fbText, type, buttonName, reason, callback);
    }

    @Override
    public void showTranslationFeedback(ReviewTranslationCallback callback) {
        String reviewId = getReview().getId();
        ReviewTagBinder.INSTANCE.getActions().fetchTranslation(reviewId, callback);
    }

    public void setOnReviewImageClickListeners(ItemClickListener itemClickListener) {
        // Only stored here; bindReview uses it when it builds the collage from the review's
        // photos.
        this.imageClickListener = itemClickListener;
    }

    public static void resetAndBind(ReviewTextSnippetForList view, Review review, ResultListener actionListener) {
        // Hides a featured photo left over from an earlier showPhotos call before the review is
        // set and bound.
        if (view.featuredContainer.getVisibility() != View.GONE) {
            view.featuredContainer.setVisibility(View.GONE);
        }

        view.setReview(review);
        view.bindReview(actionListener);
    }

    public static void showPhotosFor(ReviewTextSnippetForList view, ArrayList<ZPhotoDetails> photos, String ts, ResultListener actionListener, Marker2 photoListener, ItemClickListener itemClickListener) {
        view.showPhotos(photos, ts, photoListener, itemClickListener);
    }

    public void showPhotos(ArrayList<ZPhotoDetails> photos, String ts, Marker2 photoListener, ItemClickListener itemClickListener) {
        // A null or empty list leaves the view untouched.
        if (ListUtils.isNullOrEmpty(photos)) {
            return;
        }

        ZPhotoDetails photo = photos.get(0);
        int itemsNo = photos.size();

        // The rating, text, collage and blog link are hidden so that only the featured photo and
        // time show.
        if (ratingSnippet.getVisibility() != View.GONE) {
            ratingSnippet.setVisibility(View.GONE);
        }

        if (textLayout.getVisibility() != View.GONE) {
            textLayout.setVisibility(View.GONE);
        }
        if (imageCollage.getVisibility() != View.GONE) {
            imageCollage.setVisibility(View.GONE);
        }

        if (blogUrlContainer.getVisibility() != View.GONE) {
            blogUrlContainer.setVisibility(View.GONE);
        }

        // The photo spans the screen minus side padding on both sides: a 1080 px screen with 48 px
        // padding gives 984.
        int width = (int) (ViewUtils.getScreenWidth() - 2 * getResources().getDimension(AppDimens.padding_side));
        featuredPhoto.getLayoutParams().width = width;

        int height = width;
        // The height keeps the photo's aspect ratio: 984 * 600 / 800 = 738. When either dimension
        // is 0, the photo is shown square at 984 by 984.
        if (photo.getPhotoHeight() != 0 && photo.getPhotoWidth() != 0) {
            height = width * photo.getPhotoHeight() / photo.getPhotoWidth();
        }

        featuredPhoto.getLayoutParams().height = height;
        if (featuredContainer.getVisibility() != View.VISIBLE) {
            featuredContainer.setVisibility(View.VISIBLE);
        }

        // An empty time stamp hides the time text. A non-empty one sets the text but does not
        // change the view's visibility.
        if (TextUtils.isEmpty(ts)) {
            timeText.setVisibility(View.GONE);
        } else {
            timeText.setText(ts);
        }

        ZImageLoader.loadUrl(featuredPhoto, photo.getUrl());

        // The icon's initial state comes from the photo's liked flag: a filled red thumb when
        // liked, an empty white one otherwise.
        boolean isLiked = photo.isLikedByUser();

        Context context = getContext();
        TextView likeView = this.likeIcon;
        int unlikedColor = context.getResources().getColor(ColorRes.color_white);
        if (likeView != null) {
            if (isLiked) {
                likeView.setText(context.getResources().getString(StringRes.thumb_up_filled));
                likeView.setTextColor(context.getResources().getColor(ColorRes.color_iconfont_red));
            } else {
                likeView.setText(context.getResources().getString(StringRes.thumb_up_empty));
                likeView.setTextColor(unlikedColor);
            }
        }

        featuredContainer.setOnClickListener(v -> onPhotoClick(photoListener, v));
        likeIcon.setOnClickListener(v -> onLikeClick(photoListener, v));
        // Set after the click listener, so the icon ends up hidden even though it has a handler.
        likeIcon.setVisibility(GONE);

        // The first photo is featured and the rest go to the collage. With 4 photos, 3 go to the
        // collage; with 1, the sublist is empty and the method returns early.
        List<ZPhotoDetails> imageList = photos.subList(1, photos.size());

        if (ListUtils.isNullOrEmpty(imageList)) {
            return;
        }

        showImageCollage(imageList, itemClickListener);
    }

    /**
     * Casts photoListener to FeaturedPhotoCallback and reports index 0, the featured photo, along
     * with the owner's item.
     */
    public static void onPhotoClick(Marker2 photoListener, View view) {
        if (photoListener != null) {
            FeaturedPhotoCallback callback = (FeaturedPhotoCallback) photoListener;
            CardActions cardActions = callback.cardActions;
            if (cardActions != null) {
                cardActions.onPhotoClicked(0, callback.owner.item);
            }
        }
    }

    public void onLikeClick(Marker2 photoListener, View view) {
        if (photoListener != null) {

            // Index 0 is the featured photo shown by showPhotos.
            int offset = 0;
            Context context = getContext();
            TextView likeView = this.likeIcon;
            int unlikedColor = context.getResources().getColor(ColorRes.color_white);
            if (likeView != null && context != null) {
                String liked = context.getResources().getString(StringRes.thumb_up_filled);
                String unliked = context.getResources().getString(StringRes.thumb_up_empty);
                BounceAnimator.getInstance(null).bounceAnimate(likeView, 300L, 100L);
                // The toggle reads the icon's current text, not the photo's flag, to decide which
                // state to switch to.
                if (likeView.getText().equals(liked)) {
                    likeView.setText(unliked);
                    likeView.setTextColor(unlikedColor);
                } else {
                    likeView.setText(liked);
                    likeView.setTextColor(context.getResources().getColor(ColorRes.color_iconfont_red));
                }
            }

            FeaturedPhotoCallback callback = (FeaturedPhotoCallback) photoListener;
            ZPhotoDetails photo = callback.owner.getPhoto(offset);
            if (photo != null) {
                // The photo's liked flag is flipped first, and the new value is what gets reported
                // to CardActions.
                photo.setLikedByUser(!photo.isLikedByUser());
                CardActions cardActions = callback.cardActions;
                if (cardActions != null) {
                    cardActions.onPhotoLiked(offset, callback.owner.item, photo.isLikedByUser());
                }
            }
        }
    }

    public <T> void showTags(List<T> items, int resId) {
        // A null or empty list hides the tags container; otherwise one view per item is bound from
        // resId.
        if (items != null && items.size() > 0) {
            ViewBindings.bindItemViews(tagsContainer, items, resId);
            tagsContainer.setVisibility(View.VISIBLE);
        } else {
            tagsContainer.setVisibility(View.GONE);
        }
    }

    public final void showImageCollage(final List<ZPhotoDetails> imageList, ItemClickListener itemClickListener) {
        if (imageList == null || imageList.isEmpty()) {
            imageCollage.setVisibility(View.GONE);
            return;
        } else {
            imageCollage.setVisibility(View.VISIBLE);
        }

        // Replaces the listener stored by setOnReviewImageClickListeners; the collage callbacks
        // read this field when they fire.
        this.imageClickListener = itemClickListener;

        ImageCollageView.ImageCollageListener listener = new ImageCollageView.ImageCollageListener() {
            @Override
            public void onMoreClicked() {
                if (imageClickListener != null) {
                    // The more button reports a fixed position of 4 with no photo.
                    imageClickListener.onItemClick(4, null);
                }
            }

            @Override
            public void onImageClicked(ZPhotoDetails imageData) {
                if (imageClickListener != null && imageData != null) {
                    // The position is found with indexOf in the list passed to this call, so it is
                    // -1 if the photo is absent and the first match if it appears twice.
                    int position = imageList.indexOf(imageData);
                    imageClickListener.onItemClick(position, null);
                }
            }
        };

        imageCollage.setListener(listener);
        imageCollage.setImages(imageList);
    }

    public final void bindReview(ResultListener actionListener) {
        this.actionListener = actionListener;
        BaseReview review = (BaseReview) getReview();
        timeText.setVisibility(VISIBLE);
        if (review != null) {
            // The last-updated friendly time is shown when present; otherwise the original review
            // time is used.
            if (TextUtils.isEmpty(review.getReviewLastUpdatedTimeFriendly())) {
                timeText.setText(review.getReviewTimeFriendly());
            } else {
                timeText.setText(review.getReviewLastUpdatedTimeFriendly());
            }
        }
        updateRatingDisplay(getReview());

        BaseReview reviewData = (BaseReview) getReview();
        // The collage appears only when images are not hidden and the review has at least one
        // photo. It uses the listener stored on this view.
        if (!imagesHidden && reviewData != null && reviewData.getPhotos() != null && reviewData.getPhotos().size() != 0) {
            imageCollage.setVisibility(VISIBLE);
            showImageCollage(reviewData.getPhotos(), imageClickListener);
        } else {
            imageCollage.setVisibility(GONE);
        }

        BaseReview reviewData1 = getReview();
        if (reviewData1 != null) {
            try {
                SpannableStringBuilder b = new SpannableStringBuilder();
                boolean hasRated = (reviewData1).getRating() > 0;
                // A null review text throws inside the try; the exception is logged and the text
                // views keep their previous content.
                String text = reviewData1.getReviewText().trim();
                if ((reviewData1).getRating() > 0) {
                    b.append(SpannableTextUtils.linkifyUserTags(text, reviewData1.getReviewTagMap(), hasRated, this.actionListener));
                } else if ((reviewData1).getUrbanspoonStatus() > 0) {
                    b.append(SpannableTextUtils.linkifyUserTags(text, reviewData1.getReviewTagMap(), hasRated, this.actionListener));
                } else {
                    b.append(SpannableTextUtils.linkifyUserTags(text, reviewData1.getReviewTagMap(), hasRated, this.actionListener));
                }
                // If the linkified text is empty, the whole text section is hidden.
                if (TextUtils.isEmpty(b)) {
                    textLayout.setVisibility(View.GONE);
                } else {
                    if (truncateText) {
                        // In truncate mode, the helper receives the built text, the read-more
                        // label and a limit of 200. The read-more tap goes to onTextClick.
                        ReviewTextHelper.Companion.setClickableText(reviewText, b, ResourceUtils.getString(AppResourceIds.read_more_all_small), 200, this::onTextClick);
                    } else {
                        reviewText.setText(b);
                    }
                    textLayout.setVisibility(VISIBLE);
                }
            } catch (Exception e) {
                // Exceptions are logged and not rethrown, so the blog link and tag pills are still
                // bound after a failure.
                ZCrashLogger.logExceptionAsync(e);
            }
        }

        BaseReview reviewData2 = getReview();
        // The blog link shows only for a non-null URL that is not all whitespace.
        if (reviewData2 != null && reviewData2.getExternalUrl() != null && reviewData2.getExternalUrl().trim().length() > 0) {
            blogUrlContainer.setVisibility(View.VISIBLE);
        } else {
            blogUrlContainer.setVisibility(View.GONE);
        }

        // Tag pills are bound last, for the current review, through a ReviewSnippetBridge wrapping
        // this view.
        ReviewActions.bindTagPills(this, getReview(), "", new ReviewSnippetBridge(this));
    }

    public void setTagInteraction(ReviewTagInteraction action) {
        tagInteraction = action;
    }
}
