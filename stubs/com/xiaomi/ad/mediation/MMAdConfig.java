// Stand-in, Xiaomi ad SDK: the request settings.
package com.xiaomi.ad.mediation;

public class MMAdConfig {
	public int imageWidth, imageHeight, adCount;
}
