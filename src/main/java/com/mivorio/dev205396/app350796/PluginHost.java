package com.mivorio.dev205396.app350796;

/**
 * Marks an object that hosts plugins.
 */
public interface PluginHost {
}
