/*
 * Creates the context's shared interstitial once, with the ad unit id taken from the first
 * argument and a listener bound to the context.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;
import com.google.android.gms.ads.InterstitialAd;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.admob.InterstitialAdListener;

public class InitInterstitial extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] args) {
		super.doCall(ctx, args);
		// Later calls keep the existing ad and its unit id.
		if (ctx.interstitial == null) {
			ctx.interstitial = new InterstitialAd(ctx.getActivity());
			ctx.interstitial.setAdUnitId(getString(args, 0));
			ctx.interstitial.setAdListener(new InterstitialAdListener(ctx));
		}
		return null;
	}

}
