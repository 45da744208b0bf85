// Stand-in, a_2's ad SDK: view helpers.
package com.qq.e.comm.plugin.util;

import android.view.*;

public class y1 {
	public static void a(View view) {
		if (view != null && view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
	}
}
