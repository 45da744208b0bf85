// Stand-in, a_2's ad SDK: a click event.
package com.qq.e.comm.plugin.g;

public class f {}
