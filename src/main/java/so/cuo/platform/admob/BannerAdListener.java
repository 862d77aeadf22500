/*
 * Turns banner results into status events on the context: a load sends onBannerLoaded with an
 * empty level, and a failure sends onBannerFailedToLoad with the error code as text.
 */
package so.cuo.platform.admob;

import com.google.android.gms.ads.AdListener;

public class BannerAdListener extends AdListener {

	public static boolean isABS;
	public static int adp;

	private AdmobContext context;

	public BannerAdListener(AdmobContext context) {
		this.context = context;
	}

	@Override
	public void onAdLoaded() {
		context.dispatchStatusEventAsync("onBannerLoaded", "");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		context.dispatchStatusEventAsync("onBannerFailedToLoad", String.valueOf(errorCode));
	}

}
