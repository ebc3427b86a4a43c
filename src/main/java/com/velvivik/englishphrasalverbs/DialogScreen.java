/*
 * Builds the app's AlertDialogs from a numeric ID. The about dialog only closes. Each rating
 * dialog's positive button sends an ACTION_VIEW intent for a market: store page through the
 * activity passed in, and its neutral button only closes. MainActivity builds both rating dialogs
 * once in onCreate and shows them later from its list click handler, so the activity captured here
 * is the one that starts the store intent.
 */
package com.velvivik.englishphrasalverbs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class DialogScreen {

	/**
	 * IDs passed to getDialog; IDD_SETTINGS has no case in the switch.
	 */
	public static final int IDD_ABOUT = 1;
	public static final int IDD_SETTINGS = 2;
	public static final int IDD_RATE = 3;
	public static final int IDD_RATE2 = 4;

	/**
	 * Builds the dialog for IDD_ABOUT, IDD_RATE or IDD_RATE2 without showing it. Any other ID,
	 * including IDD_SETTINGS, returns null, so callers must not show the result unchecked.
	 */
	public static AlertDialog getDialog(final Activity activity, int ID) {

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		AlertDialog dialog = null;
		// Each case fills the shared builder and creates the dialog; a missing break would fall
		// into the next case and overwrite its title, message and buttons.
		switch (ID) {

		case IDD_ABOUT:
			builder.setTitle(R.string.dialog_about_title);
			builder.setMessage(R.string.dialog_about_message);
			builder.setCancelable(true);
			builder.setPositiveButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

			dialog = builder.create();
			break;
		case IDD_RATE:
			builder.setTitle(R.string.dialog_rate_title);
			builder.setMessage(R.string.dialog_rate_message);
			builder.setCancelable(true);
			builder.setPositiveButton(R.string.dialog_rate_ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// The store id here differs from the one in IDD_RATE2 by a trailing p.
							// IDD_RATE2 links to this app's own package.
							final Uri marketUri = Uri
									.parse("market://details?id=com.velvivik.englishphrasalverbsp");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW,
									marketUri);
							// Runs on the activity captured as a final parameter of getDialog,
							// then dismisses the dialog.
							activity.startActivity(goToMarket);
							dialog.dismiss();
						}
					});
			// A neutral button, not a negative one: it only closes the dialog, as the back key
			// does because setCancelable(true) allows it.
			builder.setNeutralButton(R.string.dialog_rate_cancel,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			dialog = builder.create();
			break;
		case IDD_RATE2:
			builder.setTitle(R.string.dialog_rate_title2);
			builder.setMessage(R.string.dialog_rate_message2);
			builder.setCancelable(true);
			builder.setPositiveButton(R.string.dialog_rate_ok2,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							final Uri marketUri = Uri
									.parse("market://details?id=com.velvivik.englishphrasalverbs");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW,
									marketUri);
							activity.startActivity(goToMarket);
							dialog.dismiss();
						}
					});
			builder.setNeutralButton(R.string.dialog_rate_cancel,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			dialog = builder.create();
			break;
		}

		return dialog;

	}

}
