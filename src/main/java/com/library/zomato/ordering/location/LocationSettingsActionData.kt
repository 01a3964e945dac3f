/*
 * An ActionData implementation with no properties or methods of its own.
 */
package com.library.zomato.ordering.location

import com.zomato.ui.lib.data.action.ActionData

class LocationSettingsActionData : ActionData
