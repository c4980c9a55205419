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

		// Decoding turns '+' into a space, so a literal plus in the JSON text becomes a space.
		String byteStr = URLDecoder.decode(str);

		Gson gson = new Gson();
		UpdataInfo userEntity = gson.fromJson(byteStr, UpdataInfo.class);
		if (userEntity == null) {
			return null;
		}

		userEntity.getApkUrl();

		userEntity.getAppName();

		userEntity.getVersionCode();

		userEntity.getVersionName();

		userEntity.getChangeLog();

		userEntity.getChangeLog();

		return userEntity;

	}

	/**
	 * Unlike the other parsers, this one does not URL-decode its input before parsing.
	 */
	public static BackData toBackData(String str) {
		Log.e(TAG, str);
		Gson gson = new Gson();
		BackData userEntity = gson.fromJson(str, BackData.class);
		if (userEntity == null) {
			return null;
		}

		userEntity.getStatus();

		userEntity.getFanli();

		userEntity.getMsg();
		return userEntity;
	}

	/**
	 * 聊天服务数据
	 **/
	public static QQService toQqService(String str) {

		// Returns null for an empty string, or when Gson produces no object.
		QQService qqService = null;
		if (str.equals("")) {
			return qqService;
		}
		String byteStr = URLDecoder.decode(str);

		Gson gson = new Gson();
		qqService = gson.fromJson(byteStr, QQService.class);
		if (qqService == null) {
			return null;
		}
		
		qqService.getId();

		qqService.getCode();
		return qqService;
	}
}
