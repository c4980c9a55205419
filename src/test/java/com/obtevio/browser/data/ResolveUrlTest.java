package com.obtevio.browser.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResolveUrlTest {

	@Test
	public void itemPagesOfBothHostsGiveTheirId() {
		assertEquals("520001", ResolveUrl.GetID("http://h5.m.taobao.com/awp/core/detail.htm?id=520001&spm=a1"));
		assertEquals("520002", ResolveUrl.GetID("https://detail.m.tmall.com/item.htm?spm=a1&id=520002"));
		assertNull(ResolveUrl.GetID("http://www.example.com/item.htm?id=520001"));
	}

	@Test
	public void analysisKeyRules() {
		// a pair with two '=' is dropped
		assertNull(ResolveUrl.GetID("http://h5.m.taobao.com/detail.htm?id=1=2"));
		// a repeated key keeps its last value
		assertEquals("2", ResolveUrl.GetID("http://h5.m.taobao.com/detail.htm?id=1&id=2"));
		// the URL is decoded first, so encoded separators split too
		assertEquals("7", ResolveUrl.GetID("http://h5.m.taobao.com/detail.htm?q=x%26id%3D7"));
		// a stray '%' that starts no escape gives null, not a crash
		assertNull(ResolveUrl.GetID("http://h5.m.taobao.com/detail.htm?id=8&t=50%off"));
	}
}
