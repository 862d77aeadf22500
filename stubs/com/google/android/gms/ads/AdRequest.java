// Stand-in for the Google Mobile Ads SDK's AdRequest: keeps what its builder is given.
package com.google.android.gms.ads;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdRequest {

	public final List<String> testDevices = new ArrayList<String>();
	public final List<String> keywords = new ArrayList<String>();
	public Date birthday;
	public String contentUrl;
	public int gender;
	public Location location;
	public boolean childDirected;

	public static class Builder {

		private final AdRequest request = new AdRequest();

		public void addTestDevice(String device) {
			request.testDevices.add(device);
		}

		public void addKeyword(String keyword) {
			request.keywords.add(keyword);
		}

		public void setBirthday(Date birthday) {
			request.birthday = birthday;
		}

		public void setContentUrl(String contentUrl) {
			request.contentUrl = contentUrl;
		}

		public void setGender(int gender) {
			request.gender = gender;
		}

		public void setLocation(Location location) {
			request.location = location;
		}

		public void tagForChildDirectedTreatment(boolean childDirected) {
			request.childDirected = childDirected;
		}

		/**
		 * Gives the same request each call, so later builder calls change it; the SDK's build()
		 * makes a new one.
		 */
		public AdRequest build() {
			return request;
		}

	}

}
