/*
 * Drives HomeActivity and MoreActivity under Robolectric to pin down the menu filled from
 * menu.xml, channel switching, restoring the picked channel on recreate, the More screen, the
 * message badge and an unreadable menu. Menu loading runs on ChannelThread's worker, so tests
 * needing the menu call waitForMenu, which sleeps and drains the main looper until a page shows.
 * shownPage and button read views by position, so they depend on the layouts' nesting.
 */
package com.zalrorix.raindrop3.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalrorix.raindrop3.service.net.ChannelThread;
import com.zalrorix.raindrop3.ui.util.LogoUtil;
import com.zalrorix.raindrop3_package1099.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/** A home screen whose menu file can't be read. */
	public static class NoMenuHomeActivity extends HomeActivity {
		/**
		 * An empty AssetManager has no menu.xml, so opening it throws and the loader reports null.
		 */
		@Override
		public AssetManager getAssets() {
			return new AssetManager();
		}
	}

	private static <T extends HomeActivity> T waitForMenu(ActivityController<T> controller) throws InterruptedException {
		// Polls at most 100 times, 20 ms apart, about two seconds; idling the main looper each
		// round lets results posted from the loader thread run. With no menu it uses every round
		// and returns anyway.
		for (int i = 0; i < 100 && shownPage(controller.get()) == null; i++) {
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
		return controller.get();
	}

	/** The text of the page showing in layout_container, or null when none shows. */
	private static String shownPage(HomeActivity activity) {
		// Expects each page in layout_container to be a ViewGroup whose first child is a TextView,
		// and returns the first visible one's text, so hidden pages are skipped.
		ViewGroup container = (ViewGroup) activity.findViewById(R.id.layout_container);
		for (int i = 0; i < container.getChildCount(); i++) {
			View page = container.getChildAt(i);
			if (page.getVisibility() == View.VISIBLE) {
				return ((TextView) ((ViewGroup) page).getChildAt(0)).getText().toString();
			}
		}
		return null;
	}

	private static RadioButton button(HomeActivity activity, int index) {
		return (RadioButton) ((RadioGroup) activity.findViewById(R.id.home_group)).getChildAt(index);
	}

	@Test
	public void startFillsTheMenuAndShowsTheFirstChannel() throws Exception {
		HomeActivity activity = waitForMenu(Robolectric.buildActivity(HomeActivity.class).setup());

		// These names come from the bundled menu.xml in file order; only the first button starts
		// checked.
		String[] names = { "News", "Video", "Photos", "Weather" };
		for (int i = 0; i < 4; i++) {
			assertEquals(names[i], button(activity, i).getText().toString());
			assertEquals(i == 0, button(activity, i).isChecked());
		}
		assertEquals("News", shownPage(activity));
	}

	@Test
	public void logoFollowsLogoUtil() throws Exception {
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		boolean text = new LogoUtil().isText(activity);

		assertEquals(text ? View.VISIBLE : View.GONE, activity.findViewById(R.id.Logo).getVisibility());
		assertEquals(text ? View.GONE : View.VISIBLE, activity.findViewById(R.id.logoImage).getVisibility());
	}

	@Test
	public void switchingChannelsKeepsTheirPages() throws Exception {
		HomeActivity activity = waitForMenu(Robolectric.buildActivity(HomeActivity.class).setup());
		// Kept to check later that switching back reuses this fragment instead of building a new
		// one.
		Fragment news = activity.getSupportFragmentManager().findFragmentByTag("news");

		button(activity, 2).performClick();
		// Idling runs the fragment transaction the click queued before the checks.
		shadowOf(getMainLooper()).idle();
		assertEquals("Photos", shownPage(activity));
		assertTrue(news.isHidden());
		// The checked button's text is opaque white, the unchecked ones white at alpha 154.
		assertEquals(Color.argb(255, 255, 255, 255), button(activity, 2).getCurrentTextColor());
		assertEquals(Color.argb(154, 255, 255, 255), button(activity, 0).getCurrentTextColor());

		button(activity, 0).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals("News", shownPage(activity));
		assertSame(news, activity.getSupportFragmentManager().findFragmentByTag("news"));
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("photo").isHidden());
	}

	@Test
	public void recreateReopensTheChannelShowing() throws Exception {
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		waitForMenu(controller);
		// With no channel picked, recreation shows the first channel again.
		assertEquals("News", shownPage(waitForMenu(controller.recreate())));

		button(controller.get(), 3).performClick();
		shadowOf(getMainLooper()).idle();
		// After Weather is picked, the new instance reopens Weather and checks its button.
		HomeActivity activity = waitForMenu(controller.recreate());
		assertEquals("Weather", shownPage(activity));
		assertTrue(button(activity, 3).isChecked());
	}

	@Test
	public void moreOpensTheChannelsBeyondTheMenu() throws Exception {
		HomeActivity home = waitForMenu(Robolectric.buildActivity(HomeActivity.class).setup());
		home.findViewById(R.id.more).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		// More opens a screen for the More style, matching StyleControllerManager.STYLE_MORE.
		assertEquals(100000008, intent.getIntExtra("style_id", 0));

		MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
		assertEquals("More", ((TextView) more.findViewById(R.id.backbar_title)).getText().toString());
		// The ListView sits two levels under layout_container; its three rows are the channels
		// past the home buttons, in file order.
		ListView list = (ListView) ((ViewGroup) ((ViewGroup) more.findViewById(R.id.layout_container)).getChildAt(0)).getChildAt(0);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Sports", list.getAdapter().getItem(0));
		assertEquals("Music", list.getAdapter().getItem(2));

		more.findViewById(R.id.back).performClick();
		assertTrue(more.isFinishing());
	}

	@Test
	public void moreButtonShowsWaitingMessages() throws Exception {
		HomeActivity plain = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Without the stored flag the More button uses the plain drawable.
		assertEquals(R.drawable.raindrop3_more, shadowOf(plain.findViewById(R.id.more).getBackground()).getCreatedFromResId());

		// Written before the second activity starts, since initReady reads the flag only then;
		// commit makes it visible at once.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean(HomeBaseActivity.KEY_HAS_MESSAGE, true).commit();
		HomeActivity waiting = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertEquals(R.drawable.raindrop3_mes_more, shadowOf(waiting.findViewById(R.id.more).getBackground()).getCreatedFromResId());
	}

	@Test
	public void unreadableMenuBuildsNoMenu() throws Exception {
		NoMenuHomeActivity activity = waitForMenu(Robolectric.buildActivity(NoMenuHomeActivity.class).setup());

		assertNull(shownPage(activity));
		// No menu leaves the first button's text empty and no page showing, yet the activity keeps
		// running.
		assertEquals("", button(activity, 0).getText().toString());
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.more).performClick();
		// More still starts its screen, with an empty channel list under intentKey.
		assertEquals(0, ((List<?>) shadowOf(activity).getNextStartedActivity().getSerializableExtra("intentKey")).size());

		// The sentinel tells an uncalled listener apart from one called with null.
		final Object[] result = { "none" };
		final CountDownLatch done = new CountDownLatch(1);
		// The lambda runs on the loader's thread; the latch hands its result back, and await fails
		// the test after five seconds.
		new ChannelThread().loadMenuXml(activity, obj -> {
			result[0] = obj;
			done.countDown();
		});
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertNull(result[0]);
	}
}
