/*
 * Opens AppConnect's offers screen for the speak activity when any button of the dialog is
 * pressed, whatever the dialog or the button.
 */
package cn.melbetor.qqspeak;

import android.content.DialogInterface;

import com.waps.AppConnect;

final class OffersClickListener implements DialogInterface.OnClickListener {
	final SpeakActivity activity;

	OffersClickListener(SpeakActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		AppConnect.getInstance(activity).showOffers(activity);
	}
}
