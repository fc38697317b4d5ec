/*
 * Placeholder timeline for a single media item with one window and one period. The period's uid is
 * always MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID, so getIndexOfPeriod, getPeriod and
 * getUidOfPeriod all agree on index 0.
 */
package com.google.android.gms.internal.ads;

public final class lI extends Timeline {
   public final MediaItem mediaItem;

   public lI(MediaItem item) {
      this.mediaItem = item;
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
      // The comparison uses reference equality, so only that exact uid object maps to index 0 and
      // anything else gives -1.
      return uid == MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID ? 0 : -1;
   }

   @Override
   public final int getWindowCount() {
      return 1;
   }

   @Override
   public final int getPeriodCount() {
      return 1;
   }

   @Override
   public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
      Integer id;
      Object uid;
      if(setIds) {
         id = 0;
      } else {
         id = null;
      }

      if(setIds) {
         uid = MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID;
      } else {
         uid = null;
      }

      // Id and uid are filled in only when setIds is true. The period index is ignored because
      // there is only one period.
      period.set(id, uid, 0, -9223372036854775807L, true);
      return period;
   }

   @Override
   public final Window getWindow(int windowIndex, Window window, long positionProjection) {
      // The window index and position projection are ignored, and the window is always marked as a
      // placeholder.
      window.set(mediaItem, false, true, null, -9223372036854775807L);
      window.isPlaceholder = true;
      return window;
   }

   @Override
   public final Object getUidOfPeriod(int periodIndex) {
      return MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID;
   }
}
