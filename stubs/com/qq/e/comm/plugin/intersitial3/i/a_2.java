// Stand-in, a_2's ad SDK: the image layout and its marks.
package com.qq.e.comm.plugin.intersitial3.i;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class a_2 extends ImageView {
	public a_2(Context context, com.qq.e.comm.plugin.d0.e ad, d listener) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
		if (TextUtils.isEmpty(ad.imageUrl))
			post(() -> listener.a(1, new IllegalStateException("no image")));
		else
			Glide.with(context).load(ad.imageUrl).into(this);
	}

	public static View b(Context context, com.qq.e.comm.plugin.d0.e ad) { return mark(context, "AD"); }
	public static View a(Context context, com.qq.e.comm.plugin.d0.e ad) { return mark(context, "X"); }

	private static View mark(Context context, String text) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.DKGRAY);
		return view;
	}

	public interface d {
		void a(int code, Exception e);
	}
}
