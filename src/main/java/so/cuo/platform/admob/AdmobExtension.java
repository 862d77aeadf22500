/*
 * createContext makes a new AdmobContext each call and keeps the latest in the static field, which
 * dispose clears.
 */
package so.cuo.platform.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AdmobExtension implements FREExtension {

	public static AdmobContext context;

	@Override
	public FREContext createContext(String type) {
		context = new AdmobContext();
		return context;
	}

	@Override
	public void dispose() {
		context = null;
	}

	@Override
	public void initialize() {
	}

}
