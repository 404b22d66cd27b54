/*
 * Maps a channel to the style id that StyleControllerManager turns into a page.
 */
package com.zalrorix.raindrop3.ui.manager;

import com.zalrorix.raindrop3.service.model.Channel;

public class LoadModuleManager {

	/**
	 * The style id of the channel's page.
	 */
	public int getLoadId(Channel channel) {
		return channel.getStyle();
	}
}
