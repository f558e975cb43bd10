// Stand-in for the maker's ActivityResultHelper: sets an activity's result with the given extras.
package com.welsalia.base.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityResultHelper {
    private ActivityResultHelper() {
    }

    public static void setResult(boolean ok, Activity activity, Bundle extras) {
        activity.setResult(ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent().putExtras(extras));
    }
}
