package com.facebook.react.bridge;

/** Stand-in for React Native's ReactMethod: marks a native method that JS may call. */
public @interface ReactMethod {
}
