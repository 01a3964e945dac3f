package com.akamai.android.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One bucket of analytics records sent to the back end in a single request; HTTP, user-event and
 * log records share the one capacity limit.
 */
public class AkaWebAnalyticsRecord {
    /**
     * Maximum number of records that can fit into a single bucket to be sent to back end.
     */
    public static final int MAX_BUCKET_SZ = 400;

    /**
     * The record which holds debugging info
     */
    public AnaWebDebugRecord mWebDebugRecord;
    /**
     * The records holding HTTP traffic data
     */
    public JSONArray mHttpRecordData = new JSONArray();
    /**
     * This list holds the ids of the HTTP records in this bucket
     */
    public List<Integer> mHttpRecordIds = new ArrayList<>();

    /**
     * The records holding user events data
     */
    public JSONArray mUserEventRecordData = new JSONArray();
    /**
     * This list holds the ids of the user event records in this bucket
     */
    public List<Integer> mUserEventRecordIds = new ArrayList<>();

    /**
     * The records holding log events data
     */
    public JSONArray mLogEventRecordData = new JSONArray();
    /**
     * This list holds the ids of the log event records in this bucket
     */
    public List<Integer> mLogEventRecordIds = new ArrayList<>();
    /**
     * The SDK event record data
     */
    public JSONObject mSdkEventRecordData = null;

    public AkaWebAnalyticsRecord() {
    }

    /***
     * Checks if the bucket is full or not i.e. maximum capacity has been reached
     *
     * @return true, if its full
     */
    public boolean isFull() {
        // Uses equality, so a bucket that was pushed past 400, for example through the list
        // setters, is never reported as full; spaceLeft() then turns negative.
        return (MAX_BUCKET_SZ == getCurrentBucketSize());
    }

    /**
     * Returns the total number of records in the bucket
     *
     * @return the sum of all the record types
     */
    private int getCurrentBucketSize() {
        // The size is taken from the id lists, not the JSON arrays, so callers must keep each id
        // list in step with its data array.
        int currBucketSize = 0;

        currBucketSize += mHttpRecordIds.size();
        currBucketSize += mUserEventRecordIds.size();
        currBucketSize += mLogEventRecordIds.size();

        return currBucketSize;
    }

    /**
     * Returns the available space in the bucket
     *
     * @return number of records that can be added to the bucket
     */
    public int spaceLeft() {

        // For example, 150 HTTP, 200 user-event and 30 log ids leave 400 - 380 = 20.
        return (MAX_BUCKET_SZ - getCurrentBucketSize());
    }

    public void setSdkEventRecordData(JSONObject sdkEventRecordData) {
        mSdkEventRecordData = sdkEventRecordData;
    }

    @Override
    public String toString() {

        // Counts here come from the JSON arrays, so they can differ from the id-based size if the
        // two fall out of step.
        return new StringBuilder("Http: ").append(mHttpRecordData.length()).append(", UserEvent: ").append(mUserEventRecordData.length()).append(", LogEvent: ").append(mLogEventRecordData.length()).toString();
    }

    public void setDebugRecord(AnaWebDebugRecord webDebugRecord) {
        mWebDebugRecord = webDebugRecord;
    }

    public AnaWebDebugRecord getDebugRecord() {
        return mWebDebugRecord;
    }

    public JSONArray getHttpRecordData() {
        return mHttpRecordData;
    }

    public void setHttpRecordData(JSONArray mHttpRecordData) {
        this.mHttpRecordData = mHttpRecordData;
    }

    public List<Integer> getHttpRecordIds() {
        return mHttpRecordIds;
    }

    public void setHttpRecordIds(List<Integer> mHttpRecordIds) {
        this.mHttpRecordIds = mHttpRecordIds;
    }

    public JSONArray getUserEventRecordData() {
        return mUserEventRecordData;
    }

    public void setUserEventRecordData(JSONArray mUserEventRecordData) {
        this.mUserEventRecordData = mUserEventRecordData;
    }

    public List<Integer> getUserEventRecordIds() {
        return mUserEventRecordIds;
    }

    public void setUserEventRecordIds(List<Integer> mUserEventRecordIds) {
        this.mUserEventRecordIds = mUserEventRecordIds;
    }

    public JSONArray getLogEventRecordData() {
        return mLogEventRecordData;
    }

    public void setLogEventRecordData(JSONArray mLogEventRecordData) {
        this.mLogEventRecordData = mLogEventRecordData;
    }

    public List<Integer> getLogEventRecordIds() {
        return mLogEventRecordIds;
    }

    public void setLogEventRecordIds(List<Integer> mLogEventRecordIds) {
        this.mLogEventRecordIds = mLogEventRecordIds;
    }

    public JSONObject getSdkEventRecordData() {
        return mSdkEventRecordData;
    }

    public boolean isEmpty() {
        // A bucket holding only an SDK event record still counts as non-empty and therefore as
        // worth sending.
        return ((getCurrentBucketSize() == 0) && mSdkEventRecordData == null);
    }
}
