/*
 * Checks the player activity as the home screen launches it: it opens the stream from the Intent
 * and shows a "Buffering video..." dialog. When the video is prepared it starts playback and hides
 * the dialog, and it also hides the dialog on an error. On Back it finishes and dismisses the
 * dialog, and the video ends stopped after destroy. startPlayer sends every test through the Sab
 * TV handler, so the Intent carries the same extras the app builds.
 */
package com.welleza.indianlivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class playerTest {

	private final HomeScreen home = Robolectric.setupActivity(HomeScreen.class);

	/** Starts player from the Intent that the Sab TV button builds. */
	private ActivityController<player> startPlayer() {
		// The intent this handler queues is handed to buildActivity, and setup then runs create,
		// start and resume on the player.
		home.SabTV(null);
		return Robolectric.buildActivity(player.class,
				shadowOf(home).getNextStartedActivity()).setup();
	}

	@Test
	public void playsTheStreamOnceItIsPrepared() throws Exception {
		player activity = startPlayer().get();
		ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.vedio_player));
		assertEquals(home.getString(R.string.sub_tv), video.getVideoPath());
		AlertDialog buffering = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(buffering.isShowing());
		assertEquals("Buffering video...", shadowOf(buffering).getMessage().toString());

		// Robolectric's MediaPlayer shadow prepares only a source whose info was registered, so
		// this must come before setDataSource and prepare.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getVideoPath()),
				new ShadowMediaPlayer.MediaInfo());
		MediaPlayer mp = new MediaPlayer();
		mp.setDataSource(video.getVideoPath());
		mp.prepare();
		// The prepared callback is fired by hand with this player; the test then expects the
		// activity's listener to have started it and closed the dialog.
		video.getOnPreparedListener().onPrepared(mp);
		assertTrue(mp.isPlaying());
		assertFalse(buffering.isShowing());
	}

	@Test
	public void failedStreamDismissesBuffering() {
		player activity = startPlayer().get();
		shadowOf((VideoView) activity.findViewById(R.id.vedio_player)).getOnErrorListener()
				.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
	}

	@Test
	public void backWhileBufferingFinishesAndStopsPlayback() {
		ActivityController<player> controller = startPlayer();
		player activity = controller.get();
		// Captured before Back so that its state can still be checked after the activity finishes.
		Dialog buffering = ShadowAlertDialog.getLatestDialog();

		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
		assertFalse(activity.isFinishing());

		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertTrue(activity.isFinishing());
		assertFalse(buffering.isShowing());

		// Finishing only marks the activity; the stop is checked after pause, stop and destroy
		// have all run.
		controller.pause().stop().destroy();
		assertEquals(ShadowVideoView.STOP,
				shadowOf((VideoView) activity.findViewById(R.id.vedio_player)).getCurrentVideoState());
	}
}
