/*
 * Wraps the channel list that ChannelThread builds, returning the very list it was given.
 */
package com.zalrorix.raindrop3.service.model;

import java.util.List;

public class ChannelListModel {

	private List<Channel> channelList;

	public ChannelListModel(List<Channel> channelList) {
		this.channelList = channelList;
	}

	public List<Channel> getChannelList() {
		return channelList;
	}
}
