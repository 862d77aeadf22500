/*
 * Places the context's banner view in a full-screen RelativeLayout at one of nine positions and
 * starts loading an ad into it. doCall takes a position code and a request string. It adds
 * ctx.adView with rules from getRelationParams and records the position in BannerAdListener's
 * static fields. It then resumes the view and loads the ad, so ctx.adView must be set before this
 * call.
 */
package so.cuo.platform.admob.fun;

import android.widget.RelativeLayout;

import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.admob.BannerAdListener;

public class ShowBanner extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] args) {
		super.doCall(ctx, args);
		int p = getInt(args, 0);
		String requestComponents = getString(args, 1);
		// The layout is created once and reused on later calls.
		if (ctx.relativeLayout == null) {
			ctx.relativeLayout = new RelativeLayout(ctx.getActivity());
		}
		ctx.removeBanner();
		ctx.relativeLayout.addView(ctx.adView, getRelationParams(p));
		ctx.getActivity().addContentView(ctx.relativeLayout,
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		// Both fields are static, so every BannerAdListener sees the position last shown here.
		BannerAdListener.isABS = false;
		BannerAdListener.adp = p;
		ctx.adView.resume();
		ctx.adView.loadAd(getRequest(requestComponents));
		return null;
	}

	/**
	 * Codes form a 3x3 grid read row by row: 1 to 3 along the top, 4 to 6 in the middle and 7 to 9
	 * along the bottom, each left, centre, right. Any other value, including the 0 from a missing
	 * argument, falls back to top centre like 2.
	 */
	public static RelativeLayout.LayoutParams getRelationParams(int p) {

		// Wrap-content keeps the banner at its own size, so only the alignment rules decide its
		// place.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		switch (p) {
		case 1:
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP,
					RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
					RelativeLayout.TRUE);
			break;
		case 2:
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			break;
		case 3:
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			break;

		case 4:
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			break;
		case 5:
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			break;
		case 6:
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			break;
		case 7:
			params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		case 8:
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		case 9:
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		default:
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

		}
		return params;
	}

}
