package app.flag;

import android.os.Build;

public abstract class PendingIntentFlags {
   // 67108864 is PendingIntent.FLAG_IMMUTABLE, applied from API 23 on.
   public static final int IMMUTABLE_FLAG;

   static {
      // Stays zero before API 23, so OR-ing it into flags changes nothing there.
      int mutabilityFlag = 0;
      if(Build.VERSION.SDK_INT >= 23) {
         mutabilityFlag = 67108864;
      }

      IMMUTABLE_FLAG = mutabilityFlag;
   }
}
