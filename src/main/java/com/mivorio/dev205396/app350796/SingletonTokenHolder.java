package com.mivorio.dev205396.app350796;

/**
 * Holds the shared token instance
 */
final class SingletonTokenHolder {
    /**
     * Created once when the holder class is first loaded.
     */
    public static final SingletonToken INSTANCE = new SingletonToken((byte) 0);
}
