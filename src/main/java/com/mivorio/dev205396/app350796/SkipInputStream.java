package com.mivorio.dev205396.app350796;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkipInputStream extends FilterInputStream {

  public SkipInputStream(InputStream in) {
    super(in);
  }

  @Override
  public final long skip(long n) throws IOException {
    long m = 0L;
    while (m < n) {
      // Loops because one skip may skip fewer bytes than asked for.
      long _m = in.skip(n - m);
      if (_m == 0L) {
        // Nothing skipped: read a byte to tell a stall from the end of the stream.
        if (read() < 0) {
          return m;
        }
        // The byte read above counts as one skipped byte.
        _m = 1L;
      }
      m += _m;
    }
    return m;
  }

}
