package com.cg.android.hpcl.helpstips;

/**
 * Tyre pressure of four-wheelers: TwoWheelerTyreCare's screen with the four-wheeler rows.
 */
public class FourWheelerTyreCare extends TwoWheelerTyreCare {

	public FourWheelerTyreCare() {
		isTwoWheeler = false;
	}
}
