/*
 * Holds one page of an order listing read from JSON. Response unwraps the payload's response key
 * into this object, whose tabs and unrated_orders arrays arrive as lists of ZTab.Container. The
 * unannotated orderingTabs and unratedTabs lists start empty, and this class never copies the
 * containers' tabs into them. hasMore is an int flag exposed as a boolean, next to a status
 * string, a wallet-balance string and a subscriber channel.
 */
package com.library.zomato.ordering.data;

import com.zomato.commons.polling.SubscriberChannel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZTabsCollection implements Serializable
{
	public static class Response implements Serializable
	{
		@Expose
		@SerializedName("response")
		public ZTabsCollection tabsCollection;

		public ZTabsCollection getTabsCollection()
		{
			return tabsCollection;
		}

		public void setTabsCollection(ZTabsCollection tabsCollection)
		{
			this.tabsCollection = tabsCollection;
		}
	}

	public void setZWalletDisplayBalance(String zwallet_display_balance)
	{
		this.zwallet_display_balance = zwallet_display_balance;
	}

	@Expose
	@SerializedName("subscriber_channel")
	public SubscriberChannel subscriberChannel;

	public String getZWalletDisplayBalance()
	{
		return zwallet_display_balance;
	}

	/**
	 * Has no JSON annotation and starts as ""; it is set through setZWalletDisplayBalance or by
	 * writing the public field.
	 */
	public String zwallet_display_balance = "";

	public ArrayList<ZTab.Container> getOrderingTabContainers() {
		return orderingTabContainers;
	}

	public void setOrderingTabContainers(ArrayList<ZTab.Container> orderingTabContainers)
	{
		this.orderingTabContainers = orderingTabContainers;
	}

	public ArrayList<ZTab.Container> getUnratedTabContainers() {
		return unratedTabContainers;
	}

	public void setUnratedTabContainers(ArrayList<ZTab.Container> unratedTabContainers)
	{
		this.unratedTabContainers = unratedTabContainers;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Defaults to an empty list, but an explicit JSON null for tabs replaces it with null.
	 */
	@Expose
	@SerializedName("tabs")
	public ArrayList<ZTab.Container> orderingTabContainers = new ArrayList<>();

	public void setOrderingTabs(ArrayList<ZTab> orderingTabs)
	{
		this.orderingTabs = orderingTabs;
	}

	public ArrayList<ZTab> getOrderingTabs()
	{
		return orderingTabs;
	}

	public ArrayList<ZTab> getUnratedTabs()
	{
		return unratedTabs;
	}

	public void setUnratedTabs(ArrayList<ZTab> unratedTabs)
	{
		this.unratedTabs = unratedTabs;
	}

	public ArrayList<ZTab> orderingTabs = new ArrayList<>();
	public ArrayList<ZTab> unratedTabs = new ArrayList<>();

	@Expose
	@SerializedName("unrated_orders")
	public ArrayList<ZTab.Container> unratedTabContainers = new ArrayList<>();

	@Expose
	@SerializedName("has_more")
	public int hasMore = 0;

	@Expose
	@SerializedName("status")
	public String status = "";

	/**
	 * Only 1 means another page exists; the default 0 and any other value read as false.
	 */
	public boolean isHasMore() {
		return hasMore == 1;
	}

	/**
	 * Writes only 1 or 0, so the value always stays in the form that isHasMore reads.
	 */
	public void setHasMore(boolean hasMore) {
		if (hasMore)
		{
			this.hasMore = 1;
		}
		else
		{
			this.hasMore = 0;
		}
	}

	public SubscriberChannel getSubscriberChannel()
	{
		return subscriberChannel;
	}

	public String getStatus() {
		return status;
	}

}
