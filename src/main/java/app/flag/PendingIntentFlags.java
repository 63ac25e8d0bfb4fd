/*
 * Chooses one flag value at class load from the running SDK level; on older devices it is 0, so
 * OR-ing it into other flags changes nothing.
 */
package app.flag;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
   // PendingIntent.FLAG_IMMUTABLE, applied from API 23 on.
   public static final int IMMUTABLE_FLAG;

   static {
      int mutabilityFlag = 0;
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         mutabilityFlag = PendingIntent.FLAG_IMMUTABLE;
      }

      IMMUTABLE_FLAG = mutabilityFlag;
   }
}
