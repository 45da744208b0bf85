// Stand-in, a_2's ad SDK: ad types.
package com.qq.e.comm.plugin.b;

public enum f { INTERSTITIAL3_FULL }
