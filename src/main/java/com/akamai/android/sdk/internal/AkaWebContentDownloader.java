/*
 * Prefetches feed content when prefetch is allowed and either preposition feeds or
 * foreground-segment feeds are enabled. It reads feed rows not pending sync from the content
 * provider and filters them by those two flags. It then walks the rows in priority order, skipping
 * repeated ids and, while the app is in the background, items whose segment is neither empty nor a
 * user segment. Each remaining item is checked against the download policy using the running byte
 * total, and accepted items go to the download manager. The call blocks until the returned
 * executor terminates, then clears the manager's feeds.
 */
package com.akamai.android.sdk.internal;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.db.AnaProviderContract;
import com.akamai.android.sdk.model.AnaFeedItem;
import com.akamai.android.sdk.net.VocAccelerator;
import com.akamai.android.sdk.util.AnaUtils;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class AkaWebContentDownloader extends AbstractContentDownloader {
    public static final String LOG_TAG = "AkaWebContentDownloader";

    public AkaWebContentDownloader(Context context) {
        super(context);
    }

    @Override
    public void downloadWebContent() {
        // Preposition feeds default to on and foreground-segment feeds default to off when the
        // secure preferences hold no value.
        boolean allowPrepositionFeeds = VocAccelerator.getInstance().getSecurePreferenceBoolean("preposition", true);
        boolean segmentedFeeds = VocAccelerator.getInstance().getSecurePreferenceBoolean("enable_fgsegments", false);

        if (AnaUtils.isPrefetchAllowed(mContext) && (allowPrepositionFeeds || segmentedFeeds)) {
            mDownloadPolicyManager.verifyDayUsageTimestamp();
            mDownloadPolicyManager.dailyUsagePrefs();

            // Start downloading.
            final LinkedHashMap<String, AnaFeedItem> feedItems = new LinkedHashMap<>();
            long totalBytes = 0;
            boolean isInForeground = VocAccelerator.getInstance().isAppInForeground();
            Queue<AnaFeedItem> feedsQueue = fetchItemsFromDb(allowPrepositionFeeds, segmentedFeeds);
            // Holds only the last checked item's result, with 0 meaning allowed, and that value is
            // what the log line below reports.
            int cantDownloadReason = 0;
            while (!feedsQueue.isEmpty()) {
                AnaFeedItem feedItem = feedsQueue.remove();
                // Eliminate duplicates and run through network status and download eligibility policies.
                if (!feedItems.containsKey(feedItem.getId())) {
                    // In the background only items with no segment or a user segment qualify; in
                    // the foreground every item passes this check.
                    if (isInForeground || TextUtils.isEmpty(feedItem.getSegment()) || AkaSessionHandler.isUserSegment(feedItem.getSegment())) {
                        // The policy is asked about the total including this item: with 900 bytes
                        // accepted and a 200-byte item, it sees 1100. A rejected item adds
                        // nothing, so later, smaller items can still fit.
                        cantDownloadReason = AnaResourceDownloadRunnable.isDownloadPolicyAllowed(mContext, mDownloadPolicyManager, totalBytes + feedItem.getSize(), feedItem);
                        if (cantDownloadReason == 0) {
                            feedItems.put(feedItem.getId(), feedItem);
                            totalBytes += feedItem.getSize();
                        }
                    }
                }
            }

            Logger.d("AkaSdkLogger-map", LOG_TAG + ": WebContent: Queued for download, no of items" + feedItems.size() + ", policy  " + cantDownloadReason);
            AnaDownloadManager dm = AnaDownloadManager.getInstance(mContext);
            ExecutorService service = dm.downloadGenericFeeds(feedItems);
            try {
                // Long.MAX_VALUE nanoseconds waits without a practical limit, so this thread stays
                // busy until the executor terminates; an interrupt is logged and the feeds are
                // cleared anyway.
                service.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            } catch (InterruptedException e) {
                Logger.e("AkaSdkLogger-map", LOG_TAG + ": " + e.getLocalizedMessage());
            }
            dm.clearFeeds();

            Logger.d("AkaSdkLogger-map", LOG_TAG + ": WebContent: Done");
        } else {
            Logger.d("AkaSdkLogger-map", LOG_TAG + ": WebContent: prefetch not allowed");
        }
    }

    public Queue<AnaFeedItem> fetchItemsFromDb(boolean allowPrepositionFeeds, boolean allowSegmentFeeds) {
        String sortOrder = "priority ASC, timestamp DESC";
        // Only rows with syncPending equal to 0 are read, sorted by priority ascending and then by
        // newest timestamp first.
        Cursor cursor = mContext.getContentResolver().query(Uri.parse(AnaProviderContract.CONTENT_URI_FEEDS.toString()),
                null, "syncPending=?", new String[]{String.valueOf(0)}, sortOrder);

        Queue<AnaFeedItem> queue = new LinkedList<>();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    AnaFeedItem anaExtendedFeedItem = new AnaFeedItem(cursor);
                    boolean isFgFeed = AkaSessionHandler.isFgSegment(anaExtendedFeedItem.getSegment());
                    boolean isUserSegment = AkaSessionHandler.isUserSegment(anaExtendedFeedItem.getSegment());

                    // An item is dropped only if it is a foreground-segment feed while those are
                    // disabled, or a user-segment feed while preposition feeds are disabled; with
                    // segment feeds off and preposition on, a user-segment item is queued but a
                    // foreground-segment item is not.
                    if ((allowSegmentFeeds || !isFgFeed) && (allowPrepositionFeeds || !isUserSegment)) {
                        queue.add(anaExtendedFeedItem);
                    }
                    cursor.moveToNext();
                }
            }
            // A null cursor yields an empty queue.
            cursor.close();
        }
        return queue;
    }

    public static Set<String> pruneCacheIfNeeded(Context context, AnaDownloadPolicyManager downloadPolicyManager) {
        return pruneFeedIds(context, new HashSet<String>(), downloadPolicyManager);
    }
}
