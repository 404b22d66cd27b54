/*
 * Resolves resource ids from names at run time through the app's Resources and package name,
 * behind one lazily created shared instance. Each getter passes its resource type to getId, and
 * getString then loads the string for that id.
 */
package com.zalrorix.android.util;

import android.content.Context;

/**
 * Looks up the app's resources by name, in the app's own package.
 */
public class ResourceUtil {

	private static ResourceUtil instance;

	private Context context;

	private ResourceUtil(Context context) {
		this.context = context;
	}

	public static synchronized ResourceUtil getInstance(Context context) {
		if (instance == null) {
			// Keeps the application context rather than the caller's, so the shared instance
			// outlives any single activity.
			instance = new ResourceUtil(context.getApplicationContext());
		}
		return instance;
	}

	public int getLayoutId(String name) {
		return getId(name, "layout");
	}

	public int getViewId(String name) {
		return getId(name, "id");
	}

	public int getDrawableId(String name) {
		return getId(name, "drawable");
	}

	public String getString(String name) {
		return context.getString(getId(name, "string"));
	}

	private int getId(String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
