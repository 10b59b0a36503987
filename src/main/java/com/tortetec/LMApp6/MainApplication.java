/*
 * Supplies React Native's host, whose single package builds PayModule and ResourcesModule on the
 * context it is given; JS then finds each module by the name its getName returns.
 */
package com.tortetec.LMApp6;

import android.app.Application;

import com.callelio.pay.PayModule;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            // The lambda is the package's createNativeModules, so every new context gets its own
            // fresh module instances.
            return Arrays.<ReactPackage>asList(
                    reactContext -> Arrays.<NativeModule>asList(new PayModule(reactContext), new ResourcesModule(reactContext)));
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }
}
