// Stand-in, a_2's ad SDK: video data.
package com.qq.e.comm.plugin.s;

public class b_2 {
	public static long c(com.qq.e.comm.plugin.d0.e ad) { return ad.duration; }
}
