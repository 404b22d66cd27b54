/*
 * Runs the setup hooks in order, then shows the page StyleControllerManager picks for the style_id
 * extra, handing it all the intent's extras.
 */
package com.zalrorix.raindrop3.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zalrorix.raindrop3.ui.manager.StyleControllerManager;
import com.zalrorix.raindrop3_package1099.R;

/**
 * A detail screen: its layout holds layout_container, where the page of the style_id extra is
 * shown with the intent's extras as its arguments.
 */
public abstract class DetailShareActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		// Subclasses must set a layout holding layout_container here, because the transaction
		// below places the page into it.
		setContentView();
		initViews();
		initWidgetActions();

		// A missing style_id reads as 0, which no style matches, so no page is added.
		Fragment fragment = new StyleControllerManager().searchStyle(getIntent().getIntExtra("style_id", 0));
		if (fragment != null) {
			fragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().replace(R.id.layout_container, fragment).commit();
		}
	}

	protected void initData() {
	}

	protected abstract void setContentView();

	protected void initViews() {
	}

	protected void initWidgetActions() {
	}
}
