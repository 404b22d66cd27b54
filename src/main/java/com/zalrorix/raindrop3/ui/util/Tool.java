/*
 * Converts dip to pixels, rounding half up: 3 dip at density 1.5 is 4.5, plus 0.5 gives 5.
 */
package com.zalrorix.raindrop3.ui.util;

import android.content.Context;

public class Tool {

	/**
	 * Dip to pixels by the display density.
	 */
	public int dip2px(Context context, int dipValue) {
		return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
