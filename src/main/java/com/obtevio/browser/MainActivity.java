/*
 * Hosts a WebView that opens the home page and passes each finished page's URL to
 * RebatesPrice.popup, so the pages themselves trigger the rebate lookups. A NetReceiver registered
 * in onCreate and unregistered in onDestroy reports connectivity changes back to this activity. A
 * lost connection shows a toast; any other reported state reloads the current page.
 */
package com.obtevio.browser;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.obtevio.browser.data.NetReceiver;
import com.obtevio.browser.data.NetWorkUtils;

public class MainActivity extends Activity implements NetReceiver.OnNetStateChange {

	/**
	 * Package-visible so MainActivityTest can compare the toast text against it.
	 */
	static final String NO_NET = "网络连接已断开";

	private WebView webView;
	private NetReceiver netReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		final RebatesPrice rebatesPrice = new RebatesPrice(this);
		webView = findViewById(R.id.webview);
		// 页面在本 WebView 内打开，每个页面交给 RebatesPrice 查询返利
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				rebatesPrice.popup(url, 0);
			}
		});

		netReceiver = new NetReceiver();
		netReceiver.setOnNetStateChange(this);
		// The receiver is registered before the home page loads, so a change during that first
		// load still reaches onNetStateChange; the matching unregister is in onDestroy.
		registerReceiver(netReceiver, NetReceiver.obtainFilter());

		// Being offline at start only warns; the home page is requested anyway and can be reloaded
		// once a network comes back.
		if (!new NetWorkUtils(this).isConnected()) {
			Toast.makeText(this, NO_NET, Toast.LENGTH_SHORT).show();
		}
		webView.loadUrl(URLs.HOME_PAGE_URL);
	}

	@Override
	public void onNetStateChange(NetReceiver.NetState mNetState) {
		if (mNetState == NetReceiver.NetState.NO_Net) {
			Toast.makeText(this, NO_NET, Toast.LENGTH_SHORT).show();
		} else {
			webView.reload();
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(netReceiver);
		super.onDestroy();
	}
}
