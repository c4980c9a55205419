/*
 * Drives MainActivity under Robolectric while a separate JVM process runs stubs/RebateShop.java,
 * listening on the port given by the http.proxyPort system property. The tests cover the home page
 * load, the toast and reload on connectivity broadcasts, and the toasts shown for rebate lookups.
 * Toasts appear asynchronously, so awaitToast polls and drains the main looper until the expected
 * count is reached.
 */
package com.obtevio.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Runs MainActivity in Robolectric with the shop's stand-in (stubs/RebateShop.java) up. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Holds the server's output; stubLog reads it to detect readiness and to confirm that a page
	 * sent no request.
	 */
	private static final File STUB_LOG = new File("target/stub.log");
	private static Process stub;

	@BeforeClass
	public static void startStub() throws Exception {
		// Runs the server source file directly with the current JVM's java launcher and passes
		// http.proxyPort as its port; stdout and stderr are merged into STUB_LOG.
		stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/RebateShop.java",
				System.getProperty("http.proxyPort")).redirectErrorStream(true).redirectOutput(STUB_LOG).start();
		// Waits at most 300 × 50 ms = 15 s for the startup line; on timeout it returns without
		// error.
		for (int i = 0; i < 300 && !stubLog().contains("RebateShop stand-in on"); i++) {
			Thread.sleep(50);
		}
	}

	@AfterClass
	public static void stopStub() {
		stub.destroy();
	}

	/**
	 * Gives an empty string until the process has created the log file.
	 */
	private static String stubLog() throws Exception {
		return STUB_LOG.exists() ? new String(Files.readAllBytes(STUB_LOG.toPath()), "UTF-8") : "";
	}

	private WebView start() {
		// setup() runs create, start and resume, so onCreate has already registered the receiver
		// and requested the home page.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return activity.findViewById(R.id.webview);
	}

	/**
	 * Polls for up to 200 × 50 ms = 10 s, idling the main looper each round so posted work runs;
	 * it then asserts that exactly count toasts have been shown in this test and returns the
	 * newest one's text.
	 */
	private String awaitToast(int count) throws Exception {
		for (int i = 0; i < 200 && ShadowToast.shownToastCount() < count; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(count, ShadowToast.shownToastCount());
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void start_loadsHomePage() {
		assertEquals(URLs.HOME_PAGE_URL, shadowOf(start()).getLastLoadedUrl());
	}

	@Test
	public void networkChanges() throws Exception {
		WebView webView = start();
		Context context = webView.getContext();
		ShadowConnectivityManager connectivity = shadowOf(
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
		Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

		// A null active network is the offline case; the broadcast is expected to produce the
		// NO_NET toast.
		connectivity.setActiveNetworkInfo(null);
		context.sendBroadcast(change);
		assertEquals(MainActivity.NO_NET, awaitToast(1));

		NetworkInfo wifi = ShadowNetworkInfo.newInstance(DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, true);
		// WiFi is set both as that type's info and as the active network; the next broadcast must
		// cause exactly one WebView reload.
		connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		connectivity.setActiveNetworkInfo(wifi);
		context.sendBroadcast(change);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf(webView).getReloadInvocations());
	}

	@Test
	public void rebateLookup() throws Exception {
		WebView webView = start();
		WebViewClient client = shadowOf(webView).getWebViewClient();

		// The test expects item 520001 to carry a rebate of 3.50 in the server's data, so the
		// first toast contains that value.
		client.onPageFinished(webView, "http://h5.m.taobao.com/awp/core/detail.htm?id=520001");
		assertTrue(awaitToast(1).contains("3.50"));

		// An id the server has no rebate for gets its status 0 answer, and that answer's msg
		// becomes the second toast unchanged.
		client.onPageFinished(webView, "http://h5.m.taobao.com/awp/core/detail.htm?id=999");
		assertEquals("This item has no rebate", awaitToast(2));

		// another host: no request reaches the stand-in
		String seen = stubLog();
		client.onPageFinished(webView, "http://www.example.com/detail.htm?id=520001");
		// Drains the looper so any toast from this URL would already be counted before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(seen, stubLog());
	}
}
