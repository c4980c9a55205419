/*
 * Checks the three JSONHandler parsers: toUpdateInfo on a URL-encoded JSON body, toBackData on
 * plain JSON, and toQqService on both empty and plain input.
 */
package com.obtevio.browser.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONHandlerTest {

	@Test
	public void updateInfoFromUrlEncodedJson() throws Exception {
		// The Chinese app name and the ampersand must come back intact after URL encoding, so
		// toUpdateInfo has to decode before parsing.
		String json = "{\"apkUrl\":\"http://rebate-shop.example/app/b.apk\",\"appName\":\"返利\","
				+ "\"versionCode\":3,\"versionName\":\"1.2\",\"changeLog\":\"a & b\"}";
		UpdataInfo info = JSONHandler.toUpdateInfo(URLEncoder.encode(json, "UTF-8"));
		assertEquals("http://rebate-shop.example/app/b.apk", info.getApkUrl());
		assertEquals("返利", info.getAppName());
		assertEquals(3, info.getVersionCode());
		assertEquals("1.2", info.getVersionName());
		assertEquals("a & b", info.getChangeLog());
	}

	@Test
	public void backDataFromPlainJson() {
		// All values stay strings, so "3.50" keeps its trailing zero.
		BackData data = JSONHandler.toBackData("{\"status\":\"1\",\"fanli\":\"3.50\",\"msg\":\"50%+\"}");
		assertEquals("1", data.getStatus());
		assertEquals("3.50", data.getFanli());
		assertEquals("50%+", data.getMsg());
	}

	@Test
	public void qqService() {
		// An empty string yields null rather than an exception.
		assertNull(JSONHandler.toQqService(""));
		QQService service = JSONHandler.toQqService("{\"id\":\"8\",\"code\":\"12345\"}");
		assertEquals("8", service.getId());
		assertEquals("12345", service.getCode());
	}
}
