/*
 * Builds the context's banner view once, from the ad unit id in the first argument.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.admob.BannerAdListener;

public class InitBanner extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] args) {
		super.doCall(ctx, args);
		// Later calls leave the existing view untouched, so a different unit id then has no
		// effect.
		if (ctx.adView == null) {
			ctx.adView = new AdView(ctx.getActivity());
			ctx.adView.setAdUnitId(getString(args, 0));
			ctx.adView.setAdSize(AdSize.BANNER);
			ctx.adView.setAdListener(new BannerAdListener(ctx));
		}
		return null;
	}

}
