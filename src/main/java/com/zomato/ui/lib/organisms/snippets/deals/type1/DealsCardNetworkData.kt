/*
 * Marker type with no members, held as ZDealCardDataType1.networkDealData; any Serializable
 * payload may implement it.
 */
package com.zomato.ui.lib.organisms.snippets.deals.type1

import java.io.Serializable

interface DealsCardNetworkData : Serializable
