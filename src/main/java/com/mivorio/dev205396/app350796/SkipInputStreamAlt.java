package com.mivorio.dev205396.app350796;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Same loop as SkipInputStream; reaching the end breaks out of the loop instead of returning
 * there, and the result is the same.
 */
final class SkipInputStreamAlt extends FilterInputStream {

	  public SkipInputStreamAlt(InputStream in) {
	    super(in);
	  }

	  @Override
	  public final long skip(long n) throws IOException {
	    long m = 0L;
	    while (m < n) {
	      long _m = in.skip(n - m);
	      if (_m == 0L) {
	    	// a read returns -1 if no byte
	    	// was read because the stream
	    	// is at its end.
	        if (this.read() < 0) {
	        	// Stop processing further.
	        	break;
	        } else {
	        	// Assume a byte was processed
	        	_m = 1L;
	        }
	      }
	      
	      m += _m;
	    }
	    return m;
	  }

	}
