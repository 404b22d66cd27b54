/*
 * Decides the logo kind by whether the logo_text string resource is empty.
 */
package com.zalrorix.raindrop3.ui.util;

import android.content.Context;
import android.text.TextUtils;

import com.zalrorix.android.util.ResourceUtil;

/**
 * The home screen's logo: the logo_text string as a text logo, or the logo image when it is empty.
 */
public class LogoUtil {

	public boolean isText(Context context) {
		return !TextUtils.isEmpty(getText(context));
	}

	public String getText(Context context) {
		// Resolved by name through ResourceUtil, so a missing logo_text resource makes getString
		// fail.
		return ResourceUtil.getInstance(context).getString("logo_text");
	}
}
