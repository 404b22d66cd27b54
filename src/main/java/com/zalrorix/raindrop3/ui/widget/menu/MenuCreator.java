/*
 * Maps a loaded channel list onto the menu: the first four channels become the four menu buttons
 * in order, and the rest are gathered for the more screen.
 */
package com.zalrorix.raindrop3.ui.widget.menu;

import android.support.v4.app.FragmentActivity;

import com.zalrorix.raindrop3.service.model.Channel;
import com.zalrorix.raindrop3.service.model.ChannelListModel;

import java.util.ArrayList;

public class MenuCreator {
	
	/**
	 * The list must hold at least four channels. Each setMenu call fills the next button, so call
	 * order fixes the position, and a second call on the same manager would address children past
	 * the fourth.
	 */
	public void dispatchMenu(MenuManager menuManager, ChannelListModel mList,FragmentActivity thisActivity){
		Channel menu1 = mList.getChannelList().get(0);
		Channel menu2 = mList.getChannelList().get(1);
		Channel menu3 = mList.getChannelList().get(2);
		Channel menu4 = mList.getChannelList().get(3);

		menuManager.setMenu(menu1.getIcon(), menu1.getsIcon(), menu1.getName(),thisActivity);
		menuManager.setMenu(menu2.getIcon(), menu2.getsIcon(), menu2.getName(),thisActivity);
		menuManager.setMenu(menu3.getIcon(), menu3.getsIcon(), menu3.getName(),thisActivity);
		menuManager.setMenu(menu4.getIcon(), menu4.getsIcon(), menu4.getName(),thisActivity);
	}
	
	/**
	 * Example: with six channels it returns those at positions 4 and 5; with four or fewer it
	 * returns an empty list.
	 */
	public ArrayList<Channel> moreTag(ChannelListModel mList){
		ArrayList<Channel> moreList = new ArrayList<Channel>();
		int channelCount = mList.getChannelList().size();
		for (int i = 4; i < channelCount; i++) {
			moreList.add(mList.getChannelList().get(i));
		}
		return moreList;
	}

}
