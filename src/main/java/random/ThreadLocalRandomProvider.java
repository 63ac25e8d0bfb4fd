/*
 * Returns the calling thread's ThreadLocalRandom as this RandomSource's Random, after
 * ArgumentChecks confirms that current() returned non-null.
 */
package random;

import checks.ArgumentChecks;
import randombase.RandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomSource {
   @Override
   public final Random createRandom() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      ArgumentChecks.checkExpressionNotNull(random, "current(...)");
      return random;
   }
}
