/*
 * Maps HashType ordinals to labels SHA1=1, SHA256=2, SHA512=3. Each write sits in its own try, so
 * an absent constant leaves its slot 0.
 */
package mac;

import ba.HashType;

public abstract class HashTypeMap {
  public static final int[] $SwitchMap$ba$HashType = new int[HashType.values().length];

  static {
    try {
      $SwitchMap$ba$HashType[HashType.SHA1.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ba$HashType[HashType.SHA256.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ba$HashType[HashType.SHA512.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
