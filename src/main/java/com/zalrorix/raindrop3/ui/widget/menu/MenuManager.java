/*
 * Fills the menu radio buttons of home_group one at a time and restyles them when the check
 * changes. The checked button gets opaque white text and its selected icon; the others get dimmed
 * text and their unselected icon. Each button's id is set to its child position, which changeStyle
 * and HomeActivity rely on to turn a checked id into a position.
 */
package com.zalrorix.raindrop3.ui.widget.menu;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;

import com.zalrorix.raindrop3_package1099.R;

public class MenuManager {
	
	/**
	 * Position of the next button setMenu fills; it only grows.
	 */
	private int menuIndex = 0;
	private RadioGroup.OnCheckedChangeListener checkListener = null;
	
	public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener checkListener) {
		this.checkListener = checkListener;
	}


	/**
	 * The selected icon is set first and the unselected one second, so the unselected one shows.
	 * For the first button the stored selected icon is put back and the button is checked. Text
	 * alpha 255 marks the checked button and 154 the others.
	 */
	public MenuRadioButton setMenu(int iconId,int siconId, String text,FragmentActivity thisActivity) {
		
		RadioGroup menu = thisActivity.findViewById(R.id.home_group);
		
		MenuRadioButton rb = (MenuRadioButton) menu.getChildAt(menuIndex);
		rb.setId(menuIndex);
		rb.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); 
		rb.setText(text);
		rb.setSelectedIcon(siconId);
		rb.setUnSelectIcon(iconId);
		if (menuIndex == 0) {
			rb.setSelectedIcon(rb.selectedIcon);
			rb.setChecked(true);
			rb.setTextColor(Color.argb(255, 255, 255, 255));
		} else {
			rb.setChecked(false);
			rb.setTextColor(Color.argb(154, 255, 255, 255));
		}
		menuIndex++;
		// On the first call the listener is attached after setChecked(true), so that initial check
		// does not reach it.
		if (checkListener != null) {
			menu.setOnCheckedChangeListener(checkListener);
		}
		return rb;

	}
	
	public void changeStyle(RadioGroup menu, int id) {
        // Reads the checked id as a child index, which is valid only because setMenu gave each
        // button its position as its id.
        MenuRadioButton rb = (MenuRadioButton) menu.getChildAt(menu.getCheckedRadioButtonId());
        rb.setTextColor(Color.argb(255, 255, 255, 255));
        rb.setSelectedIcon(rb.selectedIcon);
        for(int i=0;i<menu.getChildCount();i++){
        	if(rb.getId()!=i){
        		MenuRadioButton tmp = (MenuRadioButton) menu.getChildAt(i);
        		tmp.setTextColor(Color.argb(154, 255, 255, 255));
        		tmp.setUnSelectIcon(tmp.unselectIcon);
        	}
        }
    }
	

}
