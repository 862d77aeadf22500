/*
 * Holds the ad state that the exported functions share: the banner view, the interstitial and the
 * layout that hosts the banner. getFunctions binds seven names to function objects that read and
 * write these fields, and dispose detaches the banner layout.
 */
package so.cuo.platform.admob;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.Map;

import so.cuo.platform.admob.fun.GetScreenSize;
import so.cuo.platform.admob.fun.InitBanner;
import so.cuo.platform.admob.fun.InitInterstitial;
import so.cuo.platform.admob.fun.IsInterstitialReady;
import so.cuo.platform.admob.fun.LoadInterstitial;
import so.cuo.platform.admob.fun.ShowBanner;
import so.cuo.platform.admob.fun.ShowInterstitial;

public class AdmobContext extends FREContext {

	public AdView adView;
	public InterstitialAd interstitial;
	public RelativeLayout relativeLayout;

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new map and new function objects are made on every call, so the functions keep no
		// state of their own and everything lives in this context.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("initBanner", new InitBanner());
		functions.put("showBanner", new ShowBanner());
		functions.put("initInterstitial", new InitInterstitial());
		functions.put("loadInterstitial", new LoadInterstitial());
		functions.put("isInterstitialReady", new IsInterstitialReady());
		functions.put("showInterstitial", new ShowInterstitial());
		functions.put("getScreenSize", new GetScreenSize());
		return functions;
	}

	/**
	 * Empties the layout, then detaches it from its parent, and does nothing while no layout
	 * exists. adView is kept, so InitBanner will not build it again.
	 */
	public void removeBanner() {
		if (relativeLayout != null) {
			relativeLayout.removeAllViews();
			ViewGroup parent = (ViewGroup) relativeLayout.getParent();
			if (parent != null) {
				parent.removeView(relativeLayout);
			}
		}
	}

	@Override
	public void dispose() {
		removeBanner();
	}

}
