// Stand-in for the ad SDK's AdSize (stubs/): not the real SDK, only what this app calls.
package com.google.ads;

public final class AdSize {
	/** A 320x50 dp banner. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width, height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
