/*
 * Reports to ActionScript whether the context's interstitial has loaded.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import so.cuo.platform.admob.AdmobContext;

public class IsInterstitialReady extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] args) {
		super.doCall(ctx, args);
		try {
			// InitInterstitial must run first; otherwise the null is caught in call, which returns
			// null.
			return FREObject.newObject(ctx.interstitial.isLoaded());
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return null;
	}

}
