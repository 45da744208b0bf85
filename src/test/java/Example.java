/*
 * Two Robolectric runs on a 640x360 landscape screen that print their results rather than assert
 * them. The first fills ads for two configured Xiaomi native IDs, shows a custom native view from
 * a JSON layout, prints its placement, closes it and prints the counts and reports. The second
 * shows an a_2 full-screen page, clicks it and lets it close.
 */
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.*;

import com.callevex.manager.xiaomi.CustomNative;
import com.callevex.sdk.Configure;
import com.callevex.util.Utils;
import com.qq.e.comm.plugin.intersitial3.a_2;
import com.xiaomi.ad.mediation.feedad.*;
import com.xy.httpreq.AdReqUtils;

import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** The callers' part for both pieces; prints what they show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class Example {
	@Test
	public void customNative() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// subList(0, 2) throws IndexOutOfBoundsException unless configure.properties lists at
		// least two xiaomi IDs.
		for (String id : Configure.getIdModel("xiaomi").getNativeidList().subList(0, 2)) {
			MMFeedAd ad = new MMFeedAd();
			ad.title = "Ad " + id;
			MMAdFeed.ADS.put(id, List.of(ad));
		}
		// A 600x200 design view in a 1280x720 design window comes out as 300x100 at 270,130 here,
		// which is what CustomNativeTest asserts for the same string.
		CustomNative.getInstance().setInterstShow(activity, "{'winSize':{'width':1280,'height':720},"
				+ "'nowSize':{'width':600,'height':200},'nowPos':{'x':-100,'y':100},'adtype':0}");
		ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) view.getLayoutParams();
		System.out.println("placed " + p.width + "x" + p.height + " at " + p.leftMargin + "," + p.topMargin + ": "
				+ ((TextView) view.findViewById(Utils.getfindId(activity, "native_custom_title"))).getText());
		view.findViewById(Utils.getfindId(activity, "native_custom_close")).performClick();
		System.out.println("closed; counts " + activity.getSharedPreferences("RecordAd", 0).getAll()
				+ "; reports " + AdReqUtils.getInstance().records);
	}

	@Test
	public void fullScreenPage() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		a_2 page = new a_2(activity);
		page.f_3 = new com.qq.e.comm.plugin.d0.e();
		page.f_3.posId = "pos-1";
		page.r_2 = 5;
		page.e_3 = new com.qq.e.comm.plugin.u.Controller(new FrameLayout(activity));
		((ViewGroup) page.e_3.l()).addView(new TextView(activity));
		page.p();
		// With no web page set, the container is the first child of i; FullAdPageTest finds it
		// second when j is set.
		ViewGroup rl = (ViewGroup) page.i.getChildAt(0);
		System.out.println("container: " + rl + " of " + rl.getChildCount() + " views, then " + page.i.getChildAt(1));
		rl.performClick();
		// Prints pos-1_2, because the tracker builds each click ID from the posId, an underscore
		// and the render type.
		System.out.println("click ID: " + page.e_3.clickId);
		page.q();
		// The image posts its failure, so the looper must run before the page finishes; it
		// finishes because there is no web page.
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		System.out.println("no image either; page closed: " + activity.isFinishing());
	}
}
