package eightbitlab.com.blurview;

/**
 * Stand-in for the blur algorithm type of the BlurView library (not served by any registry):
 * the type that BlurView.setupWith(...).setBlurAlgorithm(...) takes.
 */
public interface BlurAlgorithm {

    /** Frees what the algorithm holds; the screen calls it when it is destroyed. */
    void destroy();
}
