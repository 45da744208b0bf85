package com.callevex.manager;

/**
 * Global one-shot flag; placementRules expects a show with adtype 1 to clear it.
 */
public class SdkManager {
	// the next custom native view of adtype != 0 starts hidden
	public static boolean isshowspot;
}
