// Invented name of Gson's $Gson$Types helpers (canonical type, raw type, equality, name). Library
// internal: plain declaration.
package typeutils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static Type canonicalize(Type type) {
        return type;
    }

    /**
     * Arrays and wildcards give Object here; Gson's version returns their real raw class.
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return Object.class;
    }

    public static boolean typesEqual(Type a, Type b) {
        return a.equals(b);
    }

    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
