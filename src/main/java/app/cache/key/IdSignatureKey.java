/*
 * Pairs an int index with another key. Equality, hashing and digest all use both parts, so keys
 * that share a signature but differ in index stay distinct.
 */
package app.cache.key;

import load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.BookStore;

public final class IdSignatureKey implements Key {
   public final Key signature;
   public final int index;

   public IdSignatureKey(int index, Key signature) {
      this.index = index;
      this.signature = signature;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IdSignatureKey) {
         IdSignatureKey otherKey = (IdSignatureKey)other;
         // Both parts must match, and signature equality is left to the wrapped key.
         if (this.index == otherKey.index && this.signature.equals(otherKey.signature)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Key signature = this.signature;
      return BookStore.combine(this.index, signature);
   }

   @Override
   public final void updateDigest(MessageDigest digest) {
      // Signature bytes go first, then the index as four bytes in ByteBuffer's default big-endian
      // order, for example 1 becomes 00 00 00 01, so changing this order changes every digest.
      this.signature.updateDigest(digest);
      digest.update(ByteBuffer.allocate(4).putInt(this.index).array());
   }
}
