/*
 * Shows a detail screen with a back bar whose title comes from the TITLE extra and whose back
 * button closes the activity. It fills the base class hooks. The title is read in initData and
 * applied in initViews, so it relies on the base class calling them in that order.
 */
package com.zalrorix.raindrop3.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalrorix.raindrop3_package1099.R;

public class MoreActivity extends  DetailShareActivity{
	
	
	/**
	 * Intent extra key for the bar title; HomeActivity fills it with the menu_more string.
	 */
	public static final String TITLE = "title";

	private Button backBtn;
	
	private TextView titleText;
	
	private String title;
   
	@Override
	protected void setContentView() {
		setContentView(R.layout.raindrop3_detail_tool_activity);
		
	}
	
	@Override
	protected void initData() {
		super.initData();
		title = getIntent().getStringExtra(TITLE);
	} 
	
	@Override
	protected void initViews() {
		super.initViews();
		
		titleText = findViewById(R.id.backbar_title);
		backBtn = findViewById(R.id.back);
		
		// An absent or empty title leaves the layout's own text in place.
		if(!TextUtils.isEmpty(title))
			titleText.setText(title);
	}
	
	@Override
	protected void initWidgetActions() {
		super.initWidgetActions();
		
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	

}
