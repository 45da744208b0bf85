/*
 * Resolves resource names in the app's own package to layout or view IDs; getIdentifier gives 0
 * for a name it cannot find.
 */
package com.callevex.util;

import android.content.Context;

public class Utils {
	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int getfindId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
