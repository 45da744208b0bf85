// Stand-in, ad report library (no server here): keeps and logs each record.
package com.xy.httpreq;

import android.util.Log;

import java.util.*;

public class AdReqUtils {
	private static final AdReqUtils instance = new AdReqUtils();
	public final List<String> records = new ArrayList<>();

	public static AdReqUtils getInstance() {
		return instance;
	}

	public void setRecord(String adType, String action, String result, String extra, String adId) {
		String record = adType + " " + action + " " + result + " " + extra + " " + adId;
		records.add(record);
		Log.i("AdReqUtils", record);
	}
}
