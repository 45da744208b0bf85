// Stand-in, a_2's ad SDK: the ad data.
package com.qq.e.comm.plugin.d0;

public class e {
	public String url, posId, imageUrl;
	public boolean video;
	public long duration;
	public int renderType;

	public String f() { return url; }
	public void b(int renderType) { this.renderType = renderType; }
	public String e0() { return posId; }
	public boolean X0() { return video; }
}
