/*
 * Builds the server request URLs from one base address and the app's package name. Each constant
 * that ends in a query key with "=" expects the caller to append that value.
 */
package com.torlalin.urduqaida.API;

public class API
{
	public static final String BASE_URL = "http://apps.example/admin/API/";
	public static final String PACKAGE_NAME = "com.torlalin.urduqaida";
	public static final String API_VERSION = "appVersion.php?task=getVersion&packageName=" + PACKAGE_NAME;
	public static final String APP_VERSION_URL = BASE_URL + API_VERSION;
	public static final String NOTIFICATION = "webServices.php?task=registerDevice&packageName=" + PACKAGE_NAME;
	/**
	 * Ends with "&deviceToken=", so a caller appends only the token itself.
	 */
	public static final String NOTIFICATION_URL = BASE_URL + NOTIFICATION + "&deviceToken=";
	public static final String NOTIFICATION_ID = "&deviceToken=";

	public static final String API_COUPON = "appCoupon.php?task=";
	public static final String ACTION_GET_COUPON = "requestCoupon&packageName=" + PACKAGE_NAME + "&emailAddress=";
	public static final String ACTION_VERIFY_COUPON = "redeemCoupon&packageName=" + PACKAGE_NAME + "&emailAddress=";
	/**
	 * Both coupon URLs end with "emailAddress=", so the caller appends the email next;
	 * VERIFY_COUPON_URL then needs COUPON and the code after it.
	 */
	public static final String REQUEST_COUPON_URL = BASE_URL + API_COUPON + ACTION_GET_COUPON;
	public static final String VERIFY_COUPON_URL = BASE_URL + API_COUPON + ACTION_VERIFY_COUPON;

	public static final String COUPON = "&coupon=";

}
