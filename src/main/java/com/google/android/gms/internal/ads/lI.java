package com.google.android.gms.internal.ads;

public final class lI extends ve {
   public final D7 b;

   public lI(D7 item) {
      this.b = item;
   }

   @Override
   public final int a(Object uid) {
      return uid == kI.e ? 0 : -1;
   }

   @Override
   public final int b() {
      return 1;
   }

   @Override
   public final int c() {
      return 1;
   }

   @Override
   public final Yd d(int periodIndex, Yd period, boolean setIds) {
      Integer id;
      Object uid;
      if(setIds) {
         id = 0;
      } else {
         id = null;
      }

      if(setIds) {
         uid = kI.e;
      } else {
         uid = null;
      }

      l6 state = l6.b;
      period.b(id, uid, 0, -9223372036854775807L, true);
      return period;
   }

   @Override
   public final je e(int windowIndex, je window, long positionProjection) {
      Object uid = je.m;
      window.a(b, false, true, null, -9223372036854775807L);
      window.i = true;
      return window;
   }

   @Override
   public final Object f(int periodIndex) {
      return kI.e;
   }
}
