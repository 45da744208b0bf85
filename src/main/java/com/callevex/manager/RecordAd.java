package com.callevex.manager;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts ad events in the SharedPreferences "RecordAd", one key Type_Action each. */
public class RecordAd {
	public enum Type { Nat }
	public enum Action { req, ready, fail, show, close, click }

	public static void record(Context context, Type type, Action action) {
		SharedPreferences sp = context.getSharedPreferences("RecordAd", Context.MODE_PRIVATE);
		String key = type + "_" + action;
		// A missing key counts as 0, so the first event of a kind stores 1, e.g. under Nat_req.
		sp.edit().putInt(key, sp.getInt(key, 0) + 1).apply();
	}
}
