/*
 * Turns a style id into a new page fragment; the ids come from channel style values and the
 * style_id extra.
 */
package com.zalrorix.raindrop3.ui.manager;

import com.zalrorix.android.fragment.BaseFragment;
import com.zalrorix.raindrop3.ui.fragment.ChannelFragment;
import com.zalrorix.raindrop3.ui.fragment.MoreFragment;

public class StyleControllerManager {

	public static final int STYLE_CHANNEL = 100000001;

	public static final int STYLE_MORE = 100000008;

	/**
	 * A new page for the style id, or null for an unknown one.
	 */
	public BaseFragment searchStyle(int styleId) {
		switch (styleId) {
		case STYLE_CHANNEL:
			return new ChannelFragment();
		case STYLE_MORE:
			return new MoreFragment();
		// Any other id, such as 0 from a missing extra, gives null, and callers then show nothing.
		default:
			return null;
		}
	}
}
