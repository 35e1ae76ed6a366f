/*
 * Checks with Robolectric that the home screen lists twelve channel buttons, that each button
 * starts the player with its own stream in the "streamingpatj" extra, and that Back opens an exit
 * dialog. In that dialog, cancel only closes it, while rate also opens the app's store page. Each
 * test gets a fresh activity from the field below.
 */
package com.welleza.indianlivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	/**
	 * JUnit makes a new instance per test, and setupActivity runs create, start and resume, so the
	 * banner has already tried to load by the time a test runs.
	 */
	private final HomeScreen home = Robolectric.setupActivity(HomeScreen.class);

	@Test
	public void startShowsChannelsAndTheBannerToast() {
		assertEquals(12, channelList().getChildCount());
		// Passes only if setup asked the banner for an ad and its listener showed the failure text
		// that ToastAdListener builds.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Ad failed to load"));
	}

	@Test
	public void eachChannelButtonStartsPlayerOnItsStream() {
		// The order must match the child order of the list: the first nine streams come from
		// string resources, the last three are literal.
		String[] streams = { home.getString(R.string.sub_tv), home.getString(R.string.zeelamhe),
				home.getString(R.string.hungama), home.getString(R.string.zing),
				home.getString(R.string.b4umusic), home.getString(R.string.fashion),
				home.getString(R.string.bellaclub), home.getString(R.string.aajtak),
				home.getString(R.string.saharasamay),
				"rtsp://46.249.213.93/broadcast/dancemusictv-tablet.3gp",
				"rtsp://211.79.36.213/bbc_gphone.sdp",
				"rtsp://46.249.213.93/broadcast/indianstudentcinema-tablet.3gp" };
		for (int i = 0; i < streams.length; i++) {
			channelList().getChildAt(i).performClick();
			// Each click queues one intent and getNextStartedActivity removes the oldest, so each
			// loop pass checks the intent from its own click.
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(player.class.getName(), started.getComponent().getClassName());
			assertEquals(streams[i], started.getStringExtra("streamingpatj"));
		}
	}

	@Test
	public void backOpensExitDialogWhoseButtonsCancelAndRate() {
		// Keys other than Back are not consumed and open no dialog.
		assertFalse(home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
		assertNull(ShadowDialog.getLatestDialog());

		Dialog dialog = pressBack();
		((Button) dialog.findViewById(R.id.share_btnCancel)).performClick();
		assertFalse(dialog.isShowing());
		// Cancel starts nothing, so the queue of started intents stays empty.
		assertNull(shadowOf(home).getNextStartedActivity());

		dialog = pressBack();
		((Button) dialog.findViewById(R.id.btnRate)).performClick();
		assertFalse(dialog.isShowing());
		Intent rate = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.welleza.indianlivetv",
				rate.getDataString());
	}

	/**
	 * Asserts that Back was consumed and that the newest dialog is showing, then returns that
	 * dialog so each caller can press one of its buttons.
	 */
	private Dialog pressBack() {
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private ViewGroup channelList() {
		ViewGroup root = (ViewGroup) home.findViewById(R.id.adView_home).getParent();
		// Assumes the first child of the banner's parent wraps the button list as its own first
		// child; changing that nesting breaks every test that uses this helper.
		return (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
	}
}
