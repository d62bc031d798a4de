/*
 * Holds the Apple sign-in outcome as a Parcelable so it can travel in an Intent extra. The
 * constructor stores null names as "". writeToParcel and CREATOR write and read the four fields in
 * one fixed order.
 */
package com.valnedor.mobilesso;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the Apple sign-in activity returns under the "appleSignInResult" extra: whether Apple
 * signed the user in, the token to exchange at the connect endpoint, and the names Apple gave.
 */
public final class MCMobileSSOAppleSignInResult implements Parcelable {
    private final boolean successful;
    private final String token;
    private final String firstName;
    private final String lastName;

    public MCMobileSSOAppleSignInResult(boolean successful, String token, String firstName, String lastName) {
        this.successful = successful;
        this.token = token;
        // Both names become "" when null, so getFirstName and getLastName never return null,
        // including after a trip through a Parcel.
        this.firstName = firstName == null ? "" : firstName;
        this.lastName = lastName == null ? "" : lastName;
    }

    public boolean isSuccessful() {
        // The stored flag alone is not enough; the result also needs a non-empty token. For
        // example, (true, "", …) gives false, and so does (true, null, …).
        return successful && token != null && !token.isEmpty();
    }

    public String getToken() {
        return token;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written as 1 or 0, followed by the three strings. This order must match the
        // reads in createFromParcel.
        dest.writeInt(successful ? 1 : 0);
        dest.writeString(token);
        dest.writeString(firstName);
        dest.writeString(lastName);
    }

    public static final Creator<MCMobileSSOAppleSignInResult> CREATOR = new Creator<MCMobileSSOAppleSignInResult>() {
        @Override
        public MCMobileSSOAppleSignInResult createFromParcel(Parcel in) {
            // The arguments are read in write order. Any int other than 1 counts as unsuccessful,
            // and null names are mapped to "" again.
            return new MCMobileSSOAppleSignInResult(in.readInt() == 1, in.readString(), in.readString(), in.readString());
        }

        @Override
        public MCMobileSSOAppleSignInResult[] newArray(int size) {
            return new MCMobileSSOAppleSignInResult[size];
        }
    };
}
