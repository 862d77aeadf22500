/*
 * Returns the default display's pixel width and height and its density to ActionScript as one
 * underscore-joined string.
 */
package so.cuo.platform.admob.fun;

import android.util.DisplayMetrics;

import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import so.cuo.platform.admob.AdmobContext;

public class GetScreenSize extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] args) {
		super.doCall(ctx, args);
		try {
			DisplayMetrics metrics = new DisplayMetrics();
			ctx.getActivity().getWindowManager().getDefaultDisplay()
					.getMetrics(metrics);
			int width = metrics.widthPixels;
			int height = metrics.heightPixels;
			float scale = metrics.density;
			// A 1080 by 1920 display at density 3.0 gives "1080_1920_3.0".
			return FREObject.newObject(width + "_" + height + "_" + scale);
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return null;
	}

}
