/*
 * Declares one fetch call taking a Continuation, the JVM form of a suspend function.
 */
package image.decode;

import kotlin.coroutines.Continuation;

public interface Fetcher {
   Object fetch(Continuation continuation);
}
