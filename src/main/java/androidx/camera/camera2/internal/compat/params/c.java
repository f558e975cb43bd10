/*
 * Registers a broadcast receiver for an intent filter on the given context, always passing the
 * same fixed flags value to registerReceiver.
 */
package androidx.camera.camera2.internal.compat.params;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class c {
    public static void o(Context context,
            BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }
}
