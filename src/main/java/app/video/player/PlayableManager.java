/*
 * Process-wide manager with one lazily created instance, built from the application context, plus
 * a map from creator config to player creator.
 */
package app.video.player;

import android.annotation.SuppressLint;
import android.content.Context;

import app.video.playback.exo.BasePlayableManager;
import app.video.playback.exo.CreatorConfig;
import app.video.playback.exo.PlayerCreator;

import java.util.HashMap;
import java.util.Map;

public final class PlayableManager extends BasePlayableManager {

    /**
     * Only the application context is stored here, so this static field does not keep an Activity
     * alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile PlayableManager instance;
    public final Map<CreatorConfig, PlayerCreator> playables;

    public PlayableManager(Context context) {
        super(context);
        playables = new HashMap<>();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check skip the lock once
     * set, and the second check inside the lock stops two threads from both creating one.
     */
    public static PlayableManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PlayableManager.class) {
                if (instance == null) {
                    // Later calls ignore their context argument and return this first instance.
                    instance = new PlayableManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

}
