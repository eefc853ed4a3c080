package com.mivorio.dev205396.app350796;

/**
 * Shared marker instance, handed out by {@link SingletonTokenHolder}.
 */
public final class SingletonToken {
    /**
     * Private so that instances come only through SingletonTokenHolder.
     */
    private SingletonToken() {
    }

    SingletonToken(byte unused) {
        this();
    }
}
