package com.zomato.ui.lib.organisms.snippets.video.utils

import d.b.b.a.cache.CacheStore
import java.util.Observable
import java.util.Observer

class VideoPreferences : Observable() {
    private object Holder { val instance = VideoPreferences() }

    override fun addObserver(observer: Observer?) {
        // Only VideoPreferenceObserver instances are accepted; any other observer, including null,
        // throws IllegalArgumentException.
        if (observer is VideoPreferenceObserver) super.addObserver(observer) else throw IllegalArgumentException()

    }

    class SoundChangedEvent(val isSoundEnabled: Boolean)

    class Placeholder

    interface VideoPreferenceObserver : Observer {
        fun registerPreferenceObserver()
        fun unRegisterPreferenceObserver()
    }

    companion object {
        val instance: VideoPreferences by lazy { Holder.instance }

        fun get(): VideoPreferences = instance

        // Observable notifies only when flagged as changed; setChanged is protected, so callers
        // outside flag it here.
        fun markChanged(preferences: VideoPreferences) = preferences.setChanged()

        fun isSoundOn(): Boolean = isSoundEnabled

        // Whether a video that ends moves the playlist on to the next one (the playlist screen turns it on).
        @JvmStatic
        fun getIsScrollToNextEnabled(): Boolean = CacheStore.appCommunicator?.getFlag("VIDEO_SCROLL_TO_NEXT_ENABLED", false) == true

        @JvmStatic
        fun setIsScrollToNextEnabled(enabled: Boolean) {
            CacheStore.appCommunicator?.setFlag("VIDEO_SCROLL_TO_NEXT_ENABLED", enabled)
        }

        fun setSoundOn(soundOn: Boolean) {
            isSoundEnabled = soundOn
        }

        // Whether the user's video preferences (sound) apply; the full-screen player turns it on.
        private var userPreferencesEnabled = false

        fun setUserPreferencesEnabled(enabled: Boolean) {
            userPreferencesEnabled = enabled
        }

        /**
         * The getter throws if appCommunicator is null, because of the non-null assertion.
         */
        var isSoundEnabled: Boolean
            get() = CacheStore.appCommunicator?.getFlag("VIDEO_SOUND_ENABLED", false)!!
            set(isSoundEnabled) {
                CacheStore.appCommunicator?.setFlag("VIDEO_SOUND_ENABLED", isSoundEnabled)
                // Observable notifies observers only after setChanged, so this call must come
                // first.
                instance.setChanged()
                instance.notifyObservers(SoundChangedEvent(isSoundEnabled))
            }
    }
}
