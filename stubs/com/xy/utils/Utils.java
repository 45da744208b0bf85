// Stand-in, ad report library: helpers.
package com.xy.utils;

import android.app.Activity;

public class Utils {
	public static boolean isContext(Activity activity) {
		return activity != null && !activity.isFinishing() && !activity.isDestroyed();
	}
}
