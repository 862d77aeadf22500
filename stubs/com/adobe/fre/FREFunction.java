// Stand-in for the AIR runtime's FREFunction: a function that ActionScript calls by name.
package com.adobe.fre;

public interface FREFunction {

	FREObject call(FREContext ctx, FREObject[] args);

}
