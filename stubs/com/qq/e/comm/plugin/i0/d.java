// Stand-in, a_2's ad SDK: an event's data.
package com.qq.e.comm.plugin.i0;

public class d {
	public com.qq.e.comm.plugin.b.f type;

	public d a(com.qq.e.comm.plugin.b.f type) {
		this.type = type;
		return this;
	}
}
