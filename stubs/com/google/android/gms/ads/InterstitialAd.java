// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no ad network; an ad loads when an ad unit id is set.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = adUnitId != null && !adUnitId.isEmpty();
		if (loaded) {
			listener.onAdLoaded();
		} else {
			listener.onAdFailedToLoad(1);
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Closes at once here, whereas the SDK closes when the user dismisses the ad.
	 */
	public void show() {
		if (loaded) {
			loaded = false;
			listener.onAdOpened();
			listener.onAdClosed();
		}
	}

}
