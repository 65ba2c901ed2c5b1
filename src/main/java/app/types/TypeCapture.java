/*
 * Captures a generic Type, either from the type argument of an anonymous subclass or from a Type
 * passed in directly. The type is canonicalized through TypeUtils, and its raw class and hash are
 * cached in final fields. Two captures are equal when TypeUtils.typesEqual accepts their types.
 * toString hands formatting to TypeUtils.typeToString.
 */
package app.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import typeutils.TypeUtils;

public class TypeCapture {

    public final Type type;
    public final Class rawType;
    public final int hash;

    // Reads the type argument that an anonymous subclass passes to this class.
    public TypeCapture() {
        Type superClass = this.getClass().getGenericSuperclass();
        // A plain Class superclass carries no type arguments, so there is nothing to capture and
        // construction fails.
        if(superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = TypeUtils.canonicalize(((ParameterizedType) superClass).getActualTypeArguments()[0]);
        this.rawType = TypeUtils.getRawType(this.type);
        // The type never changes after construction, so its hash is computed once and returned
        // from then on.
        this.hash = this.type.hashCode();
    }

    public TypeCapture(final Type type) {
        // A null type fails here with a NullPointerException, before any TypeUtils call.
        this.type = TypeUtils.canonicalize(Objects.requireNonNull(type));
        this.rawType = TypeUtils.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    final public boolean equals(Object other) {
        if(other instanceof TypeCapture) {
            Type otherType = ((TypeCapture) other).type;
            if(TypeUtils.typesEqual(this.type, otherType)) {
                return true;
            }
        }
        return false;
    }

    final public int hashCode() {
        return this.hash;
    }

    final public String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
