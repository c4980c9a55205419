/*
 * Reads the active network once, in the constructor. isConnected and getNetType report that
 * snapshot, so a new instance is needed to see later changes.
 */
package com.obtevio.browser.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

	private Context mContext;
	private ConnectivityManager connectivityManager;
	private NetworkInfo networkInfo;

	public NetWorkUtils(Context context) {
		mContext = context;
		connectivityManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		networkInfo = connectivityManager.getActiveNetworkInfo();
	}

	public boolean isConnected() {
		return networkInfo != null && networkInfo.isConnected();
	}

	public int getNetType() {
		// 0 means not connected, 1 means Wi-Fi, and 2 means any other connected type, which is not
		// only mobile.
		int resultType = 0;
		if (!isConnected()) {
			return resultType;
		}

		int netType = networkInfo.getType();
		if (netType == ConnectivityManager.TYPE_WIFI) {
			// WIFI
			resultType = 1;
		} else {
			// mobile
			resultType = 2;
		}

		return resultType;
	}

}
