package com.library.zomato.ordering.dine.commons

import com.zomato.ui.lib.data.action.ActionData
import java.io.Serializable

/**
 * The action data of the "dine_close_cart" action type (the app communicator's type table parses it into this);
 * the action carries no payload of its own that any reader takes.
 */
class DineCloseCartActionData : ActionData, Serializable
