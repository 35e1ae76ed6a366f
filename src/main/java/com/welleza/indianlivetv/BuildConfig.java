package com.welleza.indianlivetv;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
