package com.vellavel.stickhero;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
