/*
 * Registers an empty native module that JavaScript sees as androidRes; it defines no methods
 * callable from JavaScript.
 */
package com.tortetec.LMApp6;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ResourcesModule extends ReactContextBaseJavaModule {


    public ResourcesModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "androidRes";
    }
}
