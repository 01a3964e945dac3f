package com.library.zomato.ordering.data;

import d.k.e.z.a;
import d.k.e.z.c;

import java.io.Serializable;

public class ZPopup implements Serializable {
	@a
	@c("id")
	public String id = "";
	@a
	@c("img_url")
	public String imgUrl = "";
	@a
	@c("title")
	public String title = "";
	@a
	@c("msg")
	public String msg = "";
	@a
	@c("btn_label")
	public String buttonLabel = "";
	@a
	@c("deeplink")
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
