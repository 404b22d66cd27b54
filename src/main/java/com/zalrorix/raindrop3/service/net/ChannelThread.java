/*
 * Reads the bundled menu.xml asset on one background thread, turning each channel start tag into a
 * Channel whose icon names become drawable ids through ResourceUtil and whose style is parsed as
 * an int. loadMenuXml queues the work and passes the ChannelListModel, or null, to the listener on
 * that worker thread; endTask stops the thread after queued work.
 */
package com.zalrorix.raindrop3.service.net;

import android.content.Context;
import android.util.Xml;

import com.zalrorix.android.util.ResourceUtil;
import com.zalrorix.raindrop3.service.model.Channel;
import com.zalrorix.raindrop3.service.model.ChannelListModel;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the channel menu from the assets' menu.xml on a background thread.
 */
public class ChannelThread {

	private static final String MENU_FILE = "menu.xml";

	/**
	 * One worker per instance, so repeated loads run one after another.
	 */
	private ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * The listener gets the ChannelListModel, or null when the file can't be read or parsed.
	 */
	public void loadMenuXml(final Context context, final ChannelCallBackListener listener) {
		executor.execute(new Runnable() {

			@Override
			public void run() {
				// Stays null when parse throws one of the caught exceptions, for example a missing
				// or non-numeric style attribute reaching parseInt.
				ChannelListModel model = null;
				try {
					model = parse(context);
				} catch (IOException | XmlPullParserException | NumberFormatException e) {
				}
				listener.onResult(model);
			}
		});
	}

	private ChannelListModel parse(Context context) throws IOException, XmlPullParserException {
		ResourceUtil resourceUtil = ResourceUtil.getInstance(context);
		List<Channel> list = new ArrayList<Channel>();
		InputStream in = context.getAssets().open(MENU_FILE);
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
				if (type == XmlPullParser.START_TAG && "channel".equals(parser.getName())) {
					list.add(new Channel(parser.getAttributeValue(null, "id"),
							parser.getAttributeValue(null, "name"),
							resourceUtil.getDrawableId(parser.getAttributeValue(null, "icon")),
							resourceUtil.getDrawableId(parser.getAttributeValue(null, "sicon")),
							Integer.parseInt(parser.getAttributeValue(null, "style"))));
				}
			}
		} finally {
			// Closing in finally releases the asset stream even when parsing throws.
			in.close();
		}
		return new ChannelListModel(list);
	}

	/**
	 * Ends the loading thread once its task is done.
	 */
	public void endTask() {
		// Loads already queued still run; loads requested afterwards are rejected by the executor.
		executor.shutdown();
	}
}
