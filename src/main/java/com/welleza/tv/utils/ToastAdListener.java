package com.welleza.tv.utils;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that tells the user, in a toast, when an ad fails to load.
 */
public class ToastAdListener extends AdListener {

	private Context mContext;

	public ToastAdListener(Context context) {
		mContext = context;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Shows the raw numeric SDK error code, not a readable message.
		Toast.makeText(mContext, "Ad failed to load: " + errorCode,
				Toast.LENGTH_SHORT).show();
	}
}
