package co.belrabex.hypersnapsdk.objects;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Stand-in for the KYC capture SDK's selfie-capture settings (the SDK is not served by any
 * registry): the texts, fonts, liveness mode and the headers/parameters of the liveness call.
 */
public class HVFaceConfig implements Serializable {

    /** How liveness is checked: not at all, or by the texture check of the SDK's server. */
    public enum LivenessMode {
        NONE, TEXTURELIVENESS
    }

    private String faceCaptureTitle;
    private int titleTypeface;
    private int statusTypeFace;
    private boolean shouldEnablePadding;
    private boolean shouldShowInstructionPage;
    private boolean dataLogging;
    private String clientID;
    private LivenessMode mode = LivenessMode.TEXTURELIVENESS;
    private float topPadding;
    private float bottomPadding;
    private float leftPadding;
    private float rightPadding;
    private transient JSONObject headers;
    private transient JSONObject livenessParams;

    public void setFaceCaptureTitle(String title) { faceCaptureTitle = title; }
    public void setTitleTypeface(int fontResId) { titleTypeface = fontResId; }
    public void setStatusTypeFace(int fontResId) { statusTypeFace = fontResId; }
    public void setShouldEnablePadding(boolean enable) { shouldEnablePadding = enable; }
    public boolean isShouldShowInstructionPage() { return shouldShowInstructionPage; }
    public boolean isDataLogging() { return dataLogging; }
    public String getClientID() { return clientID; }
    public String getStringMode() { return mode.name(); }

    public void setLivenessAPIHeaders(JSONObject headers) { this.headers = headers; }
    public JSONObject getHeaders() { return headers; }
    public void setLivenessAPIParameters(JSONObject params) { livenessParams = params; }
    public JSONObject getLivenessParams() { return livenessParams; }

    /** Margins added around a detected face when cropping, as shares of its size; 0 without padding. */
    public float getTopPadding() { return shouldEnablePadding ? topPadding : 0; }
    public float getBottomPadding() { return shouldEnablePadding ? bottomPadding : 0; }
    public float getLeftPadding() { return shouldEnablePadding ? leftPadding : 0; }
    public float getRightPadding() { return shouldEnablePadding ? rightPadding : 0; }
}
