/*
 * Holds one menu entry, fixed at construction; being Serializable lets a Channel ride in Bundle
 * and Intent extras, as ChannelFragment reads it back.
 */
package com.zalrorix.raindrop3.service.model;

import java.io.Serializable;

/**
 * A menu channel: icon and sIcon are drawable ids, style the id of its page's style.
 */
public class Channel implements Serializable {

	private String id;

	private String name;

	private int icon;

	private int sIcon;

	/**
	 * Compared with StyleControllerManager's style constants to choose the page.
	 */
	private int style;

	public Channel(String id, String name, int icon, int sIcon, int style) {
		this.id = id;
		this.name = name;
		this.icon = icon;
		this.sIcon = sIcon;
		this.style = style;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getIcon() {
		return icon;
	}

	public int getsIcon() {
		return sIcon;
	}

	public int getStyle() {
		return style;
	}
}
