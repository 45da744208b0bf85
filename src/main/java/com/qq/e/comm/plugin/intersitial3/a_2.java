package com.qq.e.comm.plugin.intersitial3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dz.game.gzasz.mi.R;
import com.qq.e.comm.plugin.i0.v;
import com.qq.e.comm.plugin.u.i;
import com.qq.e.comm.plugin.util.a1;
import com.qq.e.comm.plugin.util.y1;
import com.qq.e.comm.util.GDTLogger;

public class a_2 extends com.qq.e.comm.plugin.u.e implements com.qq.e.comm.plugin.intersitial3.i.b_2.a_2 {
	public static final String TAG = "a";
	public com.qq.e.comm.plugin.intersitial3.i.b_2 u;
	public com.qq.e.comm.plugin.t.k.f v_3;
	public View adView;
	// set once rendering failed and the native image layout is used instead
	public boolean renderFailed;
	// set once the native image failed to load
	public boolean imageFailed;

	public a_2(Activity activity) {
		super(activity);
	}

	@Override
	public int d() {
		return 4;
	}

	// Builds the ad content into the container, either from the rendered view or the native image layout
	private void buildContent() {
		// Does nothing when o is set.
		if (o) {
			return;
		}
		// The container is cleared first, because this method can run twice: once normally and
		// again after a render failure.
		i.removeAllViews();
		if (j != null) {
			y1.a(j.a());
			j.loadUrl(f_3.f());
			j.a(i);
		}
		// When renderFailed is set, the image layout g is added directly. Otherwise g comes from e_3.l() and
		// is wrapped in rl.
		if (renderFailed) {
			g = new com.qq.e.comm.plugin.intersitial3.i.a_2(d_3, f_3,
					new com.qq.e.comm.plugin.intersitial3.i.a_2.d() {
						@Override
						public void a(int i, Exception e) {
							// Marking imageFailed stops q() from retrying and stops clicks from being
							// reported for a failed image.
							imageFailed = true;
							if (j != null) {
								j.a(false);
								if (u != null) {
									u.a();
								}
							} else {
								// With no j to fall back on, the failure is logged and c() is
								// called.
								a1.a(
										TAG,
										"native image load error");
								GDTLogger.e("插屏全屏图文广告展示失败");
								c();
							}
						}
					});
			f_3.b(10);
			com.qq.e.comm.plugin.d.a_2.a().a(
					g,
					f_3);
			i.addView(g);
		}
		if (!renderFailed) {
			g = e_3
					.l();
			if (g != null) {
				y1.a(g);
				adView = ((ViewGroup) g).getChildAt(0);
				if (adView != null) {
					f_3.b(2);
					com.qq.e.comm.plugin.d.a_2.a().a(
							adView, f_3);
					adView.setId(R.xml.gdt_file_path);
				}
			}
		}
		RelativeLayout rl = new RelativeLayout(d_3);
		if (!renderFailed) {
			rl.addView(g);
		}
		if (u == null) {
			u =
					new com.qq.e.comm.plugin.intersitial3.i.b_2(
							d_3);
		}
		// The renderFailed flag tells u which of the two layouts it receives.
		u.a(renderFailed ? g :rl, j,
				renderFailed, false);
		u.a(this);
		if (!renderFailed) {
			rl.addView(com.qq.e.comm.plugin.intersitial3.i.a_2.b(d_3, f_3));
			rl.addView(com.qq.e.comm.plugin.intersitial3.i.a_2.a(d_3, f_3));
			i.addView(rl);
		}
		// v_3 is created once and reused when buildContent() runs again after a render failure.
		if (v_3 == null) {
			v_3 = new com.qq.e.comm.plugin.t.k.f(d_3, f_3);
			v_3.a(new com.qq.e.comm.plugin.t.k.f.b_2() {
				@Override
				public void a() {
					c();
				}

				@Override
				public void b() {
					if (u != null
							&& !imageFailed) {
						u.a();
					}
				}
			});
		}
		v_3.bringToFront();
		v_3.a(i, r_2);
	}

	@Override
	public long a(com.qq.e.comm.plugin.d0.e pm) {
		return pm.X0() ? com.qq.e.comm.plugin.s.b_2.c(pm)
				: -1L;
	}

	@Override
	public void a(int event, int msg) {
		v.b(event,
				new com.qq.e.comm.plugin.i0.d()
						.a(com.qq.e.comm.plugin.b.f.INTERSTITIAL3_FULL), msg);
	}

	@Override
	public void a(com.qq.e.comm.plugin.g.f adEvent) {
		// Clicks are not reported after the image failed. The tracked view must match the one
		// registered in buildContent(): g for the image layout, adView otherwise.
		if (!imageFailed) {
			String clickId = com.qq.e.comm.plugin.d.a_2.a()
					.a(
							renderFailed ?g :adView);
			e_3.a(clickId);
		}
	}

	@Override
	public void c(boolean isVisible) {
		if (o) {
			super.c(isVisible);
		}
	}

	@Override
	public void g() {
		if (o) {
			super.g();
		}
	}

	@Override
	public void j() {
		// super.j() is skipped unless o is set or f_3.f() is non-empty.
		if (o
				|| !TextUtils.isEmpty(f_3.f())) {
			super.j();
		}
	}

	@Override
	public com.qq.e.comm.plugin.u.d o() {
		String skipViewPosition = com.qq.e.comm.plugin.a0.a_2.d().c().q();
		boolean showOnBottom = "l".equals(skipViewPosition);
		return new i(d_3, f_3, k, showOnBottom,
				a(f_3),
				com.qq.e.comm.plugin.intersitial2.l.e.b(),
				com.qq.e.comm.plugin.intersitial2.l.e.a(f_3),
				com.qq.e.comm.plugin.intersitial2.l.e.b(f_3.e0()),
				com.qq.e.comm.plugin.a0.a_2.d().f().a("ifsvmpt",
						f_3.e0(), 5000));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			com.qq.e.comm.plugin.d.a_2.a().b(
					adView);
		}
		if (g != null) {
			com.qq.e.comm.plugin.d.a_2.a().b(g);
		}
		if (v_3 != null) {
			v_3.onDestroy();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (v_3 != null) {
			v_3.d();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (v_3 != null) {
			v_3.g();
		}
	}

	@Override
	public void p() {
		super.p();
		if (o) {
			boolean videoAd = e_3.y()
					|| e_3.u();
			if (videoAd && j != null) {
				d(false);
			}
		} else {
			// When o is not set and renderFailed is not set, p() builds the normal layout.
			if (!renderFailed) {
				buildContent();
			}
		}
	}

	@Override
	public void q() {
		super.q();
		a1.a(TAG, "onRenderFail");
		// The fallback happens only once, and never after the image has already failed. This
		// prevents a rebuild loop.
		if (!renderFailed && !imageFailed) {
			renderFailed = true;
			buildContent();
		}
	}
}
