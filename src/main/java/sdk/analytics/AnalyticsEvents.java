/*
 * Sends analytics events about face capture, liveness calls, document capture, OCR calls and
 * crashes through the shared static tracker. Each tracking method builds a fresh CommonProperties
 * object, so every event starts with the app, device and SDK fields, then adds its own keys; most
 * hand the result to sendEvent, which records it and then posts a flush request. The static
 * tracker must be assigned before any event is sent; calls made earlier fail inside a try block
 * and are only logged. Nearly every method returns at once when SdkSetup.enabled is false, and no
 * method lets an exception escape once its properties object is built.
 */
package sdk.analytics;

import android.content.Context;

import co.belrabex.hypersnapsdk.objects.HVDocConfig;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import d.l.a.f.j;

import face.sdk.core.SdkSetup;

import app.ui.util.CommonUtils;

import org.json.JSONObject;

import q4.a.c.client.api.LivenessParams;
import q4.a.c.client.api.TimeoutConstants;
import face.sdk.core.network.ApiResponse2;
import sdk.core.internal.error.SdkError;
import q4.a.c.util.AppUtils;

public class AnalyticsEvents {
    /**
     * Shared event sink read on every send and never assigned in this class, so it must be set
     * before the first event; while it is null each send throws a NullPointerException inside its
     * try block, which is logged and the event dropped.
     */
    public static j tracker;

    public static void initCommonProperties() {

        boolean debug = SdkSetup.debug;
        if (!SdkSetup.enabled)
            return;

        try{
            CommonProperties cp = new CommonProperties();
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    public static void addAppVersion(Context context) {

        boolean debug = SdkSetup.debug;
        if (!SdkSetup.enabled)
            return;

        JSONObject commonProps = new CommonProperties();

        try{
            // Looks up the running package by its own name with flags 0 and reads versionName; a
            // missing package or a null context throws here and is caught and logged below.
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            commonProps.put("App Version Number", version);
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    /**
     * Log tag passed to every exception logger in this class.
     */
    private static final String TAG = "q4.a.c.i.b";

    /**
     * Sends a success event only when the response carries a JSON body containing result; a null
     * json or one without result sends nothing and logs nothing. A null response, or a result
     * missing any of liveness-score, live or to-be-reviewed, throws inside the try, so the event
     * is dropped and the exception logged.
     */
    public static void trackLivenessResult(ApiResponse2 response, HVFaceConfig hvFaceConfig, HVFaceConfig.LivenessMode mode, String clientId, long timeTakenLiveness){

        boolean debug = SdkSetup.debug;
        if (!SdkSetup.enabled)
            return;

        JSONObject properties = new CommonProperties();

        try{
            if(response.json != null){
                if(response.json.has("result")) {
                    properties.put("Client ID", clientId);
                    properties.put("Liveness Mode", AppUtils.livenessModeName(mode));

                    // dataLogging is true when the config flag is set; only when the flag is false
                    // are the liveness params consulted, so the params can turn logging on but
                    // never off.
                    boolean dataLogging = hvFaceConfig.isDataLogging();
                    if (!dataLogging) {
                        dataLogging = LivenessParams.dataLoggingFrom(hvFaceConfig.getLivenessParams());
                    }
                    properties.put("dataLogging", dataLogging);

                    properties.put("Liveness Score", response.json.getJSONObject("result").getString("liveness-score"));
                    // Live is true only for the exact string yes; any other value, including YES,
                    // records false.
                    properties.put("Live", response.json.getJSONObject("result").getString("live").equals("yes"));
                    properties.put("RequestID", response.requestId);
                    properties.put("Time - Liveness Call", timeTakenLiveness);
                    properties.put("To Be Reviewed", response.json.getJSONObject("result").getString("to-be-reviewed"));

                    // Reference ID is added only when headers exist and contain referenceId, so
                    // events from configs without headers simply omit the key.
                    if(hvFaceConfig.getHeaders() != null && hvFaceConfig.getHeaders().has("referenceId")){
                        properties.put("Reference ID", hvFaceConfig.getHeaders().getString("referenceId"));
                    }

                    sendEvent("Liveness Call Success", properties);
                }
            }
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    /**
     * Records the launch of document capture with the config's page and flash settings and the
     * document's type, aspect ratio and texts; it calls the tracker directly rather than through
     * sendEvent, so no flush request is posted after it.
     */
    public static void trackDocCaptureLaunched(HVDocConfig hvDocConfig, HVDocConfig.Document document) {

        boolean debug = SdkSetup.debug;
        if (!SdkSetup.enabled)
            return;

        JSONObject properties = new CommonProperties();

        try{
            properties.put("Show Instructions Page", hvDocConfig.isShouldShowInstructionPage());
            properties.put("Show Review Page", hvDocConfig.shouldShowReviewScreen());
            properties.put("Show Flash Button", hvDocConfig.isShouldShowFlashIcon());
            properties.put("Show Flash Button", hvDocConfig.isShouldShowFlashIcon());
            properties.put("Document Type", AppUtils.documentTypeName(document));
            properties.put("Aspect Ratio", document.getAspectRatio());
            properties.put("Title Text", hvDocConfig.getCapturePageTitleText());
            properties.put("Sub Text", hvDocConfig.getDocCaptureSubText());

            tracker.f("Doc Capture Launched", properties, false);
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    /**
     * Like the document launch event, this goes straight to the tracker without the flush request
     * that sendEvent adds.
     */
    public static void trackFaceCaptureLaunched(HVFaceConfig hvFaceConfig) {

        boolean debug = SdkSetup.debug;
        if (!SdkSetup.enabled)
            return;

        JSONObject properties = new CommonProperties();

        try {
            properties.put("Show Instructions Page", hvFaceConfig.isShouldShowInstructionPage());
            properties.put("Client ID", hvFaceConfig.getClientID());
            properties.put("Liveness Mode", hvFaceConfig.getStringMode());

            tracker.f("Face Capture Launched", properties, false);

        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    public static void addClientId(String clientId){

        boolean debug = SdkSetup.debug;
        if (!SdkSetup.enabled)
            return;

        JSONObject commonProps = new CommonProperties();

        try{
            commonProps.put("Client ID", clientId);
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    /**
     * Unlike the success path, this event is sent whatever the response holds; response may be
     * null, in which case RequestID is just left out, but a null config or error throws inside the
     * try and drops the event.
     */
    public static void trackLivenessCallFailed(String clientId, ApiResponse2 response, HVFaceConfig hvFaceConfig, HVFaceConfig.LivenessMode livenessMode, SdkError error) {

        boolean debug = SdkSetup.debug;
        if (!SdkSetup.enabled)
            return;

        JSONObject properties = new CommonProperties();

        try{
            properties.put("Client ID", clientId);
            properties.put("Liveness Mode", AppUtils.livenessModeName(livenessMode));
            properties.put("Error Code", error.code);
            properties.put("Error Message", error.message);

            boolean dataLogging = hvFaceConfig.isDataLogging();
            if (!dataLogging) {
                dataLogging = LivenessParams.dataLoggingFrom(hvFaceConfig.getLivenessParams());
            }
            properties.put("dataLogging", dataLogging);

            if(response != null){
                properties.put("RequestID", response.requestId);
            }

            if(hvFaceConfig.getHeaders() != null && hvFaceConfig.getHeaders().has("referenceId")){
                properties.put("Reference ID", hvFaceConfig.getHeaders().getString("referenceId"));
            }

            sendEvent("Liveness Call Failed", properties);
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    public static void trackLivenessStart(String clientId, HVFaceConfig.LivenessMode mode, HVFaceConfig hvFaceConfig) {

        boolean debug = SdkSetup.debug;
        if (!SdkSetup.enabled)
            return;

        JSONObject properties = new CommonProperties();

        try{
            properties.put("Client ID", clientId);
            properties.put("Liveness Mode", AppUtils.livenessModeName(mode));

            if(hvFaceConfig.getHeaders() != null && hvFaceConfig.getHeaders().has("referenceId")){
                properties.put("Reference ID", hvFaceConfig.getHeaders().getString("referenceId"));
            }

            sendEvent("Liveness Start", properties);
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    public static void trackFaceCaptureFailed(String clientId, HVFaceConfig.LivenessMode livenessMode, HVFaceConfig hvFaceConfig, SdkError error) {

        if (!SdkSetup.enabled) return;

        JSONObject properties = new CommonProperties();
        try{
            // Joins the three face timeout constants with a comma and space, so values 20000,
            // 10000 and 5000 would read 20000, 10000, 5000 in a single property.
            String timeouts = TimeoutConstants.faceCaptureTimeout + ", " + TimeoutConstants.livenessTimeout + ", " + TimeoutConstants.detectionTimeout;
            properties.put("Timeouts", timeouts);
            properties.put("Client ID", clientId);
            properties.put("Liveness Mode", AppUtils.livenessModeName(livenessMode));
            properties.put("Error Code", error.code);
            properties.put("Error Message", error.message);

            if(hvFaceConfig.getHeaders() != null && hvFaceConfig.getHeaders().has("referenceId")){
                properties.put("Reference ID", hvFaceConfig.getHeaders().getString("referenceId"));
            }
            sendEvent("Face Capture Failed", properties);
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    /**
     * Has no enabled check of its own and builds the event even when tracking is off; sendEvent
     * then returns without sending. The crash count is stored under Error Code.
     */
    public static void trackCrash(String currentClass, String message, int numOfCrashes) {
        JSONObject cp = new CommonProperties();
        try {
            cp.put("Error Message", message);
            cp.put("Crash Activity", currentClass);
            cp.put("Error Code", numOfCrashes);
            sendEvent("SDK Crash", cp);
        } catch (Exception e) {
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    /**
     * Central send path: the enabled check sits inside the try, and both recording and the flush
     * request are wrapped, so failures are logged and never reach callers.
     */
    public static void sendEvent(String eventName, JSONObject jsonObject){
        try {
            if (!SdkSetup.enabled) return;
            tracker.f(eventName, jsonObject, false);
            // flush the queued events right away
            tracker.b.c(new d.l.a.f.a.b(tracker.d_5));
        } catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    /**
     * referenceCode is stored as RequestID and reviewUUID as Reference ID, the latter only when it
     * is non-null and not blank after trimming, so an all-space value is dropped.
     */
    public static void trackOcrCallFailure(boolean dataLogging, String reviewUUID, String error, int errorCode, String referenceCode){

        if (!SdkSetup.enabled)
            return;

        JSONObject properties = new CommonProperties();

        try{

            // Same format as the face timeouts: connect, read and write OCR timeouts joined by a
            // comma and space, in that order.
            String timeouts = TimeoutConstants.ocrConnectTimeout + ", " + TimeoutConstants.ocrReadTimeout
                    + ", " + TimeoutConstants.ocrWriteTimeout;
            properties.put("Timeouts", timeouts);
            properties.put("dataLogging", dataLogging);
            properties.put("Error Message", error);
            properties.put("Error Code", errorCode);
            properties.put("RequestID", referenceCode);

            if(reviewUUID != null && !reviewUUID.trim().isEmpty()){
                properties.put("Reference ID", reviewUUID);
            }

            sendEvent("OCR Call Failure", properties);
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    /**
     * timeTakenOcr is recorded as given; this method measures nothing itself.
     */
    public static void trackOcrCall(boolean dataLogging, String reviewUUID, String requestId, long timeTakenOcr){

        boolean debug = SdkSetup.debug;
        if (!SdkSetup.enabled)
            return;

        JSONObject properties = new CommonProperties();

        try{
            properties.put("dataLogging", dataLogging);

            properties.put("RequestID", requestId);

            properties.put("Time - OCR Call", timeTakenOcr);

            if(reviewUUID != null && !reviewUUID.trim().isEmpty()){
                properties.put("Reference ID", reviewUUID);
            }

            sendEvent("OCR Call Success", properties);
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    public static void initDeviceInfo() {

        boolean debug = SdkSetup.debug;
        if (!SdkSetup.enabled)
            return;

        try{
            new CommonProperties();
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    /**
     * A null error throws on error.code inside the try, so nothing is sent.
     */
    public static void trackDocCaptureFailed(SdkError error) {

        if (!SdkSetup.enabled) return;
        JSONObject properties = new CommonProperties();

        try{
            properties.put("Error Code", error.code);
            properties.put("Error Message", error.message);
            sendEvent("Doc Capture Failed", properties);
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    public static void trackFaceDetectorMissing(String message) {

        if (!SdkSetup.enabled) return;
        JSONObject properties = new CommonProperties();

        try{
            // This event always carries the fixed error code 2, independent of any SdkError.
            properties.put("Error Code", 2);
            properties.put("Error Message", message);
            sendEvent("Face Detector Missing", properties);
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    public static void initFaceTracking() {

        boolean debug = SdkSetup.debug;
        if (!SdkSetup.enabled)
            return;

        try{
            new CommonProperties();
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

    public static void initDocTracking() {

        boolean debug = SdkSetup.debug;
        if (!SdkSetup.enabled)
            return;

        try{
            new CommonProperties();
        }catch (Exception e){
            CommonUtils.logExceptionPair(e, TAG, e);
        }
    }

}
