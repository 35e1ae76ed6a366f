/*
 * Plays the one stream whose path arrives in the "streamingpatj" extra and shows a buffering
 * dialog until the media player is prepared or reports an error. A banner ad and an interstitial
 * ad are requested at creation. The interstitial is shown only if it has already loaded, once just
 * after the load request and again on Back before the activity finishes. The prepare, error, Back
 * and destroy handlers all dismiss the shared progressDialog.
 */
package com.welleza.indianlivetv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.welleza.tv.utils.ToastAdListener;

public class player extends Activity {

	private VideoView myVideoView;
	private MediaController controller;
	/** This player's buffering dialog, dismissed at destroy. */
	private ProgressDialog progressDialog;

	// ads
	/* Interstitial ad */
	private InterstitialAd mInterstitial;

	// ads
	AdView mAdView;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_player);

		Intent i = getIntent();
		Bundle extras = i.getExtras();
		// getExtras returns null for an intent with no extras, so this activity expects to be
		// started with the path set under this key.
		String videoPath = extras.getString("streamingpatj");

		// ads
		mAdView = findViewById(R.id.adView_player);
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());

		/* Interstitial ad */
		// ads
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		// Begin loading your interstitial.
		mInterstitial.loadAd(adRequest);

		displayInterstitial();

		progressDialog = ProgressDialog.show(player.this, "",
				"Buffering video...", true);

		myVideoView = findViewById(R.id.vedio_player);
		controller = new MediaController(this);

		myVideoView.setMediaController(controller);
		myVideoView.setVideoPath(videoPath);
		myVideoView.requestFocus();
		myVideoView.start();
		// The listener is registered after start(). Prepare callbacks arrive on the main thread
		// only after onCreate returns, so this listener still receives them.
		myVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.start();
				progressDialog.dismiss();

				// Each change in video size dismisses the dialog again and resumes playback;
				// dismissing a dialog that is already closed does nothing.
				mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {

					@Override
					public void onVideoSizeChanged(MediaPlayer mp, int width,
							int height) {

						progressDialog.dismiss();
						mp.start();
					}
				});

			}
		});
		myVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				progressDialog.dismiss();
				// Returning false leaves the error unhandled, so VideoView's own default error
				// handling still runs.
				return false;
			}
		});

	}

	public void displayInterstitial() {
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		}
	}

	@Override
	protected void onDestroy() {
		// The try block lets super.onDestroy run even if dismissing the dialog or stopping
		// playback throws.
		try {
			progressDialog.dismiss();
			myVideoView.stopPlayback();
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	/**
	 * The interstitial is shown only if it has loaded, and the activity finishes either way.
	 */
	private void exitScreen() {

		
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		}
		
		finish();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitScreen();

			// Dismisses the buffering dialog after finish is requested, so it does not outlive the
			// activity; any exception is swallowed.
			try {
				progressDialog.dismiss();

			} catch (Exception e) {
			}

		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			openOptionsMenu();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		// Back and Menu are consumed; other keys, such as volume, get the default handling.
		return true;
	}
}
