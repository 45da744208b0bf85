// Stand-in, a_2's ad SDK: the page's touch handler.
package com.qq.e.comm.plugin.intersitial3.i;

import android.content.Context;
import android.view.View;

import com.qq.e.comm.plugin.u.WebHolder;

public class b_2 {
	private a_2 listener;
	private WebHolder web;

	public b_2(Context context) {}

	public void a(View content, WebHolder web, boolean image, boolean b) {
		this.web = web;
		content.setOnClickListener(v -> listener.a(new com.qq.e.comm.plugin.g.f()));
	}

	public void a(a_2 listener) { this.listener = listener; }

	public void a() {
		if (web != null)
			web.a().bringToFront();
	}

	public interface a_2 {
		void a(com.qq.e.comm.plugin.g.f adEvent);
	}
}
