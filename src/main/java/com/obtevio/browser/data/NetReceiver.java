/*
 * Reports network changes to a single listener. A caller registers an instance with the filter
 * from obtainFilter() and sets an OnNetStateChange. On each connectivity broadcast, onReceive
 * reads the active, Wi-Fi and mobile network info and maps them to one NetState for the listener.
 * When no listener is set, broadcasts are dropped, so the listener should be in place before any
 * changes matter.
 */
package com.obtevio.browser.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态变化广播，所需要的权限为：
 * <uses-permission android:name="android.permission.
 * ACCESS_NETWORK_STATE"></uses-permission>
 * 
 * */

public class NetReceiver extends BroadcastReceiver {
	private OnNetStateChange onNetStateChange;

	@Override
	public void onReceive(Context context, Intent intent) {

		// 获取手机的连接服务管理器，这里是连接管理器类
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo info = cm.getActiveNetworkInfo();// NetworkInfo对象为空 则代表没有网络

		// Returns after the lookups, so with no listener the broadcast has no effect.
		if (onNetStateChange == null) {
			return;
		}

		// The order sets priority. No active network means NO_Net. Wi-Fi is checked before mobile,
		// so it wins when both are connected. An active network that is neither connected Wi-Fi
		// nor mobile calls nothing.
		if (info == null) {
			onNetStateChange.onNetStateChange(NetState.NO_Net);// 没网
		} else if (wifiNetworkInfo.isConnected()) {
			onNetStateChange.onNetStateChange(NetState.WIFI);// wifi
		} else if (mobileNetworkInfo.isConnected()) {
			onNetStateChange.onNetStateChange(NetState.MOBILE);// 2/3g
		}

	}

	/**
	 * Replaces any earlier listener, and null turns off notifications.
	 */
	public void setOnNetStateChange(OnNetStateChange onNetStateChange) {
		this.onNetStateChange = onNetStateChange;
	}

	public OnNetStateChange getOnNetStateChange() {
		return onNetStateChange;
	}

	public enum NetState {
		MOBILE, WIFI, NO_Net
	}

	public interface OnNetStateChange {
		public void onNetStateChange(NetState mNetState);
	}

	/**
	 * 返回一个接收手机状态改变信号的IntentFilter
	 */
	public static IntentFilter obtainFilter() {
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		return mFilter;
	}

}
