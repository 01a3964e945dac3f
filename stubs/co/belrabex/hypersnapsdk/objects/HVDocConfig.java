/*
 * Holds the document-capture settings that the app sets: texts, font resource ids, the document
 * kind (CARD unless set, each kind with an aspect ratio) and the review-screen, instruction-page,
 * flash and padding values. The class only stores these values and hands back a few of them
 * through its getters, so in this stub they change no capture.
 */
package co.belrabex.hypersnapsdk.objects;

import java.io.Serializable;

/**
 * Stand-in for the KYC capture SDK's document-capture settings (the SDK is not served by any
 * registry): holds the texts, fonts and switches that the app sets.
 */
public class HVDocConfig implements Serializable {

    /** The kind of document to capture; OTHER takes the aspect ratio the app gives it. */
    public enum Document {
        CARD(1.586f), PASSPORT(0.67f), A4(0.7071f), OTHER(1.0f);

        private float aspectRatio;

        Document(float aspectRatio) {
            this.aspectRatio = aspectRatio;
        }

        public void setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
        }

        public float getAspectRatio() {
            return aspectRatio;
        }
    }

    private String docCaptureTitle;
    private String docCaptureSubText;
    private String docCaptureDescription;
    private String docReviewTitle;
    private String docReviewDescription;
    private int titleTypeFace;
    private int descTypeFace;
    private int hintTypeface;
    private int reviewScreenTitleTypeface;
    private int reviewScreenDescTypeface;
    private int reviewScreenConfirmButtonTypeface;
    private int reviewScreenRetakeButtonTypeface;
    private Document documentType = Document.CARD;
    private boolean shouldShowReviewScreen;
    private boolean shouldShowInstructionPage;
    private boolean shouldShowFlashIcon;
    private float padding;

    public void setDocCaptureTitle(String title) { docCaptureTitle = title; }
    public String getCapturePageTitleText() { return docCaptureTitle; }
    public void setDocCaptureSubText(String subText) { docCaptureSubText = subText; }
    public String getDocCaptureSubText() { return docCaptureSubText; }
    public void setDocCaptureDescription(String description) { docCaptureDescription = description; }
    public void setDocReviewTitle(String title) { docReviewTitle = title; }
    public void setDocReviewDescription(String description) { docReviewDescription = description; }

    public void setTitleTypeFace(int fontResId) { titleTypeFace = fontResId; }
    public void setDescTypeFace(int fontResId) { descTypeFace = fontResId; }
    public void setHintTypeface(int fontResId) { hintTypeface = fontResId; }
    public void setReviewScreenTitleTypeface(int fontResId) { reviewScreenTitleTypeface = fontResId; }
    public void setReviewScreenDescTypeface(int fontResId) { reviewScreenDescTypeface = fontResId; }
    public void setReviewScreenConfirmButtonTypeface(int fontResId) { reviewScreenConfirmButtonTypeface = fontResId; }
    public void setReviewScreenRetakeButtonTypeface(int fontResId) { reviewScreenRetakeButtonTypeface = fontResId; }

    public void setDocumentType(Document document) { documentType = document; }
    public void setShouldShowReviewScreen(boolean show) { shouldShowReviewScreen = show; }
    public boolean shouldShowReviewScreen() { return shouldShowReviewScreen; }
    public boolean isShouldShowInstructionPage() { return shouldShowInstructionPage; }
    public boolean isShouldShowFlashIcon() { return shouldShowFlashIcon; }

    /** Share of the image kept as margin around the document. */
    public void setPadding(float padding) { this.padding = padding; }

}
