package app.video.viewmodel

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import d.b.b.a.cache.CacheStore
import app.video.player.VideoPlayable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

class NetworkStateCallback(val viewModel: BaseVideoVM) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // Only reacts while the tracking listener reports enabled; a null chain counts as
        // inactive.
        val isAppActive = CacheStore.appCommunicator?.trackingListener?.isEnabled()
        if (isAppActive == true) {
            viewModel.showLoading(false)
            // Playback is rebuilt on the view model's handler; with no handler nothing is
            // replayed, but the error flag is still cleared.
            viewModel.handler?.post {
                val builder = VideoPlayable.Builder()
                builder.playable = viewModel.viewHolder
                builder.uri = Uri.parse(viewModel.videoData?.getUrl())
                builder.config = viewModel.videoData?.getSnippetVideoConfig()
                val playable = builder.build()
                // Playback only happens if the builder yields a playable, for example when the URL
                // is present.
                playable?.let(viewModel::replaceHelper)
            }
            // Unregistered after the first usable change, so recovery runs once per registration.
            viewModel.unregisterNetworkListener()
        }
    }

    override fun onUnavailable() {
        // Drops the reference only; no unregister call is made here.
        viewModel.networkCallback = null
    }
}
