/*
 * Builds the app's confirmation and notice dialogs from string resources. Each method returns a
 * dialog titled with the shared tip string but does not show it. The caller's listener goes on the
 * button that acts, so the caller decides both what happens and when to show the dialog.
 */
package zj.health.patient.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lanrelor.resource.R;

public final class UIHelper {

	public static Dialog createRegisterDialog(Context context, DialogInterface.OnClickListener clickListener) {
		AlertDialog.Builder build = new AlertDialog.Builder(context);
		build.setTitle(R.string.tip);
		build.setMessage(R.string.tip_register);
		// A null listener means Cancel only dismisses the dialog. The four confirm dialogs share
		// this Cancel/OK layout and differ only in their message.
		build.setNegativeButton(R.string.tip_cancel, null);
		build.setPositiveButton(R.string.tip_ok, clickListener);
		return build.create();
	}

	public static Dialog createSecondRegisterDialog(Context context, DialogInterface.OnClickListener clickListener) {
		AlertDialog.Builder build = new AlertDialog.Builder(context);
		build.setTitle(R.string.tip);
		build.setMessage(R.string.tip_register_2);
		build.setNegativeButton(R.string.tip_cancel, null);
		build.setPositiveButton(R.string.tip_ok, clickListener);
		return build.create();
	}

	public static Dialog createFindPasswordDialog(Context context, DialogInterface.OnClickListener clickListener) {
		AlertDialog.Builder build = new AlertDialog.Builder(context);
		build.setTitle(R.string.tip);
		build.setMessage(R.string.tip_find_pass);
		build.setNegativeButton(R.string.tip_cancel, null);
		build.setPositiveButton(R.string.tip_ok, clickListener);
		return build.create();
	}

	public static Dialog createCancelDialog(Context context, DialogInterface.OnClickListener clickListener) {
		AlertDialog.Builder build = new AlertDialog.Builder(context);
		build.setTitle(R.string.tip);
		build.setMessage(R.string.tip_registion_quit);
		build.setNegativeButton(R.string.tip_cancel, null);
		build.setPositiveButton(R.string.tip_ok, clickListener);
		return build.create();
	}

	public static Dialog createMessageDialog(Context context, int stringId, DialogInterface.OnClickListener clickListener) {
		AlertDialog.Builder build = new AlertDialog.Builder(context);
		build.setTitle(R.string.tip);
		build.setMessage(stringId);
		// This dialog has a single button, labelled with the acknowledge string, and it carries
		// the caller's listener; stringId must be a valid string resource id.
		build.setNegativeButton(R.string.tip_know, clickListener);
		return build.create();
	}



}
