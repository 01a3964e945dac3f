package com.clevertap.android.sdk;

/**
 * Stand-in for the analytics SDK's push-provider type (the SDK's internal members that the code
 * calls are not served): the provider a push registration token comes from.
 */
public enum PushType {
    FCM
}
