// Stand-in, a_2's ad SDK: the log.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
	public static void e(String msg) { Log.e("GDTLogger", msg); }
}
