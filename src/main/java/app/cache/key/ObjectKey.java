/*
 * Wraps one non-null object as a key. equals and hashCode defer to that object, while the digest
 * hashes its toString text, so both must stay stable for the key to work.
 */
package app.cache.key;

import load.Key;

import java.security.MessageDigest;

import util.Preconditions;

public final class ObjectKey implements Key {
   public final Object object;

   public ObjectKey(Object object) {
      // Rejecting null here lets equals, hashCode and updateDigest dereference the object without
      // checks.
      Preconditions.checkNotNull(object, "Argument must not be null");
      this.object = object;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ObjectKey) {
         ObjectKey otherKey = (ObjectKey)other;
         return this.object.equals(otherKey.object);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.object.hashCode();
   }

   @Override
   public final void updateDigest(MessageDigest digest) {
      // Two objects with the same toString text give equal digests even when equals says they
      // differ.
      digest.update(this.object.toString().getBytes(Key.CHARSET));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ObjectKey{object=");
      builder.append(this.object);
      builder.append('}');
      return builder.toString();
   }
}
