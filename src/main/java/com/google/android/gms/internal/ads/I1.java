/*
 * Unchecked exception built on IllegalStateException, created with or without a message and cause.
 */
package com.google.android.gms.internal.ads;

public final class I1 extends IllegalStateException {
   public static final int s = 0;

   public I1() {
   }

   public I1(String message, Throwable cause) {
      super(message, cause);
   }
}
