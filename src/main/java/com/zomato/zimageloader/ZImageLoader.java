package com.zomato.zimageloader;


import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;

import app.analytics.event.AnalyticsEvent;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import app.data2.ErrorReporter;
import app.network2.NetworkTag;
import app.ui.util.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.BitmapTransitionFactory;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;


import java.io.File;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ZImageLoader {
    /**
     * Set by init and used by loadBitmap, loadScaled and clearMemoryCache, which pass it to Glide.
     * resolveColorDrawable returns null while it is unset.
     */
    public static Context appContext;
    /**
     * Set by init and may be null. Each use checks it for null and then casts it to ErrorReporter,
     * so a non-null value must be an ErrorReporter.
     */
    public static NetworkTag errorHandler;
    /**
     * Built by applyTransition on the first type 6 request and reused after that. The short and
     * long options below are built the same way, for types 1 and 2 and for types 3 and 4.
     */
    public static BitmapTransitionOptions fadeFactory;
    public static BitmapTransitionOptions longFadeFactory;
    public static BitmapTransitionOptions shortFadeFactory;

    // Instantiated once when the class is loaded.
    static {
        new GradientDrawable();
    }

    /**
     * Cross-fades over 400 ms for bitmaps from disk or network. Memory-cache hits get no
     * transition, so an image already in memory appears at once. applyTransition uses this for
     * type 6.
     */
    public static class FadeTransitionFactory
            implements TransitionFactory<Bitmap> {
        @Override
        public Transition<Bitmap> build(DataSource paramDataSource, boolean paramBoolean) {
            // Memory-cache hits get no transition.
            if (paramDataSource == DataSource.MEMORY_CACHE) {
                return NoTransition.get();
            }
            DrawableCrossFadeFactory.Builder localBuilder = new DrawableCrossFadeFactory.Builder(400);
            localBuilder.setCrossFadeEnabled(true);
            DrawableCrossFadeFactory localFactory = localBuilder.build();
            // BitmapTransitionFactory adapts the drawable cross-fade so it can run on the Bitmap
            // requests this class makes.
            return new BitmapTransitionFactory(localFactory).build(paramDataSource, paramBoolean);
        }
    }

    /**
     * Bridges Glide's callbacks to an ImageLoadingListener and hides an optional progress bar on
     * both success and failure. imageView is only handed back to the listener, and it stays null
     * with the one-argument constructor used by context-based loads.
     */
    public static class ImageRequestListener
            implements RequestListener<Bitmap> {
        public ImageLoadingListener listener = null;
        public ImageView imageView = null;
        public ProgressBar progressBar = null;

        public ImageRequestListener(ImageLoadingListener paramImageLoadingListener) {
            this.listener = paramImageLoadingListener;
        }

        public ImageRequestListener(ImageLoadingListener paramImageLoadingListener, ProgressBar paramProgressBar, ImageView paramImageView) {
            this.listener = paramImageLoadingListener;
            this.progressBar = paramProgressBar;
            this.imageView = paramImageView;
        }

        /**
         * Returns what Glide reads as handled: true stops Glide from setting the bitmap on its
         * target. The plain listener path always returns false. An ExtendedLoadingListener is told
         * where the bitmap came from: a REMOTE source passes true, a disk or memory cache hit
         * passes false, and the listener's answer is returned.
         */
        public boolean deliverBitmap(Bitmap paramBitmap, DataSource paramDataSource) {
            boolean bool = false;
            if (this.listener != null) {
                if ((this.listener instanceof ZImageLoader.ExtendedLoadingListener)) {
                    ZImageLoader.ExtendedLoadingListener localExtendedLoadingListener = (ZImageLoader.ExtendedLoadingListener) this.listener;
                    ImageView localImageView = this.imageView;
                    if (paramDataSource == DataSource.REMOTE) {
                        bool = true;
                    }
                    // bool is replaced by the listener's answer, so the REMOTE check only supplies
                    // the argument.
                    bool = localExtendedLoadingListener.onExtendedLoadingComplete(localImageView, paramBitmap, bool);
                } else {
                    this.listener.onLoadingComplete(this.imageView, paramBitmap);
                }
            }
            // The bar is hidden after the listener runs, whatever the listener returned.
            if ((this.progressBar != null) && (this.progressBar.getVisibility() != View.GONE)) {
                this.progressBar.setVisibility(View.GONE);
            }
            return bool;
        }

        @Override
        public boolean onLoadFailed(GlideException paramGlideException, Object paramModel, Target<Bitmap> paramTarget, boolean paramBoolean) {
            if (this.listener != null) {
                this.listener.onLoadingFailed(this.imageView);
            }
            if ((this.progressBar != null) && (this.progressBar.getVisibility() != View.GONE)) {
                this.progressBar.setVisibility(View.GONE);
            }
            if (ZImageLoader.errorHandler != null) {
                // String.valueOf turns a null model into "null", which the check below treats like
                // an empty url.
                String str1 = String.valueOf(paramModel);
                List<Throwable> list = paramGlideException.getRootCauses();
                ErrorReporter localErrorReporter = (ErrorReporter) ZImageLoader.errorHandler;
                if (list != null) {
                    if (list.isEmpty()) {
                        paramModel = null;
                    } else {
                        // The cause taken from the list decides the event's error type (variable2) and the
                        // UnknownHostException skip. An empty or null list leaves it null.
                        paramModel = CommonUtils.getListOffsetFromEnd(list, -1);
                    }
                } else {
                    paramModel = null;
                }
                // No event is sent for a host that could not be resolved, or for an empty or null
                // url. For example, a load of a null url gives str1 "null" and returns false here.
                if (((paramModel instanceof UnknownHostException)) || (str1.length() == 0) || ("null".equals(str1))) {
                    return false;
                }
                // The event carries the url, Glide's message, the simple class name of the chosen
                // cause and the whole cause list as text.
                AnalyticsEvent.EventBuilder localEventBuilder = AnalyticsEvent.newBuilder();
                localEventBuilder.eventName = "image_loading_failed";
                localEventBuilder.url = str1;
                localEventBuilder.variable1 = paramGlideException.getMessage();
                String str2;
                if ((paramModel != null) && (paramModel.getClass() != null)) {
                    str2 = paramModel.getClass().getSimpleName();
                } else {
                    str2 = null;
                }
                localEventBuilder.variable2 = str2;
                localEventBuilder.variable3 = String.valueOf(list);
                localEventBuilder.send();
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap paramObject1, Object paramObject2, Target<Bitmap> paramTarget, DataSource paramDataSource, boolean paramBoolean) {
            return deliverBitmap(paramObject1, paramDataSource);
        }
    }

    /**
     * Only created so it can be handed to the error handler when a url is empty; nothing in this
     * class throws it.
     */
    public static class InvalidUriException extends RuntimeException {
        public InvalidUriException() {
            super("Uri null or empty");
        }
    }

    /**
     * The constructor takes width first, then height. loadScaled and loadImageUrl use a size only
     * when both sides are above zero, so zero or negative sides mean no override.
     */
    public static class ImageSize {
        public int height = -1;
        public int width = -1;

        public ImageSize(int paramInt1, int paramInt2) {
            this.width = paramInt1;
            this.height = paramInt2;
        }
    }

    /**
     * The boolean is true only for bitmaps fetched from the network. The return value goes back to
     * Glide through deliverBitmap, so returning true keeps the bitmap off the view.
     */
    public static abstract interface ExtendedLoadingListener
            extends ZImageLoader.ImageLoadingListener {
        public abstract boolean onExtendedLoadingComplete(View paramView, Bitmap paramBitmap, boolean paramBoolean);
    }

    /**
     * onLoadingStarted gets null for context-based loads, which have no view. An
     * ExtendedLoadingListener gets onExtendedLoadingComplete instead of onLoadingComplete.
     */
    public static abstract interface ImageLoadingListener {
        public abstract void onLoadingComplete(View paramView, Bitmap paramBitmap);

        public abstract void onLoadingFailed(View paramView);

        public abstract void onLoadingStarted(View paramView);
    }

    /**
     * paramInt1 is the type code, and paramInt2 and paramInt3 are the placeholder and error
     * resources, used only when above zero. Otherwise the drawable is used, and without a drawable
     * the default placeholder colour. For example, loadUrl passes -2147483647 and null, so both
     * slots get the default colour. These drawables replace the placeholder and error set by
     * optionsForType; its timeout and size carry over.
     */
    public static RequestOptions buildOptions(ImageView paramImageView, int paramInt1, int paramInt2, int paramInt3, Drawable paramDrawable) {
        RequestOptions localObject1 = optionsForType(paramInt1).placeholder(paramInt2 > 0 ? resolveColorDrawable(paramInt2) : paramDrawable != null ? paramDrawable : resolveColorDrawable(R.color.default_placeholder_color));
        Drawable localObject2;
        // The error drawable follows the same order, and is applied as both the error and the
        // fallback drawable.
        if (paramInt3 > 0) {
            localObject2 = resolveColorDrawable(paramInt3);
        } else {
            if (paramDrawable != null) {
                localObject2 = paramDrawable;
            } else {
                localObject2 = resolveColorDrawable(R.color.default_placeholder_color);
            }
        }
        RequestOptions localOptions = localObject1.error(localObject2).fallback(localObject2);
        if (paramImageView.getLayoutParams() != null) {
            ViewGroup.LayoutParams localLayoutParams = paramImageView.getLayoutParams();
            // The options get the original size (Integer.MIN_VALUE) only when both height and width
            // are wrap_content (-2). The same value is added for type 7 in optionsForType.
            if ((localLayoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) && (localLayoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                return localOptions.override(Target.SIZE_ORIGINAL);
            }
        }
        return localOptions;
    }

    /**
     * Cancels any request Glide holds for the view and frees its resources. A null view, or one
     * whose activity is gone, is skipped, because Glide refuses to start work for a destroyed
     * activity.
     */
    public static void clearImage(View paramView) {
        if (isInvalidView(paramView)) {
            return;
        }
        Glide.with(paramView).clear(paramView);
    }

    public static void clearMemoryCache() {
        // On the main thread only: clears the memory cache, the bitmap pool and the array pool.
        Glide.get(appContext).clearMemory();
    }

    public static RequestOptions defaultOptions() {
        // Both defaultOptions and fallbackOptions use a 15 s timeout. Only the default options set
        // a placeholder colour.
        return new RequestOptions().timeout(15000).placeholder(R.color.default_placeholder_color).error(R.color.default_placeholder_color).fallback((Drawable) null);
    }

    public static RequestOptions fallbackOptions() {
        // Sets no placeholder, and null error and fallback drawables. Types 2, 4 and 6 use these
        // options.
        return new RequestOptions().timeout(15000).error((Drawable) null).fallback((Drawable) null);
    }

    /**
     * Maps a type code to base options, each with a 15 s timeout. Type 5 gets a transparent
     * placeholder, 3 the default colour with no error drawable, 0 and 1 the defaults, 2, 4 and 6
     * the fallback options, and 7 the defaults at original size. Any other code, 8 included, gets
     * the defaults. The same code picks the transition in applyTransition.
     */
    public static RequestOptions optionsForType(int paramInt) {
        switch (paramInt) {
            case 5:
                return new RequestOptions().timeout(15000).placeholder(android.R.color.transparent).fallback((Drawable) null);
            case 3:
                return new RequestOptions().timeout(15000).placeholder(R.color.default_placeholder_color).fallback((Drawable) null);
            case 0:
            case 1:
                return defaultOptions();
            case 2:
            case 4:
            case 6:
                return fallbackOptions();
            case 7:
                return defaultOptions().override(Target.SIZE_ORIGINAL);
        }
        return defaultOptions();
    }

    public static Drawable resolveColorDrawable(int paramInt) {
        if (appContext == null) {
            return null;
        }
        // AppCompatResources can also inflate vector drawables on older platform versions.
        return AppCompatResources.getDrawable(appContext, paramInt);
    }

    public static void init(Context paramContext, NetworkTag paramNetworkTag) {
        // Glide keeps its request on the view under this tag id.
        // Throws IllegalArgumentException when the tag id was set before or a request was made.
        ViewTarget.setTagId(R.id.glide_tag);
        // Kept for the loads that have no view to give Glide a context.
        appContext = paramContext;
        errorHandler = paramNetworkTag;
    }

    /**
     * An Application context counts as valid. Any other context is unwrapped to its Activity. No
     * Activity in the chain, or one that is finishing or destroyed, makes it invalid, so loads
     * tied to a closing screen are skipped.
     */
    public static boolean isInvalidContext(Context paramContext) {
        if (paramContext == null) {
            return true;
        }
        if ((paramContext instanceof Application)) {
            return false;
        }
        Activity localActivity = findActivity(paramContext);
        if (localActivity == null) {
            return true;
        }
        return (localActivity.isDestroyed()) || (localActivity.isFinishing());
    }

    public static boolean isInvalidView(View paramView) {
        if (paramView == null) {
            return true;
        }
        return isInvalidContext(paramView.getContext());
    }

    /**
     * Loads the url synchronously at its original size and blocks the calling thread until Glide
     * finishes. Returns null on interrupt or on load failure, and a failure also goes to the error
     * handler. An empty url is reported, and the request still goes ahead.
     */
    public static Bitmap loadBitmap(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            if (errorHandler != null) {
                ((ErrorReporter) errorHandler).handleError(new InvalidUriException());
            }
        }
        try {
            RequestBuilder<Bitmap> localRequest = Glide.with(appContext).asBitmap().load(paramString);
            FutureTarget<Bitmap> localFuture = localRequest.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            return localFuture.get();
        } catch (InterruptedException localInterruptedException) {
            // Sets the interrupt flag again, which the thrown InterruptedException had cleared, so
            // the caller's thread still sees the interrupt.
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException localExecutionException) {
            if (errorHandler != null) {
                ((ErrorReporter) errorHandler).handleError(localExecutionException);
            }
        }
        return null;
    }

    /** loadBitmapResource under the name the login and profile screens call. */
    public static void loadResourceWithSize(Context context, int resId, int width, int height, ImageLoadingListener listener) {
        loadBitmapResource(context, resId, width, height, listener);
    }

    /**
     * paramInt1 is the resource id, and paramInt2 and paramInt3 are the width and height. The
     * future from submit is dropped, so the bitmap reaches the caller only through the listener.
     * The listener must be non-null, because onLoadingStarted is called on it directly.
     */
    public static void loadBitmapResource(Context paramContext, int paramInt1, int paramInt2, int paramInt3, ImageLoadingListener paramImageLoadingListener) {
        if (isInvalidContext(paramContext)) {
            return;
        }
        paramImageLoadingListener.onLoadingStarted(null);
        RequestBuilder<Bitmap> localRequest = Glide.with(paramContext).asBitmap().load(paramInt1).apply(optionsForType(0));
        ImageRequestListener localListener = new ImageRequestListener(paramImageLoadingListener);
        localRequest.listener(localListener);
        localRequest.submit(paramInt2, paramInt3);
    }

    public static void loadFile(String paramString, ImageView paramImageView) {
        // The path becomes a file uri, and Uri.decode then undoes its percent escapes before the
        // string is used as a url. No path (a binding with nothing bound yet) is loaded as no url.
        loadUrl(paramImageView, paramString == null ? null : Uri.decode(Uri.fromFile(new File(paramString)).toString()));
    }

    public static void loadImageWithListener(Context paramContext, String paramString, ImageLoadingListener paramImageLoadingListener) {
        // Type 0, with Integer.MIN_VALUE, Glide's SIZE_ORIGINAL, for both sides.
        loadImageWithSize(paramContext, paramString, 0, Integer.MIN_VALUE, Integer.MIN_VALUE, paramImageLoadingListener);
    }

    /**
     * paramInt1 is the type code, and paramInt2 and paramInt3 are the width and height passed to
     * submit. An empty url is reported but does not stop the load. An invalid context does stop
     * it, before the listener hears anything.
     */
    public static void loadImageWithSize(Context paramContext, String paramString, int paramInt1, int paramInt2, int paramInt3, ImageLoadingListener paramImageLoadingListener) {
        if (TextUtils.isEmpty(paramString)) {
            if (errorHandler != null) {
                ((ErrorReporter) errorHandler).handleError(new InvalidUriException());
            }
        }
        if (isInvalidContext(paramContext)) {
            return;
        }
        if (paramImageLoadingListener != null) {
            paramImageLoadingListener.onLoadingStarted(null);
        }
        if (paramInt1 == 7) {
            RequestBuilder<Bitmap> localRequest = Glide.with(paramContext).asBitmap().load(paramString).apply(optionsForType(paramInt1));
            ImageRequestListener localListener = new ImageRequestListener(paramImageLoadingListener);
            localRequest.listener(localListener);
            // Type 7 also attaches a thumbnail request for the same url.
            RequestBuilder<Bitmap> localThumbnailRequest = Glide.with(paramContext).asBitmap().load(paramString).apply(optionsForType(paramInt1));
            // The thumbnail gets its own ImageRequestListener around the same caller listener, so
            // the caller may be told of completion once for the thumbnail and again for the full
            // image.
            ImageRequestListener localThumbnailListener = new ImageRequestListener(paramImageLoadingListener);
            localThumbnailRequest.listener(localThumbnailListener);
            // The thumbnail is attached to the main request before it starts.
            localRequest.thumbnail(localThumbnailRequest);
            localRequest.submit(paramInt2, paramInt3);
        } else {
            RequestBuilder<Bitmap> localRequest = Glide.with(paramContext).asBitmap().load(paramString).apply(optionsForType(paramInt1));
            ImageRequestListener localListener = new ImageRequestListener(paramImageLoadingListener);
            localRequest.listener(localListener);
            localRequest.submit(paramInt2, paramInt3);
        }
    }

    public static void loadResource(ImageView paramImageView, int paramInt) {
        // Type 0 with no placeholder or error resource and no drawable, so both slots fall back to
        // the default placeholder colour.
        loadResourceWithOptions(paramImageView, null, paramInt, 0, null, -2147483647, -2147483647, null);
    }

    /**
     * paramInt1 is the resource id, paramInt2 the type code, and paramInt3 and paramInt4 the
     * placeholder and error resources. This method does not check the view itself; loadDrawableUri
     * reaches it only after loadUrlInternal has checked the view.
     */
    public static void loadResourceWithOptions(ImageView paramImageView, ProgressBar paramProgressBar, int paramInt1, int paramInt2, ImageLoadingListener paramImageLoadingListener, int paramInt3, int paramInt4, Drawable paramDrawable) {
        RequestOptions localOptions = buildOptions(paramImageView, paramInt2, paramInt3, paramInt4, paramDrawable);
        RequestBuilder<Bitmap> localRequest = Glide.with(paramImageView).asBitmap().load(paramInt1).apply(localOptions);
        ImageRequestListener localListener = new ImageRequestListener(paramImageLoadingListener, paramProgressBar, paramImageView);
        localRequest.listener(localListener);
        applyTransition(paramInt2, localRequest);
        startLoading(paramImageLoadingListener, paramProgressBar, paramImageView, localRequest);
    }

    /**
     * Warms Glide's caches for a url without a view, using appContext. The size override applies
     * only to type 8 with both sides above zero. Type 8 otherwise gets the default options, like
     * any code optionsForType does not list.
     */
    public static void loadScaled(String paramString, int paramInt, ImageView.ScaleType paramScaleType, ImageSize paramImageSize) {
        if (TextUtils.isEmpty(paramString)) {
            if (errorHandler != null) {
                ((ErrorReporter) errorHandler).handleError(new InvalidUriException());
            }
        }
        RequestOptions localOptions = optionsForType(paramInt);
        if ((paramInt == 8) && (paramImageSize != null) && (paramImageSize.width > 0) && (paramImageSize.height > 0)) {
            localOptions = localOptions.override(paramImageSize.width, paramImageSize.height);
        }
        // The scale type is applied only when no transformation is set yet and transformations
        // are allowed. A null scale type skips this step.
        if (!localOptions.isTransformationSet() && localOptions.isTransformationAllowed() && paramScaleType != null) {
            // CENTER and MATRIX reach the default branch and add no transformation.
            switch (paramScaleType) {
                default:
                    break;
                case CENTER_CROP:
                    localOptions = localOptions.optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    localOptions = localOptions.optionalCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    localOptions = localOptions.optionalFitCenter();
                    break;
                // FIT_XY gets the same call as CENTER_INSIDE.
                case FIT_XY:
                    localOptions = localOptions.optionalCenterInside();
                    break;
            }
        }
        RequestBuilder<Bitmap> localRequest = Glide.with(appContext).asBitmap().load(paramString).apply(localOptions);
        // Preloaded at Integer.MIN_VALUE (the original size) for both sides, and no listener is
        // attached.
        localRequest.preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public static void loadSizedImage(Context paramContext, String paramString, int paramInt1, int paramInt2, ImageLoadingListener paramImageLoadingListener) {
        // Type 0 at the given width and height.
        loadImageWithSize(paramContext, paramString, 0, paramInt1, paramInt2, paramImageLoadingListener);
    }

    public static void loadUrl(ImageView paramImageView, String paramString) {
        // -2147483647 is not above zero, so buildOptions treats it as no placeholder or error
        // resource. The other url variants pass it for the same reason.
        loadUrlInternal(paramImageView, null, paramString, 0, null, -2147483647, -2147483647, null);
    }

    // loadImage: the url loaders under the one name that callers use, by their arguments
    public static void loadImage(ImageView paramImageView, String paramString) {
        loadUrl(paramImageView, paramString);
    }

    public static void loadImage(ImageView paramImageView, ProgressBar paramProgressBar, String paramString) {
        loadUrlWithProgress(paramImageView, paramProgressBar, paramString);
    }

    public static void loadImage(ImageView paramImageView, ProgressBar paramProgressBar, String paramString, int paramInt) {
        loadUrlWithPlaceholder(paramImageView, paramProgressBar, paramString, paramInt);
    }

    public static void loadImage(ImageView paramImageView, ProgressBar paramProgressBar, String paramString, int paramInt, ImageLoadingListener paramImageLoadingListener) {
        loadUrlWithListener(paramImageView, paramProgressBar, paramString, paramInt, paramImageLoadingListener);
    }

    public static void loadImage(ImageView paramImageView, ProgressBar paramProgressBar, String paramString, int paramInt1, ImageLoadingListener paramImageLoadingListener, int paramInt2, int paramInt3, Drawable paramDrawable) {
        loadUrlInternal(paramImageView, paramProgressBar, paramString, paramInt1, paramImageLoadingListener, paramInt2, paramInt3, paramDrawable);
    }

    /** Loads the url at the given size, the drawable resource standing in until it loads or when it fails. */
    public static void loadImageUrl(ImageView paramImageView, String paramString, int paramInt, ImageSize paramImageSize) {
        // A null view, or one whose activity is gone, is skipped. Without a size whose sides are
        // both positive, Glide sizes the image to the view. No listener or transition is attached.
        if (isInvalidView(paramImageView)) {
            return;
        }
        // The resource id replaces the default colour in both the placeholder and error slots.
        RequestOptions localOptions = defaultOptions().placeholder(paramInt).error(paramInt);
        if ((paramImageSize != null) && (paramImageSize.width > 0) && (paramImageSize.height > 0)) {
            localOptions = localOptions.override(paramImageSize.width, paramImageSize.height);
        }
        Glide.with(paramImageView).asBitmap().load(paramString).apply(localOptions).into(paramImageView);
    }

    public static void loadUrlInternal(ImageView paramImageView, ProgressBar paramProgressBar, String paramString, int paramInt1, ImageLoadingListener paramImageLoadingListener, int paramInt2, int paramInt3, Drawable paramDrawable) {
        if (isInvalidView(paramImageView)) {
            return;
        }
        if (loadVectorUri(paramString, paramImageView)) {
            return;
        }
        if (loadDrawableUri(paramImageView, paramProgressBar, paramString, paramInt1, paramImageLoadingListener, paramInt2, paramInt3, paramDrawable)) {
            return;
        }
        RequestBuilder<Bitmap> localRequest = buildRequest(buildOptions(paramImageView, paramInt1, paramInt2, paramInt3, paramDrawable), paramImageView, paramString, paramInt1, paramImageLoadingListener, paramProgressBar);
        startLoading(paramImageLoadingListener, paramProgressBar, paramImageView, localRequest);
    }

    public static void loadUrlWithDrawable(ImageView paramImageView, ProgressBar paramProgressBar, String paramString, int paramInt, Drawable paramDrawable) {
        loadUrlInternal(paramImageView, paramProgressBar, paramString, paramInt, null, -2147483647, -2147483647, paramDrawable);
    }

    public static void loadUrlWithListener(ImageView paramImageView, ProgressBar paramProgressBar, String paramString, int paramInt, ImageLoadingListener paramImageLoadingListener) {
        loadUrlInternal(paramImageView, paramProgressBar, paramString, paramInt, paramImageLoadingListener, -2147483647, -2147483647, null);
    }

    public static void loadUrlWithPlaceholder(ImageView paramImageView, ProgressBar paramProgressBar, String paramString, int paramInt) {
        loadUrlInternal(paramImageView, paramProgressBar, paramString, paramInt, null, -2147483647, -2147483647, null);
    }

    public static void loadUrlWithProgress(ImageView paramImageView, ProgressBar paramProgressBar, String paramString) {
        loadUrlInternal(paramImageView, paramProgressBar, paramString, 0, null, -2147483647, -2147483647, null);
    }

    public static void loadUrlWithSize(ImageView paramImageView, ProgressBar paramProgressBar, String paramString, int paramInt1, int paramInt2) {
        // The two ints land in the placeholder and error slots of loadUrlInternal, so they are
        // resource ids, not pixel sizes.
        loadUrlInternal(paramImageView, paramProgressBar, paramString, 0, null, paramInt1, paramInt2, null);
    }

    public static boolean loadDrawableUri(ImageView paramImageView, ProgressBar paramProgressBar, String paramString, int paramInt1, ImageLoadingListener paramImageLoadingListener, int paramInt2, int paramInt3, Drawable paramDrawable) {
        if ((!TextUtils.isEmpty(paramString)) && (paramString.startsWith("drawable://"))) {
            try {
                loadResourceWithOptions(paramImageView, paramProgressBar, Integer.parseInt(paramString.replaceAll("drawable://", "")), paramInt1, paramImageLoadingListener, paramInt2, paramInt3, paramDrawable);
                return true;
            } catch (NumberFormatException localNumberFormatException) {
            }
        }
        return false;
    }

    /**
     * Sets the resource straight on the view, with no Glide request, listener or progress bar. An
     * unparsable suffix returns false, in the same way as loadDrawableUri.
     */
    public static boolean loadVectorUri(String paramString, ImageView paramImageView) {
        if ((!TextUtils.isEmpty(paramString)) && (paramString.startsWith("vector://"))) {
            try {
                paramImageView.setImageResource(Integer.parseInt(paramString.replaceAll("vector://", "")));
                return true;
            } catch (NumberFormatException localNumberFormatException) {
            }
        }
        return false;
    }

    /**
     * Types 1 and 2 cross-fade over 400 ms and types 3 and 4 over 800 ms. Type 6 uses
     * FadeTransitionFactory, which fades over 400 ms but not for memory-cache hits. Every other
     * type keeps Glide's default transition. Each option object is built on first use and kept in
     * its static field.
     */
    public static void applyTransition(int paramInt, RequestBuilder<Bitmap> paramRequest) {
        BitmapTransitionOptions localTransition = null;
        DrawableCrossFadeFactory.Builder localBuilder;
        switch (paramInt) {
            default:
                if (paramInt == 6) {
                    if (fadeFactory == null) {
                        FadeTransitionFactory localFactory = new FadeTransitionFactory();
                        // transition() refuses a null factory before it is stored.
                        fadeFactory = new BitmapTransitionOptions().transition(localFactory);
                    }
                    localTransition = fadeFactory;
                }
                break;
            case 1:
            case 2:
                if (shortFadeFactory == null) {
                    localBuilder = new DrawableCrossFadeFactory.Builder(400);
                    localBuilder.setCrossFadeEnabled(true);
                    shortFadeFactory = BitmapTransitionOptions.withCrossFade(localBuilder.build());
                }
                localTransition = shortFadeFactory;
                break;
            case 3:
            case 4:
                if (longFadeFactory == null) {
                    localBuilder = new DrawableCrossFadeFactory.Builder(800);
                    localBuilder.setCrossFadeEnabled(true);
                    longFadeFactory = BitmapTransitionOptions.withCrossFade(localBuilder.build());
                }
                localTransition = longFadeFactory;
                break;
        }
        if (localTransition != null) {
            paramRequest.transition(localTransition);
        }
    }

    /**
     * Reports the start with the view, where the context-based loads pass null. into() binds the
     * request to the view, and Glide replaces any earlier request held for that view.
     */
    public static void startLoading(ImageLoadingListener paramImageLoadingListener, ProgressBar paramProgressBar, ImageView paramImageView, RequestBuilder<Bitmap> paramRequest) {
        if (paramImageLoadingListener != null) {
            paramImageLoadingListener.onLoadingStarted(paramImageView);
        }
        // The progress bar is made visible (0) before the request starts, so the listener can hide
        // it on completion.
        if ((paramProgressBar != null) && (paramProgressBar.getVisibility() != View.VISIBLE)) {
            paramProgressBar.setVisibility(View.VISIBLE);
        }
        paramRequest.into(paramImageView);
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it finds an Activity. Returns
     * null when the chain ends without one, either at a context that is not a wrapper or at a null
     * base context.
     */
    public static Activity findActivity(Context paramContext) {
        if ((paramContext instanceof Activity)) {
            return (Activity) paramContext;
        }
        if ((paramContext instanceof ContextWrapper)) {
            paramContext = ((ContextWrapper) paramContext).getBaseContext();
            if (paramContext != null) {
                return findActivity(paramContext);
            }
        }
        return null;
    }

    /**
     * Reports an empty url but still builds the request. paramInt is the type code and picks both
     * the thumbnail and the transition.
     */
    public static RequestBuilder<Bitmap> buildRequest(RequestOptions paramOptions, ImageView paramImageView, String paramString, int paramInt, ImageLoadingListener paramImageLoadingListener, ProgressBar paramProgressBar) {
        if (TextUtils.isEmpty(paramString)) {
            if (errorHandler != null) {
                ((ErrorReporter) errorHandler).handleError(new InvalidUriException());
            }
        }
        RequestBuilder<Bitmap> localRequest = Glide.with(paramImageView).asBitmap().load(paramString).apply(paramOptions);
        ImageRequestListener localListener = new ImageRequestListener(paramImageLoadingListener, paramProgressBar, paramImageView);
        localRequest.listener(localListener);
        // Type 7 also attaches a thumbnail request for the same url.
        if (paramInt == 7) {
            // The thumbnail reuses the options but gets no listener of its own. The transition set
            // below applies to the main request only.
            RequestBuilder<Bitmap> localThumbnailRequest = Glide.with(paramImageView).asBitmap().apply(paramOptions).load(paramString);
            localRequest.thumbnail(localThumbnailRequest);
        }
        applyTransition(paramInt, localRequest);
        return localRequest;
    }
}
