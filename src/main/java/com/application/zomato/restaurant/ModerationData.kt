package com.application.zomato.restaurant

import java.io.Serializable

/**
 * The restaurant's "moderation_data" block; a new restaurant starts with an empty one and no
 * field of it is read yet.
 */
class ModerationData : Serializable
