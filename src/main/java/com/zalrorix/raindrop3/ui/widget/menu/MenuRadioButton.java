/*
 * A radio button for the bottom menu that draws its icon above its text and keeps two icons,
 * selected and unselected. Construction hides the standard radio circle, applies the
 * raindrop_menu_selector background, sets size-9 text and centres it with a top padding. Each
 * layout pass sets its width to a quarter of the screen. MenuManager chooses which icon shows
 * through the setters and the public fields.
 */
package com.zalrorix.raindrop3.ui.widget.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalrorix.android.util.ResourceUtil;
import com.zalrorix.raindrop3.ui.util.Tool;

public class MenuRadioButton extends RadioButton {
	/**
	 * Last drawable given to setUnSelectIcon; MenuManager re-applies it to restore the unselected
	 * look.
	 */
	public Drawable unselectIcon = null;
	/**
	 * Last drawable given to setSelectedIcon; MenuManager re-applies it to show the checked look.
	 */
	public Drawable selectedIcon = null;
	
	public MenuRadioButton(Context context) {
		super(context);
		init(context);
	}
	
	public MenuRadioButton(Context context,AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public MenuRadioButton(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs);
		init(context);
	}
	
	/**
	 * setTextSize(9) is in scaled pixels.
	 */
	private void init(Context context) {
		 // 隐藏掉系统的图标
        setButtonDrawable(android.R.color.transparent);
        // 指定的 selector
        setBackgroundResource(ResourceUtil.getInstance(context).getDrawableId("raindrop_menu_selector"));
        // 设置字体大小
        setTextSize(9);
		// 设置居中
        setCenter();
	}
	
	/**
	 * Example: on a 1080-pixel-wide screen each button is 270 pixels wide, so four buttons fill
	 * the row; the height wraps its content.
	 */
	private void setWidth(Context context) {
		DisplayMetrics  dm = context.getResources().getDisplayMetrics(); 
		RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(dm.widthPixels/4,RadioGroup.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
	}

	private void setCenter() {
		// 字体居中
        setGravity(Gravity.CENTER);
        
		// 8 is converted by Tool.dip2px into pixels and used as top padding only.
		int padding = new Tool().dip2px(getContext(), 8);
		setPadding(0, padding, 0, 0);
	}
	
	public void setUnSelectIcon(int iconId) {
        Drawable dr = getContext().getResources().getDrawable(iconId);
        setUnSelectIcon(dr);
    }

    /**
     * Both icon setters replace the top drawable, so the one called last is visible, while each
     * keeps its own field.
     */
    public void setUnSelectIcon(Drawable dr) {
        // 在 radio button 上方增加图标
    	setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);
    	unselectIcon = dr;
    }
    
    public void setSelectedIcon(int iconId) {
        Drawable dr = getContext().getResources().getDrawable(iconId);
        setSelectedIcon(dr);
    }
    
    public void setSelectedIcon(Drawable dr) {
        // 在 radio button 上方增加图标
    	setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);
    	selectedIcon = dr;
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
    		int bottom) {
    	super.onLayout(changed, left, top, right, bottom);
    	// Runs after every layout pass, replacing the layout params each time.
    	setWidth(getContext());
    }

}
