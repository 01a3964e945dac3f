/*
 * Adds no members to ApiActionData and only marks the type Serializable.
 */
package com.library.zomato.ordering.searchv14.data

import com.zomato.ui.lib.data.action.ApiActionData

import java.io.Serializable

class BaseAPIData : ApiActionData(), Serializable
