package app.ui.kit.base.organisms.snippets.video.tracking.session

/** Buffering time (ms) of the current viewing session, by video url. */
object VideoSessionTracker {
    val bufferTimes: MutableMap<String, Long> = HashMap()
}
