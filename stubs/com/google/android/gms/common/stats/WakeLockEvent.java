// Stands in for Google Play services' WakeLockEvent: the twelve values k reports, as a Parcelable.
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No CREATOR is declared, so a parcel written here cannot be read back into a WakeLockEvent,
 * unlike the Play services class.
 */
public final class WakeLockEvent implements Parcelable {
	public final long timeMillis;
	public final int eventType;
	public final String wakeLockName;
	public final int wakeLockType;
	public final List callingPackages;
	public final String wakeLockKey;
	public final long elapsedRealtime;
	public final int processId;
	public final String secondaryName;
	public final String packageName;
	public final String processName;
	public final long timeout;

	public WakeLockEvent(long timeMillis, int eventType, String wakeLockName, int wakeLockType,
			List callingPackages, String wakeLockKey, long elapsedRealtime, int processId,
			String secondaryName, String packageName, String processName, long timeout) {
		this.timeMillis = timeMillis;
		this.eventType = eventType;
		this.wakeLockName = wakeLockName;
		this.wakeLockType = wakeLockType;
		this.callingPackages = callingPackages;
		this.wakeLockKey = wakeLockKey;
		this.elapsedRealtime = elapsedRealtime;
		this.processId = processId;
		this.secondaryName = secondaryName;
		this.packageName = packageName;
		this.processName = processName;
		this.timeout = timeout;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(timeMillis);
		out.writeInt(eventType);
		out.writeString(wakeLockName);
		out.writeInt(wakeLockType);
		out.writeStringList(callingPackages);
		out.writeString(wakeLockKey);
		out.writeLong(elapsedRealtime);
		out.writeInt(processId);
		out.writeString(secondaryName);
		out.writeString(packageName);
		out.writeString(processName);
		out.writeLong(timeout);
	}
}
