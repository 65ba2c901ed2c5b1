// Shrunk name of the Compose runtime's composable lambda: it runs a lambda written against O.p_2, or a compiled
// one, with the real composer wrapped as O.p_2. A Kotlin class implementing `@Composable () -> Unit`
// gets no invoke(Object, Object) bridge from the Compose compiler (only invoke(Composer, int)), so that
// one is called by name.
package W

import O.p_2
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
class a_2(@JvmField val key: Int, @JvmField val block: Any, @JvmField val tracked: Boolean) :
    (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit, (Any?, Any?, Composer, Int) -> Unit, base.FunctionBase,
    kotlin.jvm.internal.FunctionBase<Unit> {
    /** The arity of the lambda it runs, so that Kotlin's casts to a function type of that arity hold. */
    override val arity: Int
        get() = when (block) {
            is kotlin.jvm.internal.FunctionBase<*> -> block.arity
            is Function4<*, *, *, *, *> -> 4
            is Function3<*, *, *, *> -> 3
            else -> 2
        }

    override fun invoke(composer: Composer, changed: Int) {
        try {
            (block as Function2<Any?, Any?, Any?>).invoke(p_2.wrap(composer), changed)
        } catch (e: AbstractMethodError) {
            block.javaClass.getMethod("invoke", Composer::class.java, Int::class.javaPrimitiveType)
                .invoke(block, p_2.wrap(composer), changed)
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, p_2.wrap(composer), changed)
    }

    /** A lazy-list item: the item scope, the index, the composer and the changed bits. */
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, index, p_2.wrap(composer), changed)
    }
}
