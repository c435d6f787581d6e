/*
 * Builds a loading dialog for the given context and calls LoadingDialog.prepare() after creating
 * it; the caller shows it.
 */
package zj.health.patient.utils;

import android.app.Dialog;
import android.content.Context;

import com.yaming.widget.LoadingDialog;

public final class DialogHelper {
	
	public static Dialog createLoadingDialog(Context context){
		LoadingDialog d = new LoadingDialog(context);
		LoadingDialog.prepare();
		return d;
	}
}
