/*
 * Builds ready-made intents: one that opens the app's store listing through the market scheme, and
 * one that shares a store link as an HTML-formatted message via ACTION_SEND.
 */
package com.cg.android.hpcl.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;

public class HpclIntent {

	public static Intent getIntentForRateUsOnTheAppStore() {
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cg.android.hpcl"));
		return intent;
	}

	/**
	 * @return Intent for share option in settings section sharing the link with
	 *         different apps.
	 */
	public static Intent getIntentShareThisApp() {
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String(""));
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "My HPCL");
		// Html.fromHtml turns the markup into styled text, so apps that render spans show the link
		// as tappable.
		emailIntent.putExtra(
				android.content.Intent.EXTRA_TEXT,
				Html.fromHtml("Check out this application:"
						+ "<br><br>"
						+ "<a href=\"https://market.android.com/details?id=com.cg.android.hpcl\">https://market.android.com/details?id=com.cg.android.hpcl</a>"
						+ "<br><br>"
						+ "<b><a href=\"https://market.android.com/search?q=ExampleStudio\"></a></b><br><br><br>Sent from my Android"));

		// The MIME type set here decides which apps can match the send intent.
		emailIntent.setType("plain/text");
		return emailIntent;
	}

}
