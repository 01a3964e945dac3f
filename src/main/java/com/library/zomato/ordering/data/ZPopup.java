/*
 * Holds the text, image, button label and deeplink of a popup, read from JSON through Gson key
 * mappings and exposed through plain getters and setters. Every field starts as an empty string,
 * so a key missing from the payload leaves "" rather than null.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZPopup implements Serializable {
	@Expose
	@SerializedName("id")
	public String id = "";
	@Expose
	@SerializedName("img_url")
	public String imgUrl = "";
	@Expose
	@SerializedName("title")
	public String title = "";
	@Expose
	@SerializedName("msg")
	public String msg = "";
	@Expose
	@SerializedName("btn_label")
	public String buttonLabel = "";
	@Expose
	@SerializedName("deeplink")
	public String deeplink = "";

	public String getButtonLabel() { return buttonLabel; }

	public String getDeeplink() {
		return deeplink;
	}

	public String getId() {
		return id;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getMsg() {
		return msg;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Each setter stores its argument as given, so passing null replaces the empty-string default
	 * and the matching getter then returns null.
	 */
	public void setButtonLabel(String label) {
		buttonLabel = label;
	}

	public void setDeeplink(String url) {
		deeplink = url;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
