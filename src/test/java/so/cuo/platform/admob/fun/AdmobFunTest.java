/*
 * Checks the exported functions and the argument helpers against a Robolectric activity, using ad
 * classes that load whenever a non-empty ad unit id is set. Status events are read back from the
 * log, where the context writes them under the StatusEvent tag as code, a space and level.
 */
package so.cuo.platform.admob.fun;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.fre.FREObject;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.admob.AdmobExtension;

@RunWith(RobolectricTestRunner.class)
public class AdmobFunTest {

	/**
	 * A ShowBanner used only to reach its inherited helpers getRequest, getInt and getString.
	 */
	private final AdmobFun fun = new ShowBanner();
	private AdmobContext ctx;

	@Before
	public void setUp() {
		// Each test gets a new context and activity, so ad state does not carry between tests.
		ctx = (AdmobContext) new AdmobExtension().createContext("");
		ctx.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
	}

	private FREObject call(String name, FREObject... args) {
		return ctx.getFunctions().get(name).call(ctx, args);
	}

	/**
	 * An event with an empty level reads as its code plus a trailing space, e.g. "onBannerLoaded
	 * ".
	 */
	private static List<String> events() {
		List<String> events = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StatusEvent")) {
			events.add(item.msg);
		}
		return events;
	}

	@Test
	public void screenSizeIsWidthHeightDensity() throws Exception {
		assertEquals("320_470_1.0", call("getScreenSize").getAsString());
	}

	@Test
	public void requestTakesEveryComponent() {
		// The request string holds comma-separated name@value pairs. Keywords split on spaces,
		// birthday is epoch milliseconds, and location is latitude_longitude.
		AdRequest r = fun.getRequest("keyword@music games,birthday@86400000,contentURL@http://a.example/,"
				+ "gender@2,location@1.5_-2.25,isChildApp@true,testDeviceID@DEV1");
		assertEquals(Arrays.asList("music", "games"), r.keywords);
		assertEquals(new Date(86400000L), r.birthday);
		assertEquals("http://a.example/", r.contentUrl);
		assertEquals(2, r.gender);
		assertEquals(1.5, r.location.getLatitude(), 0);
		assertEquals(-2.25, r.location.getLongitude(), 0);
		assertTrue(r.childDirected);
		assertEquals(Arrays.asList("DEV1"), r.testDevices);
		// testDeviceID@true still yields exactly one test device, and null or empty input leaves
		// the lists empty.
		assertEquals(1, fun.getRequest("testDeviceID@true").testDevices.size());
		assertTrue(fun.getRequest(null).keywords.isEmpty());
		assertTrue(fun.getRequest("").testDevices.isEmpty());
	}

	@Test
	public void argumentsOfAnotherTypeOrMissingGiveDefaults() throws Exception {
		FREObject[] args = { FREObject.newObject("7"), null, FREObject.newObject(7) };
		// getInt on the string "7", on a null element and on index 3 beyond the three-element
		// array must sum to 0. getString gives null for the int, the null element and the missing
		// index.
		assertEquals(0, fun.getInt(args, 0) + fun.getInt(args, 1) + fun.getInt(args, 3));
		assertNull(fun.getString(args, 2));
		assertNull(fun.getString(args, 1));
		assertNull(fun.getString(args, 3));
	}

	@Test
	public void bannerShowsOnceAtTheLastPosition() throws Exception {
		call("initBanner", FREObject.newObject("unit"));
		call("showBanner", FREObject.newObject(9));
		call("showBanner", FREObject.newObject(7), FREObject.newObject("keyword@news"));
		ViewGroup content = ctx.getActivity().findViewById(android.R.id.content);
		// After two showBanner calls the content view still has a single child. The left-aligned
		// rules expected here are those of the last call, position 7.
		assertEquals(1, content.getChildCount());
		int[] rules = ((RelativeLayout.LayoutParams) ctx.adView.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
		assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
		assertEquals(Arrays.asList("onBannerLoaded ", "onBannerLoaded "), events());
	}

	@Test
	public void interstitialIsReadyFromLoadToShow() throws Exception {
		call("initInterstitial", FREObject.newObject("unit"));
		assertFalse(call("isInterstitialReady").getAsBool());
		call("loadInterstitial", FREObject.newObject("keyword@news"));
		assertTrue(call("isInterstitialReady").getAsBool());
		// Running initInterstitial again with another unit is expected to keep the loaded ad, so
		// readiness stays true.
		call("initInterstitial", FREObject.newObject("other"));
		assertTrue(call("isInterstitialReady").getAsBool());
		// show() clears the loaded flag and fires opened and then closed at once.
		call("showInterstitial");
		assertFalse(call("isInterstitialReady").getAsBool());
		assertEquals(Arrays.asList("onInterstitialLoaded ", "onInterstitialOpened ", "onInterstitialClosed "), events());
	}

	@Test
	public void adsWithoutUnitFailToLoad() throws Exception {
		call("initBanner", FREObject.newObject(""));
		call("showBanner", FREObject.newObject(1));
		call("initInterstitial", FREObject.newObject(""));
		call("loadInterstitial", FREObject.newObject(""));
		assertFalse(call("isInterstitialReady").getAsBool());
		// Empty unit ids make each ad report error code 1, which gives the level "1".
		assertEquals(Arrays.asList("onBannerFailedToLoad 1", "onInterstitialFailedToLoad 1"), events());
	}

}
