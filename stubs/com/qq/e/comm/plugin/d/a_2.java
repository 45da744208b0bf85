// Stand-in, a_2's ad SDK: the click tracker.
package com.qq.e.comm.plugin.d;

import android.view.View;

import java.util.*;

public class a_2 {
	private static final a_2 instance = new a_2();
	// click IDs, made from the ad's data as each view is registered
	private final Map<View, String> clickIds = new HashMap<>();

	public static a_2 a() { return instance; }
	public void a(View view, com.qq.e.comm.plugin.d0.e ad) { clickIds.put(view, ad.e0() + "_" + ad.renderType); }
	public String a(View view) { return clickIds.get(view); }
	public void b(View view) { clickIds.remove(view); }
}
