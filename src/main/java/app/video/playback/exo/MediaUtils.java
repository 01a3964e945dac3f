package app.video.playback.exo;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

/**
 * Media helpers of the playback engine.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /** Whether the uri names an adaptive stream (DASH, HLS or SmoothStreaming). */
    public static boolean isAdaptive(Uri uri) {
        if (uri == null) return false;
        int type = Util.inferContentType(uri);
        return type == C.CONTENT_TYPE_DASH || type == C.CONTENT_TYPE_HLS || type == C.CONTENT_TYPE_SS;
    }
}
