// Stand-in for GDT's AdError: why an ad did not load.
package com.qq.e.comm.util;

public interface AdError {
    String getErrorMsg();
}
