package app.video.playback.exo;

/**
 * Settings that a creator builds its players from; creators are kept per config.
 */
public final class CreatorConfig {

    /** One of DefaultRenderersFactory's extension renderer modes. */
    public final int extensionMode;

    public final MeterSelection trackSelection;

    public CreatorConfig(int extensionMode, MeterSelection trackSelection) {
        this.extensionMode = extensionMode;
        this.trackSelection = trackSelection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreatorConfig)) return false;
        CreatorConfig that = (CreatorConfig) o;
        return extensionMode == that.extensionMode
                && trackSelection.trackSelector == that.trackSelection.trackSelector;
    }

    @Override
    public int hashCode() {
        return 31 * extensionMode + System.identityHashCode(trackSelection.trackSelector);
    }
}
