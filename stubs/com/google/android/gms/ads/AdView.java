// Stand-in for the Google Mobile Ads SDK's AdView: no ad network; an ad loads when an ad unit id is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private String adUnitId;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Reports synchronously here, whereas the SDK loads asynchronously.
	 */
	public void loadAd(AdRequest request) {
		if (adUnitId != null && !adUnitId.isEmpty()) {
			listener.onAdLoaded();
		} else {
			listener.onAdFailedToLoad(1);
		}
	}

	public void resume() {
	}

}
