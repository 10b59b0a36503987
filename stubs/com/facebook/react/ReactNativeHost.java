package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/** Stand-in for React Native's ReactNativeHost: it keeps the context where JS finds the native modules. */
public abstract class ReactNativeHost {
    ReactApplicationContext mCurrentReactContext;

    protected ReactNativeHost(Application application) {
    }

    protected abstract List<ReactPackage> getPackages();

    /**
     * Real ReactNativeHost lacks this; ReactInstanceManager has getCurrentReactContext.
     */
    public ReactApplicationContext getCurrentReactContext() {
        return mCurrentReactContext;
    }
}
