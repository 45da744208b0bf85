// Stand-in, a_2's ad SDK: the skip view.
package com.qq.e.comm.plugin.u;

import android.content.Context;
import android.widget.FrameLayout;

public class d extends FrameLayout {
	public d(Context context) {
		super(context);
	}
}
