/*
 * Shares the home screen's setup: initData takes the ResourceUtil instance, and initReady sets the
 * More button's background from a stored message flag through the subclass's setMoreButBg.
 */
package com.zalrorix.raindrop3.ui.activity;

import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;

import com.zalrorix.android.util.ResourceUtil;

/**
 * The home screen's base: subclasses call initData, initViews and initReady in that order.
 */
public abstract class HomeBaseActivity extends FragmentActivity {

	/**
	 * Set by the messaging side while unread messages wait.
	 */
	public static final String KEY_HAS_MESSAGE = "hasMessage";

	protected ResourceUtil resourceUtil;

	protected void initData() {
		resourceUtil = ResourceUtil.getInstance(this);
	}

	protected void initViews() {
	}

	protected void initReady() {
		// Reads the default shared preferences, treating an absent flag as no messages.
		setMoreButBg(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(KEY_HAS_MESSAGE, false));
	}

	protected abstract void initWidgetActions();

	protected abstract void setMoreButBg(boolean isHasMessage);
}
