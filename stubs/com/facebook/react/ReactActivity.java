package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.bridge.ReactApplicationContext;

/** Stand-in for React Native's ReactActivity: it makes the native modules and shows the root component's name; no JavaScript runs. */
public abstract class ReactActivity extends Activity {

    protected String getMainComponentName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReactNativeHost host = ((ReactApplication) getApplication()).getReactNativeHost();
        // Made at once here; React Native makes it in the background.
        host.mCurrentReactContext = new ReactApplicationContext(this, host.getPackages());
        setTitle(getMainComponentName());
    }
}
