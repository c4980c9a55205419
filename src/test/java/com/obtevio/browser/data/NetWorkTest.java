/*
 * Checks NetWorkUtils.getNetType codes and NetReceiver's dispatch rules against Robolectric's
 * shadow ConnectivityManager, which each test sets up by hand. The connected helper registers a
 * connected NetworkInfo for one network type without making it the active network, so a test can
 * add a network and choose the active one separately.
 */
package com.obtevio.browser.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetWorkTest {

	/**
	 * Both fields come from the application context, so each NetWorkUtils and each receiver call
	 * in a test reads the same shadow connectivity state.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowConnectivityManager connectivity = shadowOf(
			(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

	private NetworkInfo connected(int type) {
		NetworkInfo info = ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, type, 0, true, true);
		connectivity.setNetworkInfo(type, info);
		return info;
	}

	@Test
	public void netTypeOfflineWifiMobile() {
		connectivity.setActiveNetworkInfo(null);
		// getNetType codes: 0 with no active network, 1 for WiFi and 2 for mobile.
		assertEquals(0, new NetWorkUtils(context).getNetType());
		connectivity.setActiveNetworkInfo(connected(ConnectivityManager.TYPE_WIFI));
		assertEquals(1, new NetWorkUtils(context).getNetType());
		connectivity.setActiveNetworkInfo(connected(ConnectivityManager.TYPE_MOBILE));
		assertEquals(2, new NetWorkUtils(context).getNetType());
	}

	@Test
	public void receiverRules() {
		NetReceiver receiver = new NetReceiver();
		Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
		// no listener: the broadcast is ignored
		receiver.onReceive(context, intent);

		final List<NetReceiver.NetState> states = new ArrayList<NetReceiver.NetState>();
		receiver.setOnNetStateChange(new NetReceiver.OnNetStateChange() {
			@Override
			public void onNetStateChange(NetReceiver.NetState mNetState) {
				states.add(mNetState);
			}
		});
		// WiFi before mobile when both are connected
		connected(ConnectivityManager.TYPE_MOBILE);
		// Mobile is registered as connected but WiFi is the active network; exactly one WIFI state
		// must be reported, not one per connected network.
		connectivity.setActiveNetworkInfo(connected(ConnectivityManager.TYPE_WIFI));
		receiver.onReceive(context, intent);
		assertEquals(Arrays.asList(NetReceiver.NetState.WIFI), states);
	}
}
