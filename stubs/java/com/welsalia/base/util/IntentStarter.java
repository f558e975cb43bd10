// Stand-in for the maker's IntentStarter: starts an activity, or a fragment in FragmentContainerActivity.
package com.welsalia.base.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class IntentStarter {
    private final FragmentActivity activity;
    private final Fragment fragment;
    private final Bundle extras = new Bundle();
    /** Set (0 or more) to start for a result. */
    private int requestCode = -1;
    private int flags;

    public IntentStarter(FragmentActivity activity) {
        this(activity, null);
    }

    private IntentStarter(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Starts from the fragment, so a result goes to its onActivityResult. */
    public static IntentStarter create(Fragment fragment) {
        return new IntentStarter(fragment.requireActivity(), fragment);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** The app's extras are Int, Parcelable or String values (or null). */
    public IntentStarter with(String key, Object value) {
        if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else {
            extras.putString(key, (String) value);
        }
        return this;
    }

    public IntentStarter withData(String key, Object value) {
        return with(key, value);
    }

    public void startFragment(Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(activity, FragmentContainerActivity.class)
                .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
        start(intent, null);
    }

    public void startActivity(Class<? extends Activity> activityClass, Bundle options) {
        start(new Intent(activity, activityClass), options);
    }

    private void start(Intent intent, Bundle options) {
        intent.putExtras(extras).addFlags(flags);
        if (requestCode < 0) {
            activity.startActivity(intent, options);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivityForResult(intent, requestCode, options);
        }
    }
}
