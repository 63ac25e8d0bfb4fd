/*
 * Turns a primitive set into a PrefixedMac; both class accessors report Mac.class.
 */
package mac;

import android.support.v4.media.session.j_2;

import java.util.logging.Logger;

import u9.Mac;
import u9.PrimitiveProvider;

/** Wraps a set of {@link Mac} primitives in a {@link PrefixedMac}. */
public final class PrimitiveFactory implements PrimitiveProvider {
  @Override
  public final Class getPrimitiveClass() {
    return Mac.class;
  }

  @Override
  public final Class getKeyClass() {
    return Mac.class;
  }

  @Override
  public final Object createPrimitive(j_2 primitiveSet) {
    return new PrefixedMac(primitiveSet);
  }

  /**
   * Shared logger that PrefixedMac.verify uses to record keys whose prefix matched but whose check
   * failed.
   */
  public static final Logger logger = Logger.getLogger(PrimitiveFactory.class.getName());
}
