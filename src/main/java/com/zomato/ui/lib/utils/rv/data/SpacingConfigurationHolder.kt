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

    /** Each side is read from spacingConfiguration (0 when there is none), unless an item overrides it. */
    override val topSpacing: Int
        get() = spacingConfiguration?.topSpacing ?: 0

    override val rightSpacing: Int
        get() = spacingConfiguration?.rightSpacing ?: 0

    override val bottomSpacing: Int
        get() = spacingConfiguration?.bottomSpacing ?: 0

    override val leftSpacing: Int
        get() = spacingConfiguration?.leftSpacing ?: 0
}
