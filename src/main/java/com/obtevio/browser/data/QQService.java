/*
 * Holds the id and code of a chat service entry, as built by JSONHandler.toQqService.
 */
package com.obtevio.browser.data;

/**
 * 聊天服务数据
 */
public class QQService {
	private String id;
	private String code;

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}
}
