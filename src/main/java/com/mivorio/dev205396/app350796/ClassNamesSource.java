package com.mivorio.dev205396.app350796;

/** Any object that can provide an array of fully-qualified classnames. */
public interface ClassNamesSource extends ClassNamesProvider {
}
