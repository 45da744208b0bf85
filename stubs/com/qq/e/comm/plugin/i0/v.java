// Stand-in, a_2's ad SDK: the event log.
package com.qq.e.comm.plugin.i0;

import android.util.Log;

public class v {
	public static void b(int event, d data, int msg) {
		Log.i("v", event + " " + data.type + " " + msg);
	}
}
