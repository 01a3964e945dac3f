/*
 * Keeps a process-wide rolling average of download rate (bytes divided by duration) and of
 * round-trip time over windows of one minute. Each addBitRate call adds to the current window, or
 * starts a new one once a minute has passed since the window began. The getters return 0 once the
 * window is a minute old or older. Every method synchronizes on the instance.
 */
package com.akamai.android.sdk.internal;

import com.akamai.android.utils.AkaCommonUtils;

public class AnaBitRateCalculator {
    public static final int REFRESH_TIME_THRESHOLD_MILLIS = 60000;    //1 minute
    public static AnaBitRateCalculator sInstance;
    public long mAverageBitRate, mAverageRTT;
    public int mBitRateCount;
    public long mBitrateSum, mRTTSum, mStartTimeMills;

    public AnaBitRateCalculator() {

    }

    public static synchronized AnaBitRateCalculator getInstance() {
        if (sInstance == null) {
            sInstance = new AnaBitRateCalculator();
        }
        return sInstance;
    }

    public synchronized void addBitRate(long bytesDownloaded, long downloadDuration, long rtt) {
        long downloadBitrate;
        // Integer division, so 5000 bytes over a duration of 40 gives 125; a duration of 0 throws
        // ArithmeticException.
        downloadBitrate = bytesDownloaded / downloadDuration;

        // The first sample after creation or clear() opens the window.
        if (mBitRateCount == 0) {
            mStartTimeMills = System.currentTimeMillis();
        }


        // A sample arriving 61 s after the window start resets the count to 1 and both sums to
        // this sample alone.
        if (AkaCommonUtils.getCurrentUTCTimeInMillis() - mStartTimeMills >= REFRESH_TIME_THRESHOLD_MILLIS) {
            mStartTimeMills = System.currentTimeMillis();
            mBitRateCount = 1;
            mBitrateSum = downloadBitrate;
            mRTTSum = rtt;
        } else {
            mBitrateSum += downloadBitrate;
            mRTTSum += rtt;
            mBitRateCount++;
        }

        // Integer averages: sums of 300 and 200 over 2 samples give 150 and 100.
        mAverageBitRate = mBitrateSum / mBitRateCount;
        mAverageRTT = mRTTSum / mBitRateCount;

    }

    public synchronized void clear() {
        mBitRateCount = 0;
        mBitrateSum = 0L;
        mAverageBitRate = 0L;
        mAverageRTT = 0L;
        mRTTSum = 0L;
        mStartTimeMills = 0L;
    }

    public synchronized long getAverageBitRate() {
        // Stale averages read as 0 rather than as the last computed value.
        if (System.currentTimeMillis() - mStartTimeMills < REFRESH_TIME_THRESHOLD_MILLIS) {
            return mAverageBitRate;
        } else {
            return 0L;
        }
    }

    public synchronized long getAverageRTT() {
        if (System.currentTimeMillis() - mStartTimeMills < REFRESH_TIME_THRESHOLD_MILLIS) {
            return mAverageRTT;
        } else {
            return 0L;
        }
    }
}
