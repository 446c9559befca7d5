/*
 * Reads and writes hardware info strings in shared preferences under a key suffixed with the
 * device manufacturer and model, so a value saved under one manufacturer and model is not read
 * back under another.
 */
package io.bidmachine;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.CommonUtils;
import app.media.util.CacheParamsFormatter;
import strings.StringUtils;

public final class HardwareInfoStore {

    public static final String deviceKey = Build.MANUFACTURER + Build.MODEL;

    @Nullable
    public static String readHardwareInfo(@NonNull Context context, @NonNull String key) {
        // Example: key "gpu" with manufacturer "M" and model "N1" is stored as "hw_info_gpuMN1"; a
        // missing entry reads as null.
        key = StringUtils.builder(key).append(deviceKey).toString();
        return CacheParamsFormatter.getString(CommonUtils.getPrefs(context),"hw_info_" + key, null);
    }

    public static void writeHardwareInfo(@NonNull Context context, @NonNull String key, @Nullable String value) {
        key = StringUtils.builder(key).append(deviceKey).toString();
        CacheParamsFormatter.putString(CommonUtils.getPrefs(context),"hw_info_" + key, value);
    }
}
