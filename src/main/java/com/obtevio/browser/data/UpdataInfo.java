/*
 * Holds version-update data built by JSONHandler.toUpdateInfo: the download URL, app name, numeric
 * version code, version name and change log.
 */
package com.obtevio.browser.data;

/**
 * 版本更新数据
 */
public class UpdataInfo {
	private String apkUrl;
	private String appName;
	private int versionCode;
	private String versionName;
	private String changeLog;

	public String getApkUrl() {
		return apkUrl;
	}

	public String getAppName() {
		return appName;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getChangeLog() {
		return changeLog;
	}
}
