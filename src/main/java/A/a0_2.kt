/*
 * Visits nodes in a traversal, sharing one ObjectRef across calls: n selects the branch, which
 * either collects prefetch state into a list or picks a t0.k_2 node into o.element.
 */
package A

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class a0_2(@JvmField val o: Ref.ObjectRef<Any?>, @JvmField val n: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(node: Any?): Any? = when (n) {
        0 -> run {
            val prefetch = (node as TraversablePrefetchStateNode).A
            // The first node starts a new list, and later nodes append to it.
            o.element = ((o.element as MutableList<I_2>?)?.apply { add(prefetch) }) ?: c8.m_2.z0(arrayOf(prefetch))
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }
        1 -> run {
            val target = node as t0.k_2
            val curr = o.element
            // The first node with C is taken, and after that a node replaces it only if B is also
            // set.
            if (curr == null && target.C) o.element = target
            else if (curr != null && target.B && target.C) o.element = target
            true
        }
        2 -> run {
            val target = node as t0.k_2
            // The last node with C wins, and one that also has B stops descent into its own
            // subtree.
            if (target.C) { o.element = target; if (target.B) TraverseDescendantsAction.SkipSubtreeAndContinueTraversal else TraverseDescendantsAction.ContinueTraversal } else TraverseDescendantsAction.ContinueTraversal
        }
        else -> run {
            val target = node as t0.k_2
            // Every node with both B and C overwrites the result, so the last one visited is kept.
            if (target.B && target.C) o.element = target
            true
        }
    }
}
