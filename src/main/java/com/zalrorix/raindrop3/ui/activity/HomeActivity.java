/*
 * Builds the home screen: a four-button bottom menu made from a loaded channel list, a container
 * showing one fragment per channel, a logo and a "more" button. onCreate restores the last channel
 * and tag, then starts loading the channel list in the background. The result is applied on the UI
 * thread, which builds the menu and shows either the restored channel or the first one. Later menu
 * checks go through checkListener to showChannel and setFragment, which tag each fragment with its
 * channel id so it can be hidden and shown again on later switches.
 */
package com.zalrorix.raindrop3.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalrorix.android.fragment.BaseFragment;
import com.zalrorix.raindrop3.service.model.Channel;
import com.zalrorix.raindrop3.service.model.ChannelListModel;
import com.zalrorix.raindrop3.service.net.ChannelCallBackListener;
import com.zalrorix.raindrop3.service.net.ChannelThread;
import com.zalrorix.raindrop3.ui.manager.LoadModuleManager;
import com.zalrorix.raindrop3.ui.manager.StyleControllerManager;
import com.zalrorix.raindrop3.ui.util.LogoUtil;
import com.zalrorix.raindrop3.ui.widget.menu.MenuCreator;
import com.zalrorix.raindrop3.ui.widget.menu.MenuManager;
import com.zalrorix.raindrop3_package1099.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: HomeActivity
 * @Description: 首页
 * 
 */
public class HomeActivity extends HomeBaseActivity  {

	private RadioGroup radioGroup;

	private MenuManager menuManager = new MenuManager();
	
	/**
	 * Stays null until the channel load returns a non-null result, so code reached before then
	 * must handle null.
	 */
	private ChannelListModel model = null;
	
	/**
	 * Channel last shown. It is saved across recreation and read after loading to pick which
	 * channel to reopen.
	 */
	private Channel selectChannel = null;
	
	// 当前Fragment
	private Fragment currentFragment = null;

	private Button more;

     // 当前Tag
	private String currentTag = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initData();

		setContentView(resourceUtil.getLayoutId("home_activity"));
		
		// The restore happens before initMenu starts the load, because the load callback reads
		// selectChannel to decide which channel to reopen.
		if(savedInstanceState!=null){
			selectChannel = (Channel)savedInstanceState.get("channel");
			currentTag = savedInstanceState.getString("currentTag");
		}
		radioGroup = findViewById(R.id.home_group);
		
		initMenu();
		initViews();
		
		initReady();
		initWidgetActions();
	}

	/**
	 * Menu button ids equal their child positions (set in MenuManager.setMenu), so checkedId
	 * doubles as the channel index. The listener is attached to the group only while the menu is
	 * built, after model is set.
	 */
	private RadioGroup.OnCheckedChangeListener checkListener = new  RadioGroup.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			showChannel(checkedId,false);
			menuManager.changeStyle(group, checkedId);
		}
	};
	
	/**
	 * There are three cases. A different channel whose fragment already exists is shown and the
	 * current one hidden. A different channel without one gets a new fragment added beside the
	 * hidden current one. With no current fragment, or the same tag again, the container content
	 * is replaced. If StyleControllerManager yields no fragment, nothing changes, including
	 * currentTag.
	 */
	private void setFragment(Fragment toFragment,Channel channel) {
		
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		// The channel id is the fragment tag, so a hidden fragment is found again by
		// findFragmentByTag instead of being rebuilt.
		String tag = channel.getId();
		
		if (currentFragment!=null&&!currentTag.equals(tag)) {// 三种情况，info。news。第二种情况，切换到info，且info存在 ，第三种，切换到info ，且不存在，
			//1. 是否有这个Fragment
			
			if (fm.findFragmentByTag(tag)!=null) {
				BaseFragment subViewFragment = (BaseFragment) fm.findFragmentByTag(tag);

					transaction.hide(currentFragment).show(subViewFragment).commit();
				
				currentTag = tag;
				
				currentFragment = subViewFragment;
			}else{
				
				BaseFragment subViewFragment = new StyleControllerManager().
				searchStyle(new LoadModuleManager().getLoadId(channel));
				
				if (subViewFragment!=null) {
					// The fragment reads its channel from the "channel" argument.
					Bundle bundle = new Bundle();
					bundle.putSerializable("channel", channel);
					subViewFragment.setArguments(bundle);
					transaction.hide(currentFragment).add(resourceUtil.getViewId("layout_container"), subViewFragment, tag).commit();
					currentTag = tag;
					currentFragment = subViewFragment;
				}
			}
			
		}else{
			BaseFragment subViewFragment = new StyleControllerManager().
			searchStyle(new LoadModuleManager().getLoadId(channel));
			
			if (subViewFragment!=null) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("channel", channel);
				subViewFragment.setArguments(bundle);
				transaction.replace(resourceUtil.getViewId("layout_container"), subViewFragment,tag);
				transaction.commit();
				currentTag = tag;
				currentFragment = subViewFragment;
			}
		}
	}
	
	
	private void initMenu() {
		
		menuManager.setOnCheckedChangeListener(checkListener);
		
		final ChannelThread thread = new ChannelThread();
		// The result may arrive off the main thread, so the model assignment and all view work are
		// moved onto it with runOnUiThread. endTask runs whether or not a result came; with a null
		// result the model stays null and no menu is built.
		thread.loadMenuXml(HomeActivity.this, new ChannelCallBackListener() {
			
			@Override
			public void onResult(final Object obj) {
				
				if(obj!=null){
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							model = (ChannelListModel) obj;
							if(selectChannel!=null){
								List<Channel> list = model.getChannelList();
								// Reopens the saved channel by matching ids; if no id matches,
								// nothing is shown.
								for(int i=0;i<list.size();i++){
									if(list.get(i).getId().equals(selectChannel.getId())){
										showChannel(i,true);
										return;
									}
								}
							}else{
								showChannel(0,true);
							}
						}
					});
				}
				
				thread.endTask();
			}
		});
	
		
	}
	
	/**
	 * On the first call it builds the menu. When a saved channel exists, it also clears the back
	 * stack and the container's fragment, drops the current fragment and checks the button, which
	 * comes back here with isFirst false. Otherwise it goes straight to setFragment. The index
	 * must be a valid position in the channel list.
	 */
	private void showChannel(int index,boolean isFirst) {
		Channel channel = model.getChannelList().get(index);
		//生成menu
		if(isFirst){
			MenuCreator creator = new MenuCreator();
			creator.dispatchMenu(menuManager, model,HomeActivity.this);
		}
		//生成相应的模块
		int id = new LoadModuleManager().getLoadId(channel);
		if(isFirst&&currentTag!=null&&selectChannel!=null){
			FragmentManager fm = getSupportFragmentManager();
			final int count = fm.getBackStackEntryCount();
			for (int i = 0; i < count; i++) {
			  final int backStackId = fm.getBackStackEntryAt(i).getId();
			  fm.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);//弹出栈
			}
			if (fm.findFragmentById(R.id.layout_container)!=null) {
				FragmentTransaction  ft2 = fm.beginTransaction();
				ft2.remove(fm.findFragmentById(R.id.layout_container));
				ft2.commit();
			}
			// A null current fragment makes setFragment take the replace path.
			currentFragment = null;
			// The menu already checks button 0, so check(0) would call no listener.
			if(radioGroup.getCheckedRadioButtonId()==index){
				checkListener.onCheckedChanged(radioGroup, index);
			}else{
				radioGroup.check(index);
			}
		}else{
			Fragment fragment = new StyleControllerManager().
			searchStyle(id);
			setFragment(fragment, channel);
		}
		// Set after either path, so onSaveInstanceState stores the channel now shown.
		selectChannel = channel;
	}
	

	@Override
	protected void initData() {
		super.initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		
		more = findViewById(resourceUtil.getViewId("more"));
		
		more.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Channels from position 4 on, the ones not in the four-button menu; none before the menu loads.
				Serializable tag = model==null?new ArrayList<Channel>():new MenuCreator().moreTag(model);
				Intent intent = new Intent(HomeActivity.this, MoreActivity.class);
				intent.putExtra("style_id", StyleControllerManager.STYLE_MORE);
				intent.putExtra("intentKey", tag);
				intent.putExtra(MoreActivity.TITLE, resourceUtil.getString("menu_more"));
				startActivity(intent);
			}
		});
		
		//LOGO
		LogoUtil logoUtil = new LogoUtil();
		TextView logo = findViewById(resourceUtil.getViewId("Logo"));		
		ImageView logoImage = findViewById(resourceUtil.getViewId("logoImage"));	
		// Only one of the two logo views is left visible: the text from LogoUtil or the "logo"
		// drawable.
		if(logoUtil.isText(HomeActivity.this)){
			logo.setText(logoUtil.getText(HomeActivity.this));
			logo.setVisibility(View.VISIBLE);
			logoImage.setVisibility(View.GONE);
		}else{
			logo.setVisibility(View.GONE);
			logoImage.setVisibility(View.VISIBLE);
			logoImage.setImageResource(resourceUtil.getDrawableId("logo"));
		}
	}

	@Override
	protected void initWidgetActions() {
		
	}

	/**
	 * onCreate reads both keys back.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("channel", selectChannel);
		outState.putString("currentTag", currentTag);
	}

	@Override
	protected void setMoreButBg(boolean isHasMessage) {
		more.setBackgroundResource(isHasMessage?resourceUtil.getDrawableId("raindrop3_mes_more"):resourceUtil.getDrawableId("raindrop3_more"));
	}
	

}
