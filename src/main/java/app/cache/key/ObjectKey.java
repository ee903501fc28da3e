/*
 * Wraps any non-null object as a Glide cache key. Equality and hashing go to the wrapped object,
 * but the disk cache key comes from its toString text, so two unequal objects with the same string
 * share a disk entry.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {

   public final Object key;

   public ObjectKey( Object object) {
	  // Rejecting null here lets equals, hashCode and updateDiskCacheKey use key without null
	  // checks.
	  Objects.requireNonNull(object, "Argument must not be null");
	  this.key = object;
   }

   @Override
   public void updateDiskCacheKey( MessageDigest digest) {
	  digest.update(this.key.toString().getBytes(Key.CHARSET));
   }

   @Override
   public boolean equals( Object other) {
	  if(other instanceof ObjectKey) {
		 ObjectKey otherKey = (ObjectKey)other;
		 return this.key.equals(otherKey.key);
	  } else {
		 return false;
	  }
   }

   @Override
   public int hashCode() {
	  return this.key.hashCode();
   }

   @Override
   public String toString() {
	  StringBuilder builder = new StringBuilder("ObjectKey{object=");
	  builder.append(this.key);
	  builder.append('}');
	  return builder.toString();
   }
}
