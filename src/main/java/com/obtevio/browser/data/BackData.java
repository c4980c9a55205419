package com.obtevio.browser.data;

/**
 * 返利数据: the shop's answer to URLs.DATA_URL
 */
public class BackData {
	private String status;
	private String fanli;
	private String msg;

	public String getStatus() {
		return status;
	}

	public String getFanli() {
		return fanli;
	}

	public String getMsg() {
		return msg;
	}
}
