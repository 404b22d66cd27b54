package com.zalrorix.raindrop3.ui.util;

import android.content.Context;

public class Tool {

	/**
	 * Pixels to dip by the display density.
	 */
	public int px2dip(Context context, int pxValue) {
		return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
