// Stands in for Google Play services' flag: a key with a default; c() reads the Java system property of that
// name where one is set, else the default.
package com.google.android.gms.b;

public class wr {
	private final String key;
	private final Object defaultValue;

	private wr(String key, Object defaultValue) {
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public static wr a(String key, Integer defaultValue) {
		return new wr(key, defaultValue);
	}

	public static wr a(String key, Long defaultValue) {
		return new wr(key, defaultValue);
	}

	public Object c() {
		String value = System.getProperty(key);
		if (value == null) {
			return defaultValue;
		}
		return defaultValue instanceof Long ? (Object) Long.valueOf(value) : Integer.valueOf(value);
	}
}
