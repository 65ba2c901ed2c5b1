/*
 * Wraps one boolean as a ConfigValue with value-based equality, so two instances holding the same
 * flag compare equal and hash alike.
 */
package app.config;

import remote.ConfigValue;

public final class BooleanValue extends ConfigValue {
   public final boolean value;

   public BooleanValue(boolean value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof BooleanValue)) {
         return false;
      } else {
         // Only another BooleanValue can be equal; a null or any other ConfigValue fails the
         // instanceof check and gives false.
         return this.value == ((BooleanValue)object).value;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "BooleanValue(value=" + this.value + ")";
   }
}
