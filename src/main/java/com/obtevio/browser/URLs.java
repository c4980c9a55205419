/*
 * Holds the app's endpoint addresses. Each one is built as plain http on MY_HOST, so changing
 * MY_HOST moves every page with it. The pages differ only in the mod and act query values, and
 * some add a do or action value to narrow the page.
 */
package com.obtevio.browser;

public class URLs {
	public static final boolean IS_REBATES = false;
	
	public static final String MY_HOST ="rebate-shop.example";
	/**
	 * Ends with "?" so that callers can append their own query parameters.
	 */
	public static final String WEBVIEW_URL  = "http://" + MY_HOST + "/index.php?";
	public static final String HOME_PAGE_URL = "http://" + MY_HOST;
	public static final String TAOBAO = "http://" + MY_HOST + "/index.php?mod=about&act=tradelist";	
	/**
	 * These two hosts match the tbHost and tmHost fields in ResolveUrl, which keeps its own copies
	 * and doesn't read these constants, so a change here must be made there too.
	 */
	public static final String TB_HOST = "h5.m.taobao.com";
	public static final String TM_HOST = "detail.m.tmall.com";
	
    public static final String WITHDRAWALS = "http://" + MY_HOST + "/index.php?mod=user&act=tixian";
	public static final String REVENUE_DETAILS = "http://" + MY_HOST + "/index.php?mod=user&act=mingxi";
	public static final String ORDER_MANAGEMENT = "http://" + MY_HOST + "/index.php?mod=user&act=tradelist&do=taobao";
	public static final String ORDER_UNCLAIMED = "http://" + MY_HOST + "/index.php?mod=user&act=tradelist&action=find";
	public static final String HELP_EXPLAIN = "http://" + MY_HOST + "/index.php?mod=about&act=help";
	public static final String ABOUT_US = "http://" + MY_HOST + "/index.php?mod=about&act=index";

	public static final String ATTENDANCE_PRIZES = "http://" + MY_HOST + "/index.php?mod=user&act=index";
	public static final String INVITE_PRIZES = "http://" + MY_HOST + "/index.php?mod=user&act=shoutu";
	public static final String MESSAGE = "http://" + MY_HOST + "/index.php?mod=user&act=msg";
	public static final String SHOP_ANNOUNCEMENT = "http://" + MY_HOST + "/index.php?mod=user&act=news";
	public static final String SETTING = "http://" + MY_HOST + "/index.php?mod=user&act=info";
	public static final String RECOMMENDATIONS = "http://" + MY_HOST + "/index.php?mod=user&act=msg&do=send";
	public static final String QQ_SERVICE_URL = "http://" + MY_HOST + "/index.php?mod=about&act=qq";
	public static final String LOGOUT="http://" + MY_HOST + "/index.php?mod=user&act=exit";
	
	/**
	 * Ends with "iid=" because RebatesPrice.popup appends the product id straight after it.
	 */
	public static final String DATA_URL = "http://" + MY_HOST + "/backfanli.php?iid=";
	
	/**  
	*@Description:版本更新url
	*/ 
	public static final String UPDATA_URL = "http://" + MY_HOST + "/app/version.php";
}
