/*
 * Closes whichever dialog it is attached to on any button press; the button index and the stored
 * activity are not consulted.
 */
package cn.melbetor.qqspeak;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final MainTabActivity activity;

	DismissDialogListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
