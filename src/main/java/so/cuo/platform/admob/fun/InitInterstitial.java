package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;
import com.google.android.gms.ads.InterstitialAd;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.admob.InterstitialAdListener;

public class InitInterstitial extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] args) {
		super.doCall(ctx, args);
		if (ctx.interstitial == null) {
			ctx.interstitial = new InterstitialAd(ctx.getActivity());
			String adid = getString(args, 0);
			ctx.interstitial.setAdUnitId(adid);
			InterstitialAdListener instetialAdListener = new InterstitialAdListener(
					ctx);
			ctx.interstitial.setAdListener(instetialAdListener);
		}
		return null;
	}

}
