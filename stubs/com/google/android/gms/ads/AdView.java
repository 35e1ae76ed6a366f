// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain view that
// never fills, since no ad network is reachable.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	private static final int ERROR_CODE_NETWORK_ERROR = 2;

	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (adListener != null) {
			// Always fails here; the SDK fetches ads.
			adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
		}
	}
}
