// Stand-in, Xiaomi ad SDK: serves the ads put into ADS, at once.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.*;

public class MMAdFeed {
	public static final Map<String, List<MMFeedAd>> ADS = new HashMap<>();
	private final String tagId;

	public MMAdFeed(Context context, String tagId) {
		this.tagId = tagId;
	}

	public void onCreate() {}

	/**
	 * This stub answers synchronously from ADS, unlike the Xiaomi ad SDK, which loads over the
	 * network and answers later.
	 */
	public void load(MMAdConfig config, FeedAdListener listener) {
		List<MMFeedAd> ads = ADS.get(tagId);
		if (ads == null || ads.isEmpty())
			listener.onFeedAdLoadError(new MMAdError(-100, "no fill for " + tagId));
		else
			listener.onFeedAdLoaded(ads.subList(0, Math.min(config.adCount, ads.size())));
	}

	public interface FeedAdListener {
		void onFeedAdLoaded(List<MMFeedAd> list);

		void onFeedAdLoadError(MMAdError error);
	}
}
