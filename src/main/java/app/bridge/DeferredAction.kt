/*
 * Runs one deferred task per invoke, picked by kind, with receiver, payload and extra holding that
 * task's arguments untyped and cast back inside its branch, so a kind paired with the wrong
 * arguments fails only with ClassCastException when invoked. Kinds 0 to 10 have their own branches
 * and any other kind draws a coordinator. Side-effect branches return Unit; the rest return a
 * rectangle or null, a message, a certificate list, an opened database or an item provider.
 */
package app.bridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import binding.FieldBinding
import bring.ViewRequester
import app.ui.actions.ActionCallback
import collection.VectorList
import common.KeyIndexMap
import common.MutableValue
import database.ConnectionOpener
import dbutil.DriverHolder
import dbutil.SqlExec
import descriptors.FieldDescriptor
import geometry.Bounds
import graphics.DrawCanvas
import layers.DrawLayer
import layout.Coordinator
import layout.DrawingScope
import layout.LayoutState
import layout.MeasureDelegate
import layout.PlacementScope
import layout.TreeNode
import lazylist.ItemContent
import lazylist.ItemProviderImpl
import lazylist.ItemScope
import lazylist.ListState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import modifiers.ShapeNode
import scroll.BringRequest
import scroll.ScrollCoordinator
import scroll.ScrollSpec
import scroll.ScrollTarget
import sqldriver.SqlDriver
import state.ValueState
import strings.MessageBuilder
import textui.LinkHandler
import tls.CertificateHolder
import tls.HandshakeInfo
import tls.TargetAddress
import units.Sizes
import viewext.ViewListeners

import java.security.cert.X509Certificate
import java.util.NoSuchElementException

class DeferredAction(
    val receiver: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : ActionCallback {

        /**
         * Fixes kind 1 for a requester, the focused child's coordinator and the callback that is
         * handed on to the bounds lookup.
         */
        constructor(receiver: ViewRequester, payload: Coordinator, extra: ActionCallback?) : this(receiver, payload, extra, 1)

    override fun invoke(): Any? {
        val receiver = receiver
        val extra = extra
        val payload = payload
        return when (kind) {
            0 -> {
                // Kind 0 undoes two separate registrations on the view: the attach-state listener
                // in payload and the adapter in extra, which is kept in the list returned by
                // ViewListeners.of(view).
                val view: View = receiver as HostView
                view.removeOnAttachStateChangeListener(payload as AttachStateListener)
                val listener = extra as FeatureAdapter
                ViewListeners.of(view).listeners.remove(listener)
                Unit
            }
            1 -> {
        val focusedChild = payload as Coordinator
        val onFound = extra as ActionCallback
        val requester = receiver as ViewRequester
        // No bounds means there is nothing to bring into view, so null is returned; a viewport
        // size of 0L means the coordinator has not been placed yet, and that is an error rather
        // than a null result.
        val scopeRect = ViewRequester.findBounds(requester, focusedChild, onFound)
        if (scopeRect != null) {
            val coordinates = requester.coordinator
            if (Sizes.areEqual(coordinates.viewportSize, 0L)) {
                throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
            }
            val target = coordinates.scrollOffsetFor(scopeRect, coordinates.viewportSize)
            // flipping both sign bits negates the two packed coordinates
            scopeRect.translate(target xor -9223372034707292160L)
        } else {
            null
        }
    }
            2 -> {
                // Kind 2 handles a link tap, and a listener on the annotation always takes
                // priority over opening the URL.
                val event = (payload as AnnotatedString.Range<*>).item as LinkAnnotation
                val onLinkOpen = extra as UriOpener
                val linkHandler = receiver as LinkHandler
                if (event is LinkAnnotation.Url) {
                    val handler = event.listener
                    if (handler != null) {
                        handler.onClick(event)
                    } else {
                        // Without a listener the URL is sent as an ACTION_VIEW intent.
                        // ActivityNotFoundException is rewrapped as IllegalArgumentException, so
                        // the outer catch drops it along with any other IllegalArgumentException
                        // raised while opening.
                        try {
                            val url = event.url
                            try {
                                onLinkOpen.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                throw IllegalArgumentException(MessageBuilder.concat('.', "Can't open ", url), e)
                            }
                        } catch (e: IllegalArgumentException) {
                            // a link that cannot be opened is ignored
                        }
                    }
                } else if (event is LinkAnnotation.Clickable) {
                    // Clickable annotations only run their listener, and other annotation types do
                    // nothing.
                    val handler = event.listener
                    if (handler != null) {
                        handler.onClick(event)
                    }
                }
                Unit
            }
            // Kind 3 only returns text. For example, receiver "a", payload "b" and a field named
            // id give a message starting Attempting to assign conflicting values 'a' and 'b' to
            // field ', and the descriptor name and closing quote are passed on to appendAndBuild.
            3 -> MessageBuilder.appendAndBuild(
                StringBuilder("Attempting to assign conflicting values '").append(receiver)
                    .append("' and '").append(payload as String?).append("' to field '"),
                ((extra as FieldBinding).target as FieldDescriptor).name,
                '\''
            )
            4 -> {
        // Kind 4 passes the list through the holder's chain cleaner only when one exists, using
        // the string in extra. Every element must be an X509Certificate, or the map throws.
        val holder = receiver as CertificateHolder
        val parsed = payload as List<*>
        val cleaner = holder.chainCleaner
        val list = if (cleaner != null) cleaner.clean(parsed, extra as String) else parsed
        list.map { it as X509Certificate }
    }
            5 -> {
        // Unlike kind 4, kind 5 requires a cleaner and throws NullPointerException without one. It
        // cleans for the target URL's host and returns the cleaner's list without casting its
        // elements.
        val holder = receiver as CertificateHolder
        val cleaner = holder.chainCleaner!!
        val parsed = (payload as HandshakeInfo).certificates()
        cleaner.clean(parsed, (extra as TargetAddress).url.host)
    }
            6 -> {
        val opener = receiver as ConnectionOpener
        // initializing is true only while initialize runs below, so seeing it here means this
        // branch was re-entered during initialization.
        if (opener.initializing) {
            throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
        }
        val driver = (payload as DriverHolder).driver
        val sqlDriver = driver as SqlDriver
        val name = extra as String
        val db = sqlDriver.open(name)
        if (opener.configured) {
            if (opener.config.journalMode == 3) {
                SqlExec.execute(db, "PRAGMA synchronous = NORMAL")
            } else {
                SqlExec.execute(db, "PRAGMA synchronous = FULL")
            }
            // busy_timeout is only ever raised: 0 becomes 3000 ms, while 5000 stays as it is. The
            // statement is closed even when stepping or reading fails.
            val timeoutStatement = db.prepare("PRAGMA busy_timeout")
            val timeoutMillis: Long = try {
                timeoutStatement.step()
                timeoutStatement.getLong(0)
            } finally {
                timeoutStatement.close()
            }
            if (timeoutMillis < 3000L) {
                SqlExec.execute(db, "PRAGMA busy_timeout = 3000")
            }
            opener.callback.onOpen(db)
        } else {
            try {
                opener.initializing = true
                ConnectionOpener.initialize(opener, db)
            } finally {
                // Clearing the flag in finally keeps a failed initialization from making every
                // later open look recursive.
                opener.initializing = false
            }
        }
        db
    }
            7 -> {
        // Kind 7 builds the outline from the size and layout direction at the moment of this call
        // and stores it on the receiver.
        val shapeNode = payload as ShapeNode
        val data = extra as DrawingScope
        val shape = shapeNode.shape
        receiver as kotlin.jvm.internal.y_2
        val size = data.drawScope.size()
        val layoutDirection = data.layoutDirection
        val outline = shape.createOutline(size, layoutDirection, data)
        receiver.n = outline
        Unit
    }
            8 -> {
        val coordinator = receiver as ScrollCoordinator
        val requestQueue = coordinator.requestQueue

        // Kind 8 settles requests from the end of the queue. The last one is removed and resumed
        // while its bounds are null or inside the viewport; the first one still outside stops the
        // loop, and it stays queued with all earlier ones. Example: with A, B, C where only B is
        // outside, C is resumed, then the loop stops at B.
        while (requestQueue.requests.isNotEmpty()) {
            val requests = requestQueue.requests
            if (requests.isEmpty()) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            val last = requests.size - 1
            val bounds = (requests.content[last] as BringRequest).currentBounds.invoke() as Bounds?
            if (bounds != null && !coordinator.isInViewport(bounds, coordinator.viewportSize)) {
                break
            }
            val continuation = (requests.removeAt(requests.size - 1) as BringRequest).continuation
            continuation.resumeWith(Result.success(Unit))
        }
        // Focus tracking ends once the focused bounds are visible; null bounds keep it on.
        if (coordinator.trackingFocus) {
            val coordinates = coordinator.focusedBounds()
            if (coordinates != null && coordinator.isInViewport(coordinates, coordinator.viewportSize)) {
                coordinator.trackingFocus = false
            }
        }
        // The delta is written into the payload's amount instead of being returned.
        val scrollDelta = ScrollCoordinator.computeScrollDelta(coordinator, extra as ScrollSpec)
        (payload as ScrollTarget).amount = scrollDelta
        Unit
    }
            9 -> {
        // Kind 9 builds a new provider on every call from the content's current value and a key
        // map over the nearest range.
        val contentState = receiver as ValueState
        val state = contentState.value as ItemContent
        val listState = payload as ListState
        val nearestRange = (listState.scrollPosition.nearestRange as MutableValue).value as IntRange
        val keyIndexMap = KeyIndexMap(nearestRange, state)
        ItemProviderImpl(listState, state, extra as ItemScope, keyIndexMap)
    }
            10 -> {
        // Kind 10 wraps a placement pass. Every child's placeOrder is saved to previousOrder and
        // reset to Int.MAX_VALUE, which afterwards marks the children this pass did not place.
        val owner = receiver as MeasureDelegate
        val layoutState = owner.layoutState
        layoutState.nextIndex = 0
        val children = layoutState.node.childVector()
        var index = 0
        val count = children.size
        if (count > 0) {
            val nodes = children.content
            do {
                val node = (nodes[index] as TreeNode).delegates.measurePass!!

                node.previousOrder = node.placeOrder
                node.placeOrder = Int.MAX_VALUE
                if (node.usageState == 2) {
                    node.usageState = 3
                }
            } while (++index < count)
        }
        // usedInPass is cleared first, so only lines used during this pass are copied to
        // previousUsed at the end.
        val layoutState2 = owner.layoutState
        val nodes2 = layoutState2.node.childVector()
        var index2 = 0
        val count2 = nodes2.size
        if (count2 > 0) {
            val entities = nodes2.content
            do {
                val node = (entities[index2] as TreeNode).delegates.measurePass!!
                node.alignmentLines.usedInPass = false
            } while (++index2 < count2)
        }
        val lookahead = owner.coordinator().lookahead
        val mutator = extra as LayoutState
        // With a lookahead, the children of the node in extra get its placing flag for the tracker
        // run and are set back to false after it. Children whose outer coordinator has no flag are
        // skipped.
        if (lookahead != null) {
            val placing = lookahead.placing
            val list = mutator.node.childList() as VectorList
            val size = list.vector.size
            for (idx in 0 until size) {
                val placementFlag = ((list[idx] as TreeNode).chain.outer as Coordinator).placementFlag()
                if (placementFlag != null) {
                    placementFlag.placing = placing
                }
            }
        }
        val placementScope = payload as PlacementScope
        placementScope.tracker().run()

        if (owner.coordinator().lookahead != null) {
            val list2 = mutator.node.childList() as VectorList
            val size2 = list2.vector.size
            for (idx in 0 until size2) {
                val placementFlag2 = ((list2[idx] as TreeNode).chain.outer as Coordinator).placementFlag()
                if (placementFlag2 != null) {
                    placementFlag2.placing = false
                }
            }
        }
        val layoutNode = layoutState2.node
        val nodes3 = layoutNode.childVector()
        var index3 = 0
        val count3 = nodes3.size
        if (count3 > 0) {
            val entries3 = nodes3.content
            do {
                val node = (entries3[index3] as TreeNode).delegates.measurePass!!
                val previousOrder = node.previousOrder
                val placeOrder = node.placeOrder
                // Only a move from a real order to the sentinel notifies. A child with previous 2
                // and now Int.MAX_VALUE is notified; one with Int.MAX_VALUE both times was already
                // unplaced in the last pass and is not notified again.
                if (previousOrder != placeOrder && placeOrder == Int.MAX_VALUE) {
                    node.notifyUnplaced()
                }
            } while (++index3 < count3)
        }
        val nodes4 = layoutNode.childVector()
        var index4 = 0
        val count4 = nodes4.size
        if (count4 > 0) {
            val entries4 = nodes4.content
            do {
                val node = (entries4[index4] as TreeNode).delegates.measurePass!!
                val alignmentLines = node.alignmentLines
                alignmentLines.previousUsed = alignmentLines.usedInPass
            } while (++index4 < count4)
        }
        Unit
    }
            else -> {
        Coordinator.sharedPaint
        (receiver as Coordinator).draw(payload as DrawCanvas, extra as DrawLayer)
        Unit
            }
        }
    }
}
