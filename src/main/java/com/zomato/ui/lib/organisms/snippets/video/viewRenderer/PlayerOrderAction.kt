package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

/**
 * The player-order provider of the selective-controls player (the holder's current adapter position): the same class as [VideoSelectiveAdapterPosition], under the name the renderer uses.
 */
typealias PlayerOrderAction = VideoSelectiveAdapterPosition
