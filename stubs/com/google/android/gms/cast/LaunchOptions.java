// Stand-in for Google Cast's LaunchOptions: an empty Parcelable.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels nothing, unlike Cast's LaunchOptions, which carries its relaunch flag and language.
 */
public class LaunchOptions implements Parcelable {
    public static final Creator<LaunchOptions> CREATOR = new Creator<LaunchOptions>() {
        @Override
        public LaunchOptions createFromParcel(Parcel in) {
            return new LaunchOptions();
        }

        @Override
        public LaunchOptions[] newArray(int size) {
            return new LaunchOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
