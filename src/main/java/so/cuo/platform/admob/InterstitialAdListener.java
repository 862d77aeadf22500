/*
 * Forwards the four interstitial callbacks to the context as status events named after the
 * callback. Only a failure carries a level, the error code as a decimal string, so code 1 gives
 * "1"; the others send an empty level.
 */
package so.cuo.platform.admob;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {

	private AdmobContext context;

	public InterstitialAdListener(AdmobContext context) {
		this.context = context;
	}

	@Override
	public void onAdLoaded() {
		context.dispatchStatusEventAsync("onInterstitialLoaded", "");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		context.dispatchStatusEventAsync("onInterstitialFailedToLoad", String.valueOf(errorCode));
	}

	@Override
	public void onAdOpened() {
		context.dispatchStatusEventAsync("onInterstitialOpened", "");
	}

	@Override
	public void onAdClosed() {
		context.dispatchStatusEventAsync("onInterstitialClosed", "");
	}

}
