// Stand-in, a_2's ad SDK: the skip view of a full-screen ad.
package com.qq.e.comm.plugin.u;

import android.content.Context;

public class i extends d {
	public final boolean onBottom;
	public final long videoDuration;
	public final int maxPlayTime;

	public i(Context context, com.qq.e.comm.plugin.d0.e ad, int k, boolean onBottom, long videoDuration,
			boolean b, int adValue, int posValue, int maxPlayTime) {
		super(context);
		this.onBottom = onBottom;
		this.videoDuration = videoDuration;
		this.maxPlayTime = maxPlayTime;
	}
}
