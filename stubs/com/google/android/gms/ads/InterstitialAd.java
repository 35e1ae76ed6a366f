// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an interstitial that
// never loads, since no ad network is reachable.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		// Never true, unlike the SDK.
		return false;
	}

	public void show() {
	}
}
