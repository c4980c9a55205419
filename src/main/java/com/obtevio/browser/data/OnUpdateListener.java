/*
 * Callbacks for an update check that yields UpdataInfo and a download that reports progress.
 */
package com.obtevio.browser.data;

public interface OnUpdateListener {

	public void onStartCheck();

	public void onFinishCheck(UpdataInfo info);

	public void onStartDownload();

	public void onDownloading(int value);

	public void onFinishDownload();
}
