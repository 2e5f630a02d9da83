// Stands in for Google Play services' check that flags can be read: the system properties must be readable.
package com.google.android.gms.b;

public class xb {
	@SuppressWarnings("removal")
	public static boolean a() {
		SecurityManager securityManager = System.getSecurityManager();
		if (securityManager != null) {
			securityManager.checkPropertiesAccess();
		}
		return true;
	}
}
