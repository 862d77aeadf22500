/*
 * Displays the context's interstitial; InitInterstitial must run first, or call catches the null
 * and returns null.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;

public class ShowInterstitial extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] args) {
		super.doCall(ctx, args);
		ctx.interstitial.show();
		return null;
	}

}
