/*
 * Receives the single outcome of a ChannelThread menu load.
 */
package com.zalrorix.raindrop3.service.net;

public interface ChannelCallBackListener {

	/**
	 * Called on the loading thread with the result, or null when it failed.
	 */
	void onResult(Object obj);
}
