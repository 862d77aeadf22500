/*
 * Runs every exported function once, in the order an app would use them, against a Robolectric
 * activity, and prints each result. It asserts nothing.
 */
package so.cuo.platform.admob;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		AdmobExtension extension = new AdmobExtension();
		extension.initialize();
		FREContext ctx = extension.createContext("");
		// The activity must be set before any function runs, because InitBanner builds its view
		// from ctx.getActivity().
		ctx.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		call(ctx, "getScreenSize");
		call(ctx, "initBanner", FREObject.newObject("banner-unit"));
		call(ctx, "showBanner", FREObject.newObject(8), FREObject.newObject("keyword@music games,gender@1"));
		call(ctx, "initInterstitial", FREObject.newObject("interstitial-unit"));
		// Readiness is printed before and after loadInterstitial so the output shows the change.
		call(ctx, "isInterstitialReady");
		call(ctx, "loadInterstitial", FREObject.newObject("testDeviceID@true"));
		call(ctx, "isInterstitialReady");
		call(ctx, "showInterstitial");
		ctx.dispose();
		extension.dispose();
	}

	private static void call(FREContext ctx, String name, FREObject... args) {
		// Looks the function up in a freshly built map and prints the name with the result, e.g.
		// "initBanner -> null" for a function that returns null.
		System.out.println(name + " -> " + ctx.getFunctions().get(name).call(ctx, args));
	}

}
