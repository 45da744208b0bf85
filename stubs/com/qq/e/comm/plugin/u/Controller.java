// Stand-in, a_2's ad SDK: the controller of a rendered ad.
package com.qq.e.comm.plugin.u;

import android.view.View;

public class Controller {
	public final View view;
	public boolean video;
	public String clickId;

	public Controller(View view) {
		this.view = view;
	}

	public View l() { return view; }
	public void a(String clickId) { this.clickId = clickId; }
	public boolean y() { return video; }
	public boolean u() { return video; }
}
