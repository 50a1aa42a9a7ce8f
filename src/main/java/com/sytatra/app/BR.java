/*
 * Fixed integer ids for binding property names, counting up from _all at zero.
 */
package com.sytatra.app;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int message = 2;

  public static final int subtitle = 3;

  public static final int type = 4;

  public static final int viewModel = 5;
}
