/*
 * Computes and checks tags over a key set. computeMac prefixes a MAC with the identifier of the
 * entry in primitiveSet.c. verify tries the entries for the tag's 5-byte prefix first, then the
 * RAW entries. LEGACY entries MAC the data with a trailing zero byte.
 */
package mac;

import android.support.v4.media.session.j_2;

import ba.OutputPrefixType;

import ea.Util;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import u9.Mac;
import u9.PrefixKind;
import u9.PrimitiveEntry;

/** {@link Mac} over a set of keys, where a tag starts with the prefix of the key that made it. */
public final class PrefixedMac implements Mac {

  public final j_2 primitiveSet;

  public PrefixedMac(j_2 primitiveSet) {
    this.primitiveSet = primitiveSet;
  }

  @Override
  public final void verify(final byte[] mac, final byte[] data) throws GeneralSecurityException {
    // A tag of 5 bytes or fewer has no body after the prefix and is rejected. A 21-byte tag splits
    // into 5 prefix bytes and 16 MAC bytes.
    if (mac.length <= 5) {
      throw new GeneralSecurityException("tag too short");
    }

    byte[] prefix = Arrays.copyOf(mac, 5);
    byte[] macNoPrefix =
            Arrays.copyOfRange(mac, 5, mac.length);

    List<PrimitiveEntry> entries = (List<PrimitiveEntry>) primitiveSet.D(prefix);
    for (PrimitiveEntry entry : entries) {
      try {
        if (entry.prefixType.equals(OutputPrefixType.LEGACY)) {
          ((Mac) entry.primitive).verify(macNoPrefix, Util.concat(data, legacyPrefix));
        } else {
          ((Mac) entry.primitive).verify(macNoPrefix, data);
        }
        // The first entry that verifies ends the call. A failure is logged, and the next entry
        // returned for the same prefix is tried.
        return;
      } catch (GeneralSecurityException e) {
        PrimitiveFactory.logger.info("tag prefix matches a key, but cannot verify: " + e);
      }
    }
    // Let's try all raw keys.
    entries = (List<PrimitiveEntry>) primitiveSet.D(PrefixKind.RAW);
    // RAW entries are checked against the full tag, its first five bytes included, and their
    // failures are not logged.
    for (PrimitiveEntry entry : entries) {
      try {
        ((Mac) entry.primitive).verify(mac, data);
        return;
      } catch (GeneralSecurityException e) {
        continue;
      }
    }
    // nothing works.
    throw new GeneralSecurityException("invalid MAC");
  }

  @Override
  public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
    // verify strips exactly 5 bytes on its prefixed path, so these tags verify there only when
    // identifier() returns 5 bytes.
    if (((PrimitiveEntry) primitiveSet.c).prefixType.equals(OutputPrefixType.LEGACY)) {
      return Util.concat(
          ((PrimitiveEntry) primitiveSet.c).identifier(),
          ((Mac) ((PrimitiveEntry) primitiveSet.c).primitive).computeMac(Util.concat(data, legacyPrefix)));
    } else {
      return Util.concat(
          ((PrimitiveEntry) primitiveSet.c).identifier(),
          ((Mac) ((PrimitiveEntry) primitiveSet.c).primitive).computeMac(data));
    }
  }

  public final byte[] legacyPrefix = new byte[]{0};
}
