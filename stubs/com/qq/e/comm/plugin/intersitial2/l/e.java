// Stand-in, a_2's ad SDK: skip view options, none set.
package com.qq.e.comm.plugin.intersitial2.l;

public class e {
	public static boolean b() { return false; }
	public static int a(com.qq.e.comm.plugin.d0.e ad) { return 0; }
	public static int b(String posId) { return 0; }
}
