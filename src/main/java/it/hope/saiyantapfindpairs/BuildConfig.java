package it.hope.saiyantapfindpairs;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
