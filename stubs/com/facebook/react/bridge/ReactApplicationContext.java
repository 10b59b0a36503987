package com.facebook.react.bridge;

import android.app.Activity;
import android.content.ContextWrapper;

import com.facebook.react.ReactPackage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for React Native's ReactApplicationContext, on the current activity: the packages' native modules by name. */
public class ReactApplicationContext extends ContextWrapper {
    private final Map<String, NativeModule> mNativeModules = new HashMap<>();

    /**
     * Unlike React Native's, this constructor builds the modules; a repeated name keeps the last.
     */
    public ReactApplicationContext(Activity activity, List<ReactPackage> packages) {
        super(activity);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(this)) {
                mNativeModules.put(module.getName(), module);
            }
        }
    }

    public NativeModule getNativeModule(String moduleName) {
        return mNativeModules.get(moduleName);
    }
}
