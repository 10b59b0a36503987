/*
 * Hosts the React Native screen for the app's root JavaScript component.
 */
package com.tortetec.LMApp6;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity{
    @Override
    protected String getMainComponentName() {
        // js端注册的根组件名
        return "LMApp6";
    }
}
