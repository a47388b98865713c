package net.aldano.duaufku;

public final class BuildConfig {
    public final static boolean DEBUG = MyDebug.LOG;
}
