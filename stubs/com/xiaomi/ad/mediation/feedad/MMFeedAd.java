// Stand-in, Xiaomi ad SDK: one feed ad.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.*;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;

import java.util.List;

public class MMFeedAd {
	public List<MMAdImage> imageList;
	public Bitmap adLogo;
	public String title, description, ctaText;

	public List<MMAdImage> getImageList() { return imageList; }
	public Bitmap getAdLogo() { return adLogo; }
	public String getTitle() { return title; }
	public String getDescription() { return description; }
	public String getCTAText() { return ctaText; }

	public void registerView(Context context, ViewGroup container, View view, List<View> clickViews,
			List<View> creativeViews, FrameLayout.LayoutParams params, FeedAdInteractionListener listener,
			Object extra) {
		for (View v : clickViews)
			v.setOnClickListener(c -> listener.onAdClicked(this));
	}

	public void destroy() {}

	public interface FeedAdInteractionListener {
		void onAdShown(MMFeedAd ad);
		void onAdError(MMFeedAd ad, MMAdError error);
		void onAdClicked(MMFeedAd ad);
	}
}
