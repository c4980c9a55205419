/*
 * Turns response text into data objects with Gson. The update and chat-service payloads are
 * URL-decoded before parsing, while the back data text is parsed as it arrives.
 */
package com.obtevio.browser.data;

import android.util.Log;

import com.google.gson.Gson;

import java.net.URLDecoder;

public class JSONHandler {
	private static final String TAG = "JsonHandler";

	/**
	 * 版本更新数据
	 * */
	public static UpdataInfo toUpdateInfo(String str) {

		// The one-argument decode uses the platform default charset, turns '+' into a space and
		// throws IllegalArgumentException on a malformed '%' escape.
		String byteStr = URLDecoder.decode(str);

		Gson gson = new Gson();
		UpdataInfo updataInfo = gson.fromJson(byteStr, UpdataInfo.class);

		return updataInfo;

	}

	public static BackData toBackData(String str) {
		Log.e(TAG, str);
		Gson gson = new Gson();
		BackData backData = gson.fromJson(str, BackData.class);
		return backData;
	}

	/**
	 * 聊天服务数据
	 **/
	public static QQService toQqService(String str) {

		// An empty string returns null before any decoding or parsing happens.
		if (str.equals("")) {
			return null;
		}
		String byteStr = URLDecoder.decode(str);

		Gson gson = new Gson();
		QQService qqService = gson.fromJson(byteStr, QQService.class);
		return qqService;
	}
}
