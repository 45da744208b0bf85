/*
 * Robolectric tests of the a_2 full-screen ad page. setUp gives it ad data with posId "pos", a
 * controller around a rendered view, r_2 = 3 and a web page. Each test drives p(), q(), the
 * lifecycle calls or o(), then checks the children of the root frame i, the click IDs and whether
 * the activity finishes.
 */
package com.qq.e.comm.plugin.intersitial3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.dz.game.gzasz.mi.R;
import com.qq.e.comm.plugin.u.*;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FullAdPageTest {
	/**
	 * The tracker and the settings are static singletons, so their state carries over from one
	 * test to the next.
	 */
	final com.qq.e.comm.plugin.d.a_2 tracker = com.qq.e.comm.plugin.d.a_2.a();
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	final a_2 page = new a_2(activity);
	final View rendered = new View(activity);

	@Before
	public void setUp() {
		page.f_3 = new com.qq.e.comm.plugin.d0.e();
		page.f_3.url = "https://ad.test/";
		page.f_3.posId = "pos";
		page.e_3 = new Controller(new FrameLayout(activity));
		((FrameLayout) page.e_3.l()).addView(rendered);
		page.r_2 = 3;
		page.j = new WebHolder(activity);
	}

	View top(int seconds) {
		// Advances the main looper, then returns the last child of i, which is the view drawn on
		// top.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		return page.i.getChildAt(page.i.getChildCount() - 1);
	}

	@Test
	public void showsRenderedAd() {
		page.p();
		assertEquals(page.f_3.url, shadowOf(page.j).getLastLoadedUrl());
		// With a web page set, i holds j first, the RelativeLayout around the controller's view
		// second, and v_3 on top.
		assertSame(page.j, page.i.getChildAt(0));
		RelativeLayout rl = (RelativeLayout) page.i.getChildAt(1);
		assertEquals(3, rl.getChildCount());
		assertSame(page.e_3.l(), rl.getChildAt(0));
		assertSame(page.v_3, top(0));
		assertEquals(R.xml.gdt_file_path, rendered.getId());
		assertEquals("pos_2", tracker.a(rendered));
	}

	@Test
	public void reportsClicksAndFallsBackToImageOnce() {
		page.p();
		page.i.getChildAt(1).performClick();
		assertEquals("pos_2", page.e_3.clickId);
		// q falls back to the image g, which reports click ID pos_10. A second q keeps that image,
		// brings the white web page to the top and stops image clicks from reporting.
		page.q();
		View image = page.g;
		assertSame(image, page.i.getChildAt(1));
		image.performClick();
		assertEquals("pos_10", page.e_3.clickId);
		page.q();
		assertSame(image, page.g);
		assertSame(page.j, top(0));
		assertEquals(Color.WHITE, shadowOf(page.j).getBackgroundColor());
		page.e_3.clickId = null;
		image.performClick();
		assertNull(page.e_3.clickId);
	}

	@Test
	public void closesWhenImageFailsWithoutWebPage() {
		page.j = null;
		page.p();
		page.q();
		// The image has no URL, so it posts its failure; with j null, running that post finishes
		// the activity.
		top(0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void countdownPausesResumesAndCloses() {
		page.p();
		page.onPause();
		// While paused, five seconds leave v_3 on top; after resume, three seconds bring j up,
		// matching r_2 = 3.
		assertSame(page.v_3, top(5));
		page.onResume();
		assertSame(page.j, top(3));
		page.v_3.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void destroyForgetsViewsAndStopsCountdown() {
		page.f_3.imageUrl = "file:///no/such.png";
		page.p();
		page.q();
		page.onDestroy();
		assertNull(tracker.a(rendered));
		assertNull(tracker.a(page.g));
		assertSame(page.v_3, top(5));
	}

	String skip() {
		i skip = (i) page.o();
		return skip.onBottom + " " + skip.videoDuration + " " + skip.maxPlayTime;
	}

	@Test
	public void skipViewFollowsSettings() {
		com.qq.e.comm.plugin.a0.a_2 settings = com.qq.e.comm.plugin.a0.a_2.d();
		settings.skipPosition = "l";
		settings.values.put("ifsvmpt:pos", 3000);
		page.f_3.video = true;
		page.f_3.duration = 15000;
		// Skip position "l" gives onBottom true, and a video passes its 15000 duration. The
		// ifsvmpt:pos setting gives the max play time; without these, the values are -1 and a
		// default of 5000.
		assertEquals("true 15000 3000", skip());
		settings.skipPosition = "r";
		settings.values.clear();
		page.f_3.video = false;
		assertEquals("false -1 5000", skip());
	}

	@Test
	public void reportsEvents() {
		page.a(7, 3);
		assertEquals("7 INTERSTITIAL3_FULL 3", ShadowLog.getLogsForTag("v").get(0).msg);
	}
}
