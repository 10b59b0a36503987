package com.facebook.react.bridge;

/** Stand-in for React Native's NativeModule: JS finds it by getName(). */
public interface NativeModule {
    String getName();
}
