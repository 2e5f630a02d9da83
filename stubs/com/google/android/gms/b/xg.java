// Stands in for Google Play services' process helper: a(context) this process's id, b(context) its name.
package com.google.android.gms.b;

import android.app.Application;
import android.content.Context;
import android.os.Process;

public class xg {
	public static int a(Context context) {
		return Process.myPid();
	}

	public static String b(Context context) {
		return Application.getProcessName();
	}
}
