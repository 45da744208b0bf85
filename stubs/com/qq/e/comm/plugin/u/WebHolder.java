// Stand-in, a_2's ad SDK: the ad's web page.
package com.qq.e.comm.plugin.u;

import android.content.Context;
import android.graphics.Color;
import android.view.*;
import android.webkit.WebView;

public class WebHolder extends WebView {
	public WebHolder(Context context) {
		super(context);
	}

	public View a() { return this; }
	public void a(ViewGroup parent) { parent.addView(this); }
	public void a(boolean transparent) { setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE); }
}
