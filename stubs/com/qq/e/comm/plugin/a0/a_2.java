// Stand-in, a_2's ad SDK: the settings.
package com.qq.e.comm.plugin.a0;

import java.util.*;

public class a_2 {
	private static final a_2 instance = new a_2();
	public String skipPosition;
	// keyed "key:posId"
	public final Map<String, Integer> values = new HashMap<>();

	public static a_2 d() { return instance; }
	public a_2 c() { return this; }
	public a_2 f() { return this; }
	public String q() { return skipPosition; }

	public int a(String key, String posId, int def) {
		Integer value = values.get(key + ":" + posId);
		return value == null ? def : value;
	}
}
