/*
 * Shows a server message for the product a URL points to. popup pulls the id parameter from the
 * URL through ResolveUrl.GetID. It then fetches DATA_URL plus that id on a new thread and posts
 * the response text to handler as message 1. The handler parses the text with
 * JSONHandler.toBackData and shows its message as a long toast. getPercent is separate and formats
 * a ratio as a percentage.
 */
package com.obtevio.browser;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.obtevio.browser.data.BackData;
import com.obtevio.browser.data.HttpRequest;
import com.obtevio.browser.data.JSONHandler;
import com.obtevio.browser.data.ResolveUrl;

import java.text.NumberFormat;

public class RebatesPrice {

	private String cur_url = "http://www.deals-portal.example/";
	private Context context;

	public RebatesPrice(Context context) {
		this.context = context;
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that builds this object, so the
	 * toast runs there and not on the worker thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case 1:
				BackData data = JSONHandler.toBackData((String) msg.obj);
				if (data != null) {
					Toast.makeText(context, data.getMsg(), Toast.LENGTH_LONG).show();
				}
				break;

			default:
				break;
			}
		}

	};

	/**
	 * 计算百分比
	 */
	public String getPercent(float num, float total) {
		// Float division, then a percent format that multiplies by 100 and keeps no fraction
		// digits: num 1 and total 4 give 0.25, shown as "25%".
		double tempresult = num / total;
		NumberFormat nf = NumberFormat.getPercentInstance();
		nf.setMinimumFractionDigits(0);
		return nf.format(tempresult);
	}

	public void popup(String url, int num) {

		// GetID gives null when the URL can't be decoded, has another host or has no id parameter,
		// and in that case no request is made.
		final String id = ResolveUrl.GetID(url);

		Log.e("id", String.valueOf(id));

		if (id != null) {

			new Thread(new Runnable() {

				@Override
				public void run() {
					try {

						// For id 123 this requests DATA_URL followed by "123".
						cur_url = URLs.DATA_URL + id;
						String data = new String(HttpRequest.get(cur_url));

						if (handler != null) {
							Message msg = handler.obtainMessage();
							msg.what = 1;
							msg.obj = data;
							handler.sendMessage(msg);
						}
					} catch (Exception e) {
						// A failed request is only printed, so the user sees no toast.
						e.printStackTrace();
					}

				}
			}).start();
		}
	}
}
