package com.zomato.ui.lib.utils.rv.data

import java.io.Serializable

/**
 * Extend this interface for rv data models to be able to display extra space around the view.
 */
interface SpacingConfigurationHolder : SpacingConfiguration, Serializable {
    /**
     * Null means the item carries no extra spacing configuration.
     */
    val spacingConfiguration: SpacingConfiguration?
}
