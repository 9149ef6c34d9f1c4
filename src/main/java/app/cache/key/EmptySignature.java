/*
 * Stateless singleton key, shared through INSTANCE, that adds nothing to a digest and prints a
 * fixed name.
 */
package app.cache.key;

import load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
   public static final EmptySignature INSTANCE = new EmptySignature();

   @Override
   public final void updateDigest(MessageDigest digest) {
   }

   @Override
   public final String toString() {
      return "EmptySignature";
   }
}
