// Stand-in for the ad SDK's AdRequest (stubs/): not the real SDK, only what this app calls.
package com.google.ads;

public class AdRequest {
	boolean testing;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}
}
