/*
 * Gets the id query parameter from URLs on the two shop hosts. GetID decodes the URL, makes a
 * fresh ResolveUrl, fills its paramMap through analysis and reads "id" with getParam.
 */
package com.obtevio.browser.data;

import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class ResolveUrl {
	private Map<String, String> paramMap = new HashMap<String, String>();
	/**
	 * These hold the same values as URLs.TB_HOST and URLs.TM_HOST but are kept separately.
	 */
	private String tbHost = "h5.m.taobao.com";
	private String tmHost = "detail.m.tmall.com";

	/**
	 * The whole URL is decoded first, so encoded '&' or '=' inside values also act as separators.
	 * A URL that can't be decoded (a stray '%') gives null.
	 */
	public static String GetID(String url) {
		String str;
		try {
			str = URLDecoder.decode(url);
		} catch (IllegalArgumentException e) {
			return null;
		}

		Log.i("decode", str);
		ResolveUrl rp = new ResolveUrl();
		rp.analysis(str);
		String id = rp.getParam("id");

		if (id == null) {
			Log.i("id", "null");
		} else {
			Log.e("id", id);
		}
		return id;
	}

	public void analysis(String url) {
		// The map is cleared first, so a reused instance never mixes in parameters from an earlier
		// URL.
		paramMap.clear();
		try {
			URL uri = new URL(url);

			Log.i("Host", uri.getHost());
			// A URL on another host leaves the map empty, so every getParam call returns null.
			if (uri.getHost().equals(tbHost) || uri.getHost().equals(tmHost)) {
				Log.i("url", url);
				// With no '?', indexOf gives -1 and substring(0) keeps the whole URL, which is
				// then split as if it were the query.
				String queryURL = url.substring(url.indexOf('?') + 1);
				String[] parms = queryURL.split("&");
				for (String string : parms) {
					String[] kv = string.split("=");
					// A pair is kept only when the split has an even length. "id=123" is stored as
					// id→123, while "id=" or a bare "x" gives length 1 and is skipped. A repeated
					// key keeps its last value.
					if (kv.length % 2 == 0) {
						paramMap.put(kv[0], kv[1]);
					}
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	public String getParam(String name) {
		return paramMap.get(name);
	}

}
