// Stand-in, a_2's ad SDK: base of a full-screen ad page.
package com.qq.e.comm.plugin.u;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public abstract class e {
	public Activity d_3;
	public FrameLayout i;
	public com.qq.e.comm.plugin.d0.e f_3;
	public Controller e_3;
	public WebHolder j;
	public View g;
	public int k, r_2;
	public boolean o;

	public e(Activity activity) {
		d_3 = activity;
		i = new FrameLayout(activity);
		activity.setContentView(i);
	}

	public abstract int d();
	public abstract long a(com.qq.e.comm.plugin.d0.e pm);
	public abstract void a(int event, int msg);
	public abstract d o();

	public void c() { d_3.finish(); }

	public void c(boolean isVisible) {}
	public void d(boolean b) {}
	public void g() {}
	public void j() {}
	public void p() {}
	public void q() {}
	public void onDestroy() {}
	public void onPause() {}
	public void onResume() {}
}
