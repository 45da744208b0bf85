// Stand-in, a_2's ad SDK: the countdown bar.
package com.qq.e.comm.plugin.t.k;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

public class f extends TextView implements Runnable {
	private b_2 listener;
	private long end, left;

	public f(Context context, com.qq.e.comm.plugin.d0.e ad) {
		super(context);
		setOnClickListener(v -> listener.a());
	}

	public void a(b_2 listener) { this.listener = listener; }

	public void a(ViewGroup parent, int seconds) {
		parent.addView(this);
		setText(seconds + "s");
		left = seconds * 1000L;
		g();
	}

	public void d() {
		removeCallbacks(this);
		left = end - SystemClock.uptimeMillis();
	}

	public void g() {
		removeCallbacks(this);
		end = SystemClock.uptimeMillis() + left;
		postDelayed(this, left);
	}

	public void onDestroy() { removeCallbacks(this); }
	@Override public void run() { listener.b(); }

	public interface b_2 {
		void a();
		void b();
	}
}
