/*
 * Loads the interstitial with a request built from the first argument; initInterstitial must have
 * set ctx.interstitial first.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;

public class LoadInterstitial extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] args) {
		super.doCall(ctx, args);
		ctx.interstitial.loadAd(getRequest(getString(args, 0)));
		return null;
	}

}
