/*
 * Lists live channels on a home screen and opens the player for the chosen one. Each channel
 * handler shows a fullscreen ad through the object started in onCreate and then starts the player
 * activity with a stream path, taken from a string resource or written out as an RTSP address. The
 * handlers use fields set in onCreate, so they rely on it having run first. A banner ad loads at
 * creation. Back does not leave the screen; it opens a dialog that offers to exit, cancel or rate
 * the app.
 */
package com.welleza.indianlivetv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.revmob.RevMob;
import com.welleza.tv.utils.ToastAdListener;

public class HomeScreen extends Activity {

	// ads
	AdView mAdView;

	/* Revmob Object */
	RevMob  revmob;
	
	/**
	 * Both this field and activity hold this same instance, set in onCreate; the handlers use
	 * mContext to build intents and activity to show the fullscreen ad.
	 */
	private Context mContext;
	private Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home);

		mContext = this;
		activity = this;

		// ads
		mAdView = findViewById(R.id.adView_home);
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());

		/* Inicializar o objeto */
		revmob = RevMob.start(this);
	}

	/**
	 * Every channel handler below runs the same three steps: show the fullscreen ad, read a stream
	 * path, and start the player with that path in the extra. A public method that takes a single
	 * View is the signature an android:onClick layout attribute needs, so renaming a handler or
	 * changing its parameters breaks any layout binding to it.
	 */
	public void SabTV(View v) {
		
		revmob.showFullscreen(activity);
		
		String videoPath = getResources().getString(R.string.sub_tv);
		Intent ii = new Intent(mContext, player.class);
		// The key "streamingpatj" must match what player reads.
		ii.putExtra("streamingpatj", videoPath);
		startActivity(ii);
	}

	public void ZeeLamhe(View v) {

		revmob.showFullscreen(activity);
		
		String videoPath = getResources().getString(R.string.zeelamhe);
		Intent ii = new Intent(mContext, player.class);
		ii.putExtra("streamingpatj", videoPath);
		startActivity(ii);
	}

	

	public void Hungama(View v) {

		revmob.showFullscreen(activity);
		
		String videoPath = getResources().getString(R.string.hungama);
		Intent ii = new Intent(mContext, player.class);
		ii.putExtra("streamingpatj", videoPath);
		startActivity(ii);
	}

	public void Zing(View v) {
		
		revmob.showFullscreen(activity);
		
		String videoPath = getResources().getString(R.string.zing);
		Intent ii = new Intent(mContext, player.class);
		ii.putExtra("streamingpatj", videoPath);
		startActivity(ii);
	}

	


	public void B4U(View v) {

		revmob.showFullscreen(activity);
		
		String videoPath = getResources().getString(R.string.b4umusic);
		Intent ii = new Intent(mContext, player.class);

		ii.putExtra("streamingpatj", videoPath);
		startActivity(ii);
	}

	

	public void Fashion(View v) {

		revmob.showFullscreen(activity);
		
		String videoPath = getResources().getString(R.string.fashion);
		Intent ii = new Intent(mContext, player.class);
		ii.putExtra("streamingpatj", videoPath);
		startActivity(ii);
	}

	public void BellaClub(View v) {
		
		revmob.showFullscreen(activity);
		
		String videoPath = getResources().getString(R.string.bellaclub);
		Intent ii = new Intent(mContext, player.class);
		ii.putExtra("streamingpatj", videoPath);
		startActivity(ii);
	}

	

	public void AajTak(View v) {

		revmob.showFullscreen(activity);
		
		String videoPath = getResources().getString(R.string.aajtak);
		Intent ii = new Intent(mContext, player.class);
		ii.putExtra("streamingpatj", videoPath);
		startActivity(ii);
	}

	public void SaharaSamay(View v) {

		revmob.showFullscreen(activity);
		
		String videoPath = getResources().getString(R.string.saharasamay);
		Intent ii = new Intent(mContext, player.class);
		ii.putExtra("streamingpatj", videoPath);
		startActivity(ii);
	}

	public void StarMovies(View v) {
		

		revmob.showFullscreen(activity);
		
		// From here on the stream address is written into the code rather than read from
		// resources, so changing this channel means editing it here.
		String videoPath = "rtsp://46.249.213.93/broadcast/dancemusictv-tablet.3gp";
		Intent ii = new Intent(mContext, player.class);
		ii.putExtra("streamingpatj", videoPath);
		startActivity(ii);
	}

	

	public void ZeeBangala(View v) {
		
		revmob.showFullscreen(activity);
		
		String videoPath = "rtsp://211.79.36.213/bbc_gphone.sdp";
		Intent ii = new Intent(mContext, player.class);
		ii.putExtra("streamingpatj", videoPath);
		startActivity(ii);
	}

	public void StarWorld(View v) {

		revmob.showFullscreen(activity);
		
		String videoPath = "rtsp://46.249.213.93/broadcast/indianstudentcinema-tablet.3gp";
		Intent ii = new Intent(mContext, player.class);
		ii.putExtra("streamingpatj", videoPath);
		startActivity(ii);
	}

	/**
	 * Builds a new dialog from the menu_home layout on each call and wires its three buttons;
	 * every button cancels the dialog before it acts.
	 */
	public void showClosLayout() {

		final Dialog dialog = new Dialog(mContext);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.menu_home);

		// The button with id btnRefresh acts as the exit button here.
		Button btnExit = dialog.findViewById(R.id.btnRefresh);

		btnExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
				// System.exit ends the whole process at once instead of finishing only this
				// activity.
				System.exit(0);

			}
		});

		Button button = dialog.findViewById(R.id.share_btnCancel);

		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();

			}
		});

		Button btnRate = dialog.findViewById(R.id.btnRate);

		btnRate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();

				// The store address is built from the running package name, so it follows the
				// application id without being edited.
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id="
								+ getApplicationContext().getPackageName())));
			}
		});

		dialog.show();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Returning true after showing the dialog marks the key as handled, so the activity does
		// not finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			showClosLayout();
			return true;
		}
		// Back is consumed so it never finishes the activity; other keys, such as volume, get
		// the default handling.
		return super.onKeyDown(keyCode, event);

	}
}
