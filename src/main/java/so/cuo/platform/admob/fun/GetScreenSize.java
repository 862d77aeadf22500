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
			return FREObject.newObject(new StringBuilder().append(width)
					.append("_").append(height).append("_").append(scale)
					.toString());
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return null;
	}

}
