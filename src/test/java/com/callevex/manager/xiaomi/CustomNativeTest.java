/*
 * Robolectric tests of the CustomNative slot. The show helper fills MMAdFeed.ADS with one shared
 * ad for the chosen IDs and calls setInterstShow with a JSON layout. Each test then checks the
 * view on top of the content frame, the report lines kept in AdReqUtils and the per-action counts
 * in the RecordAd preferences. setUp resets the singleton, the ad map and the reports, but it does
 * not reset the preference counts.
 */
package com.callevex.manager.xiaomi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.*;
import android.widget.*;

import com.callevex.manager.SdkManager;
import com.callevex.sdk.Configure;
import com.callevex.util.Utils;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.feedad.*;
import com.xy.httpreq.AdReqUtils;

import java.lang.reflect.Field;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class CustomNativeTest {
	/**
	 * ids is the list that Configure caches, not a copy, so changing it changes what CustomNative
	 * reads.
	 */
	final List<String> ids = Configure.getIdModel("xiaomi").getNativeidList(), records = AdReqUtils.getInstance().records;
	final MMFeedAd ad = new MMFeedAd();
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Before
	public void setUp() throws Exception {
		// Clears the private static instance so that getInstance builds a fresh slot.
		Field instance = CustomNative.class.getDeclaredField("customNative");
		instance.setAccessible(true);
		instance.set(null, null);
		MMAdFeed.ADS.clear();
		records.clear();
		ad.description = "About";
		ad.ctaText = "Play";
		ad.imageList = List.of(new MMAdImage("file:///no/such.png"));
	}

	void show(List<String> filled, int height, int adtype) {
		for (String id : filled)
			MMAdFeed.ADS.put(id, List.of(ad));
		CustomNative.getInstance().setInterstShow(activity, "{'winSize':{'width':1280,'height':720},'nowSize':{'width':600,'height':"
				+ height + "},'nowPos':{'x':-100,'y':100},'adtype':" + adtype + "}");
	}

	View shown() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	View find(String id) {
		return shown().findViewById(Utils.getfindId(activity, "native_custom_" + id));
	}

	/**
	 * The trailing bar marks where each field ends, so empty or blank texts stay visible; for
	 * example, a null title is asserted to show as " |".
	 */
	String text(String id) {
		return ((TextView) find(id)).getText() + "|";
	}

	String last() {
		return records.get(records.size() - 1);
	}

	int count(String action) {
		return activity.getSharedPreferences("RecordAd", 0).getInt("Nat_" + action, 0);
	}

	@Test
	public void showsAdAtDesignPlace() {
		show(ids, 200, 0);
		FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) shown().getLayoutParams();
		// 600x200 in the 1280x720 design window becomes 300x100 on this 640x360 screen, placed at
		// 270,130.
		assertArrayEquals(new int[] {300, 100, 270, 130}, new int[] {p.width, p.height, p.leftMargin, p.topMargin});
		assertEquals(" |About|Play|", text("title") + text("details") + text("comeon"));
		// Each report reads adType action result extra adId, so field 4 is whichever ID was
		// loaded.
		String id = records.get(0).split(" ")[4];
		assertEquals(List.of("nativecustom request unknown null " + id, "nativecustom show unknown null " + id), records);
		assertEquals("111", "" + count("req") + count("ready") + count("show"));
	}

	@Test
	public void loadFailuresTryEachIdThenFallBackOrReshow() throws Exception {
		show(List.of(), 200, 0);
		assertNull(shown());
		assertEquals(3, new HashSet<>(records).size());
		// This manual setUp clears the reports but not the preferences, so the fail count below
		// covers both shows.
		setUp();
		show(ids.subList(1, 2), 200, 0);
		assertTrue(last().endsWith("show unknown null " + ids.get(1)));
		assertEquals(records.size() + 1, count("fail"));
		List<String> saved = new ArrayList<>(ids);
		// Emptying the cached list leaves CustomNative with no configured IDs. The finally block
		// restores it because the static cache outlives this test.
		ids.clear();
		try {
			show(List.of("native-id-0"), 200, 0);
			assertTrue(last().endsWith("show unknown null native-id-0"));
			MMAdFeed.ADS.clear();
			show(List.of(), 200, 0);
			assertNotNull(shown());
		} finally {
			ids.addAll(saved);
		}
	}

	@Test
	public void closeAndClickRemoveTheView() {
		show(ids, 200, 0);
		find("close").performClick();
		assertNull(shown());
		show(ids, 200, 0);
		shown().performClick();
		assertNull(shown());
		assertEquals("11", "" + count("close") + count("click"));
		assertTrue(last().startsWith("nativecustom onclick"));
	}

	@Test
	public void hidesShowsAndDestroys() {
		show(ids, 200, 0);
		CustomNative slot = CustomNative.getInstance();
		slot.setGONE();
		assertEquals(View.GONE, shown().getVisibility());
		slot.setVISIBLE();
		assertEquals(View.VISIBLE, shown().getVisibility());
		slot.destroy();
		// A second destroy must not throw.
		slot.destroy();
		assertNull(shown());
	}

	@Test
	public void placementRules() {
		SdkManager.isshowspot = true;
		// The 800 design height comes out as 180, not the 400 that halving would give. With adtype
		// 1 and isshowspot set, the view starts hidden and the flag is reset.
		show(ids, 800, 1);
		assertEquals(180, shown().getLayoutParams().height);
		assertEquals(View.GONE, shown().getVisibility());
		assertFalse(SdkManager.isshowspot);
		SdkManager.isshowspot = true;
		show(ids, 200, 0);
		assertEquals(View.VISIBLE, shown().getVisibility());
		// A layout without nowSize leaves no view in the content frame.
		CustomNative.getInstance().setInterstShow(activity, "{'winSize':{'width':1280,'height':720}}");
		assertNull(shown());
	}
}
