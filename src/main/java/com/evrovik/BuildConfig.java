package com.evrovik;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
