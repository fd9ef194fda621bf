package com.obteria.songsdownload;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
