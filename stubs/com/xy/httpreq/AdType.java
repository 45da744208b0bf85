// Stand-in, ad report library: report words.
package com.xy.httpreq;

public class AdType {
	public static final String nativecustom = "nativecustom", request = "request", show = "show",
			onclick = "onclick", unknown = "unknown";
}
