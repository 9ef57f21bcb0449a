// Stand-in for Firebase Authentication (not served by Maven Central; a plain stand-in that lets the
// app's code run): the server's record of one enrolled second factor, as the SDK's internal name
// zzafq: display name (zza), authenticator-app info (zzb), enrollment time (zzc), enrollment id
// (zzd) and phone number (zze); a factor has a phone number or authenticator-app info.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzafq {

    private final String displayName;
    private final Object totpInfo;
    private final long enrolledAt;
    private final String enrollmentId;
    private final String phoneInfo;

    public zzafq(String enrollmentId, String displayName, long enrolledAt, String phoneInfo, Object totpInfo) {
        this.enrollmentId = enrollmentId;
        this.displayName = displayName;
        this.enrolledAt = enrolledAt;
        this.phoneInfo = phoneInfo;
        this.totpInfo = totpInfo;
    }

    public String zza() {
        return displayName;
    }

    public Object zzb() {
        return totpInfo;
    }

    public long zzc() {
        return enrolledAt;
    }

    public String zzd() {
        return enrollmentId;
    }

    public String zze() {
        return phoneInfo;
    }
}
