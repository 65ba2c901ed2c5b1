/*
 * Runs one of 27 numbered jobs chosen by `kind`, or a realtime-client connect job for any other
 * kind, each acting on `target`. The jobs include replaying a touch event and stepping an
 * auto-scroll. Others run measurement service startup and backgrounding, deliver `LiveData`,
 * wake-lock and cancel callbacks, rebuild menus, or step scroller and `RecyclerView` animations.
 * Some jobs reschedule this same instance: the auto-scroll step with `postOnAnimation`, and the
 * task-queue loop by re-executing itself when a task throws. Because `target` is mutable, it must
 * be set before `run` for runners built with only a kind.
 */
package app.bridge

import actionbar.ToolbarActionBar
import android.content.Context
import android.os.SystemClock
import android.support.v4.media.session.TaskLog
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.work.Worker
import api.ApiConnection
import api.ApiManager
import api.ConnectionFailureNotifier
import api.PendingCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.ConnectionResult
import concurrent.QueueRunner
import installs.InstallationsClient
import layout.StateAnimator
import listeners.CompletionTask
import lookup.ServiceAccess
import measurement.BackgroundTask
import measurement.ConfigFetcher
import measurement.EngagementAlarm
import measurement.EventProcessor
import measurement.Flags
import measurement.LocalStore
import measurement.MeasurementHost
import app.measure.MeasurementService
import measurement.MeasurementTask
import measurement.NetworkChecker
import measurement.ServiceMonitor
import measurement.ServicePrefs
import measurement.ServiceRunner
import measurement.ServiceTask
import measurement.SessionManager
import menus.MenuModel
import params.ServiceOptions
import realtime.RealtimeClient
import recycler.FastScroller
import recycler.PendingAnimator
import scroll.AutoScroller
import signin.SignOutTask
import stream.StreamContinuation
import support.TypeChecks
import com.google.android.gms.tasks.Tasks
import tasks.CancelListener
import tasks.CancelRelay
import tasks.TaskCompletion
import wakelock.TimedWakeLock
import widget.DropDownListView
import java.io.IOException
import java.util.Date
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/** Runs one of several jobs; [kind] picks the job and [target] is the object it works on. */
class TaskRunner : Runnable {
    /**
     * Fixed per instance; values 0 to 26 pick a numbered job, and any other value runs the
     * realtime connect job.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable, so a runner built from a kind alone can get its target later; each job casts it to
     * its own expected type.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    // The manager is not kept; only the call becomes the target.
    constructor(manager: ApiManager, call: PendingCall) {
        kind = 8
        target = call
    }

    /**
     * Kind 9 runs the runner's pending service work.
     */
    constructor(runner: ServiceRunner, flag: Boolean) {
        kind = 9
        target = runner
    }

    /**
     * Kind 11 performs the full measurement service startup on the given service.
     */
    constructor(service: MeasurementService, options: ServiceOptions) {
        kind = 11
        target = service
    }

    override fun run() {
        when (kind) {
            0 -> {
                val view = target as TouchHostView
                // Drops any other queued post of this same runnable, so a single replay happens
                // per run.
                view.removeCallbacks(this)
                val event = view.previousMotionEvent
                if (event != null) {
                    val isMouse = event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                    val actionMasked = event.actionMasked
                    // Replays only while a gesture is still open: a mouse's last event must be
                    // neither `ACTION_HOVER_EXIT` nor `ACTION_UP`, and other tools' just not
                    // `ACTION_UP`. For example, a finger's last `ACTION_DOWN` is resent as
                    // `ACTION_MOVE`, and a mouse's `ACTION_HOVER_ENTER` as `ACTION_HOVER_MOVE`.
                    if (if (isMouse) actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP else actionMasked != MotionEvent.ACTION_UP) {
                        // hover events are resent as hover moves, anything else as a plain move
                        val action = if (actionMasked != MotionEvent.ACTION_HOVER_MOVE && actionMasked != MotionEvent.ACTION_HOVER_ENTER) MotionEvent.ACTION_MOVE else MotionEvent.ACTION_HOVER_MOVE
                        val host = target as TouchHostView
                        // Resends the stored event with the chosen action, stamped with the host's
                        // `relayoutTime`.
                        host.sendSimulatedEvent(event, action, host.relayoutTime, false)
                    }
                }
            }
            1 -> {
                val worker = target as Worker
                try {
                    // The worker's result, or any `Throwable` it throws, completes `mFuture`, so
                    // whoever waits on that future gets the outcome of this run.
                    val result = worker.doWork()
                    worker.mFuture.set(result)
                } catch (e: Throwable) {
                    worker.mFuture.setException(e)
                }
            }
            2 -> {
                val autoScroller = target as AutoScroller
                // A frame does nothing once `animating` is false, and that also ends the
                // `postOnAnimation` chain below.
                if (autoScroller.animating) {
                    val needsReset = autoScroller.needsReset
                    val scroller = autoScroller.scroller
                    // The first frame after a reset restarts the scroller clock. Start and delta
                    // times become now, a `stopTime` of -1 means no stop has been requested, and
                    // `stopValue` is set to 0.5.
                    if (needsReset) {
                        autoScroller.needsReset = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = now
                        scroller.stopTime = -1L
                        scroller.deltaTime = now
                        scroller.stopValue = 0.5f
                    }
                    // Stops once a requested stop has finished its ramp-down, or when
                    // `shouldAnimate` returns false. For example, `stopTime` 1000 with
                    // `rampDownDuration` 500 ends the animation after time 1500.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false
                    } else {
                        val needsCancel = autoScroller.needsCancel
                        val targetView = autoScroller.targetView
                        if (needsCancel) {
                            autoScroller.needsCancel = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // A synthetic `ACTION_CANCEL` at 0,0 makes the target view drop its
                            // current touch sequence before scrolling; the event is recycled right
                            // after use.
                            val cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                            targetView.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        if (scroller.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.getValueAt(currentAnimationTimeMillis)
                        val elapsed = currentAnimationTimeMillis - scroller.deltaTime
                        // Storing now as `deltaTime` makes the next frame measure only its own
                        // interval.
                        scroller.deltaTime = currentAnimationTimeMillis
                        // The step is elapsed × 4v(1−v) × `deltaY`, where v is the scroller's
                        // value. At v = 0.5 the factor is 1, so 16 ms elapsed with `deltaY` 10
                        // scrolls by 160; at v = 0 or 1 the list does not move.
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.deltaY).toInt()
                        autoScroller.listView.scrollListBy(delta)
                        // Reposts for the next animation frame; the chain ends only through the
                        // stop branch or `animating` being false.
                        targetView.postOnAnimation(this)
                    }
                }
            }
            3 -> {
                val timeout = IOException("TIMEOUT")
                // `trySetException` returns true only when no result was set yet, so the warning
                // is logged only when this timeout decided the outcome.
                if ((target as TaskCompletion).trySetException(timeout)) {
                    Log.w("Rpc", "No response")
                }
            }
            4 -> (target as StateAnimator).setState(0)
            5 -> (target as ApiConnection).reconnect()
            6 -> {
                val client = ((target as SignOutTask).connection as ApiConnection).client
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            7 -> (target as ConnectionFailureNotifier).callback.onConnectionFailed(ConnectionResult(4))
            8 -> throw NullPointerException()
            9 -> (target as ServiceRunner).service.runPending()
            10 -> {
                val task = target as BackgroundTask
                val sessionRef = task.sessionRef
                (sessionRef.owner as SessionManager).checkOnWorkerThread()
                val session = sessionRef.owner as SessionManager
                session.logger().infoLog.log("Application going to the background")
                session.preferences().backgroundedFlag.set(true)
                session.checkOnWorkerThread()
                session.inBackground = true
                val host = session.host as MeasurementHost
                // Engagement time is recorded only when the config is not standalone.
                if (!host.config.isStandalone()) {
                    val timerFirst = host.config.isEnabled(null, Flags.timerBeforeAlarm)
                    val elapsedTime = task.elapsedTime
                    val engagementTracker = session.engagementTracker
                    // `timerBeforeAlarm` only swaps the order of two steps. Either the tracker is
                    // updated with the task's elapsed time and then the alarm is cancelled, or the
                    // alarm is cancelled first.
                    if (timerFirst) {
                        engagementTracker.update(false, false, elapsedTime)
                        (engagementTracker.alarm as EngagementAlarm).cancel()
                    } else {
                        (engagementTracker.alarm as EngagementAlarm).cancel()
                        engagementTracker.update(false, false, elapsedTime)
                    }
                }
                val logger = session.logger()
                val timestampMillis = task.timestampMillis
                logger.verboseLog.log(timestampMillis, "Application backgrounded at: timestamp_millis")
                val config = host.config
                val notifyFlag = Flags.notifyServiceInBackground
                // The service is told about backgrounding only if the flag is on in both the
                // session's config and the service client's host config.
                if (config.isEnabled(null, notifyFlag)) {
                    val serviceClient = session.serviceClient()
                    serviceClient.checkOnWorkerThread()
                    serviceClient.checkReady()
                    val clientHost = serviceClient.host as MeasurementHost
                    if (clientHost.config.isEnabled(null, notifyFlag)) {
                        val remote = ServiceAccess.clientFor(clientHost)
                        // A non-remote client always qualifies; a remote one must report a service
                        // version of at least 242600.
                        if (!remote.isRemote() || remote.remoteInfo().serviceVersion() >= 242600) {
                            val remoteClient = ServiceAccess.clientFor(clientHost)
                            val request = remoteClient.buildRequest(true)
                            remoteClient.enqueue(ServiceTask(remoteClient, request, 2))
                        }
                    }
                }
            }
            11 -> {
                val service = target as MeasurementService
                service.scheduler().checkOnWorkerThread()
                // Components are built in a fixed order, each initialized before it is stored on
                // the service, and the runner is created after all of them exist.
                service.monitor = ServiceMonitor(service)
                val store = LocalStore(service)
                store.initialize()
                service.store = store
                val config = service.config()
                val configSource = service.configSource
                Preconditions.checkNotNull(configSource)
                config.source = configSource
                val prefs = ServicePrefs(service)
                prefs.initialize()
                service.prefs = prefs
                val fetcher = ConfigFetcher(service)
                fetcher.initialize()
                service.fetcher = fetcher
                val network = NetworkChecker(service, 1)
                network.initialize()
                service.network = network
                val processor = EventProcessor(service)
                processor.initialize()
                service.processor = processor
                service.runner = ServiceRunner(service)
                // A mismatch between initialized and expected component counts is only logged;
                // startup still goes on and marks the service initialized.
                if (service.initializedCount !== service.expectedCount) {
                    val logger = service.logger()
                    val initializedCount = service.initializedCount
                    val expectedCount = service.expectedCount
                    logger.errorLog.log(initializedCount, expectedCount, "Not all upload components initialized")
                }
                service.initialized = true
                service.scheduler().checkOnWorkerThread()
                val maintainedStore = service.store
                MeasurementService.checkComponent(maintainedStore)
                // Store maintenance runs once the service is marked initialized.
                maintainedStore.runMaintenance()
                val triggerStore = service.store
                MeasurementService.checkComponent(triggerStore)
                triggerStore.checkOnWorkerThread()
                triggerStore.checkReady()
                if (triggerStore.isAvailable()) {
                    val maxAge = Flags.triggerUriMaxAge
                    // A maximum age of 0 turns the stale trigger cleanup off.
                    if ((maxAge.get(null) as Long) != 0L) {
                        // The delete compares absolute distance from now. With a max age of 1000,
                        // a row stamped 1500 ms in the past, or in the future, is removed, while
                        // one 800 ms away is kept.
                        val database = triggerStore.database()
                        // drop trigger uris older than the configured age
                        val deleted = database.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), maxAge.get(null).toString())
                        )
                        if (deleted > 0) {
                            val logger = triggerStore.logger()
                            logger.traceLog.log(deleted, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                // First-open time is written only while it is still 0, so later startups keep the
                // first value.
                if (service.prefs.firstOpenTime.get() == 0L) {
                    val firstOpenTime = service.prefs.firstOpenTime
                    service.clock()
                    firstOpenTime.set(System.currentTimeMillis())
                }
                // Pending work runs last, after every component and the cleanup are in place.
                service.runPending()
            }
            12 -> {
                val host = target as MeasurementHost
                val eligibility = host.eligibility
                MeasurementHost.checkInitialized(eligibility)
                eligibility.checkOnWorkerThread()
                // Status 1 lets trigger registration go ahead on a new thread running a kind 3
                // `MeasurementTask` on the service client; any other status only logs a debug
                // message.
                if (eligibility.eligibilityStatus() == 1L) {
                    val serviceClient = host.serviceClient
                    MeasurementHost.checkActive(serviceClient)
                    val task = MeasurementTask(3)
                    task.target = serviceClient
                    Thread(task).start()
                } else {
                    val logger = host.logger
                    MeasurementHost.checkLogger(logger)
                    logger.debugLog.log("registerTrigger called but app not eligible")
                }
            }
            13 -> {
                val dialogFragment = target as DialogFragment
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog)
            }
            14 -> {
                val fragment = target as Fragment
                if (fragment.mAnimationInfo != null) {
                    fragment.ensureAnimationInfo()
                }
            }
            15 -> (target as FragmentManager).execPendingActions(true)
            16 -> {
                val liveData = target as LiveData<Any?>
                // The pending value is taken, and the field reset to `LiveDataNotSet`, under
                // `mDataLock`; `setValue` then runs outside the lock. The reset is what lets the
                // next posted value schedule a fresh delivery, while values posted before the swap
                // collapse into the last one.
                val pending = synchronized(liveData.mDataLock) {
                    val data = liveData.mPendingData
                    liveData.mPendingData = LiveDataNotSet
                    data
                }
                liveData.setValue(pending)
            }
            17 -> {
                val wakeLock = target as TimedWakeLock
                // All release work runs under the wake lock's own lock.
                synchronized(wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", wakeLock.tag.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.release()
                        // One release can leave the lock held when it was acquired more than once;
                        // setting `refCount` to 1 before `releaseAll` clears it completely.
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1
                            wakeLock.releaseAll()
                        }
                    }
                }
            }
            18 -> {
                val relay = target as CancelRelay
                synchronized(relay.lock) {
                    // A null listener makes the cancel a no-op; otherwise the callback runs while
                    // `relay.lock` is held.
                    val listener = relay.listener as CancelListener?
                    listener?.onCanceled()
                }
            }
            // Keeps taking tasks until `awaitTaskToRun` returns null, which ends this runnable.
            19 -> while (true) {
                val runner = target as QueueRunner
                val task = synchronized(runner) { runner.awaitTaskToRun() } ?: return
                val queue = task.queue!!
                val taskRunner = target as QueueRunner
                // Timing is measured only when FINE logging is on; -1 marks that no start time was
                // taken.
                val loggable = QueueRunner.logger.isLoggable(Level.FINE)
                val startNanos: Long
                if (loggable) {
                    startNanos = System.nanoTime()
                    TaskLog.log(task, queue, "starting")
                } else {
                    startNanos = -1L
                }
                try {
                    QueueRunner.runTask(taskRunner, task)
                } catch (e: Throwable) {
                    try {
                        // keep the queue going on a fresh thread before rethrowing
                        (taskRunner.backend.executor as ThreadPoolExecutor).execute(this)
                        throw e
                    } finally {
                        // The failure message is logged through `finally`, even though the rethrow
                        // leaves the loop.
                        if (loggable) {
                            TaskLog.log(task, queue, "failed a run in " + TaskLog.formatDuration(System.nanoTime() - startNanos))
                        }
                    }
                }
                if (loggable) {
                    TaskLog.log(task, queue, "finished run in " + TaskLog.formatDuration(System.nanoTime() - startNanos))
                }
            }
            20 -> {
                val actionBar = target as ToolbarActionBar
                val callback = actionBar.windowCallback
                val menu = actionBar.getMenu()
                // Item-change dispatch is paused only for a `MenuModel` and resumed in `finally`,
                // so an exception during creation cannot leave it paused.
                val menuModel = if (menu is MenuModel) menu else null
                menuModel?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    // The menu is rebuilt from empty. If the window callback declines to create or
                    // prepare panel 0, it is cleared again, so a refused menu shows no items.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    menuModel?.startDispatchingItemsChanged()
                }
            }
            21 -> {
                val fastScroller = target as FastScroller
                val state = fastScroller.animationState
                val animator = fastScroller.showHideAnimator
                // Only states 1 and 2 start the hide, with state 1 first cancelling the running
                // animator; any other state leaves the scroller as it is.
                if (state != 1) {
                    if (state != 2) {
                        return
                    }
                } else {
                    animator.cancel()
                }
                fastScroller.animationState = 3
                // Fades from the animator's current value to 0 over 500 ms, so a scroller at 0.5
                // fades from 0.5 instead of jumping back to fully shown.
                animator.setFloatValues(animator.animatedValue as Float, 0.0f)
                animator.setDuration(500)
                animator.start()
            }
            22 -> {
                // Nothing happens without an item animator, or when all four pending lists are
                // empty.
                val itemAnimator = (target as RecyclerView).mItemAnimator
                if (itemAnimator != null) {
                    val animator = itemAnimator as PendingAnimator
                    val removals = animator.pendingRemovals
                    val removalsEmpty = removals.isEmpty()
                    val moves = animator.pendingMoves
                    val movesEmpty = moves.isEmpty()
                    val changes = animator.pendingChanges
                    val changesEmpty = changes.isEmpty()
                    val additions = animator.pendingAdditions
                    val additionsEmpty = additions.isEmpty()
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        val removalIterator = removals.iterator()
                        if (removalIterator.hasNext()) {
                            removalIterator.next()
                            throw ClassCastException()
                        }
                        removals.clear()
                        if (!movesEmpty) {
                            // Each non-empty pending list is copied into a batch that is
                            // registered on the animator's batch list. The pending list is then
                            // cleared, and the batch is removed again once it has been emptied.
                            val list = ArrayList<Any?>()
                            list.addAll(moves)
                            val movesList = animator.movesList
                            movesList.add(list)
                            moves.clear()
                            if (!removalsEmpty) {
                                TypeChecks.check(list[0])
                                throw NullPointerException()
                            }
                            val listIterator = list.iterator()
                            if (listIterator.hasNext()) {
                                TypeChecks.check(listIterator.next())
                                throw NullPointerException()
                            }
                            list.clear()
                            movesList.remove(list)
                        }
                        if (!changesEmpty) {
                            val list = ArrayList<Any?>()
                            list.addAll(changes)
                            val changesList = animator.changesList
                            changesList.add(list)
                            changes.clear()
                            if (!removalsEmpty) {
                                TypeChecks.check(list[0])
                                throw NullPointerException()
                            }
                            val listIterator = list.iterator()
                            if (listIterator.hasNext()) {
                                TypeChecks.check(listIterator.next())
                                throw NullPointerException()
                            }
                            list.clear()
                            changesList.remove(list)
                        }
                        if (!additionsEmpty) {
                            val list = ArrayList<Any?>()
                            list.addAll(additions)
                            val additionsList = animator.additionsList
                            additionsList.add(list)
                            additions.clear()
                            if (!removalsEmpty || !movesEmpty || !changesEmpty) {
                                Math.max(if (!movesEmpty) animator.moveDuration else 0L, if (!changesEmpty) animator.changeDuration else 0L)
                                list[0]
                                throw ClassCastException()
                            }
                            val listIterator = list.iterator()
                            if (listIterator.hasNext()) {
                                listIterator.next()
                                throw ClassCastException()
                            }
                            list.clear()
                            additionsList.remove(list)
                        }
                    }
                }
            }
            23 -> (target as StaggeredGridLayoutManager).checkForGaps()
            24 -> {
                val listView = target as DropDownListView
                // Clearing `resolveHoverRunnable` marks this runnable as finished before the
                // drawable state is refreshed.
                listView.resolveHoverRunnable = null
                listView.drawableStateChanged()
            }
            25 -> {
                val autoComplete = target as SearchAutoComplete
                // The keyboard request is used once: the flag is cleared after `showSoftInput`, so
                // later runs do nothing until it is set again.
                if (autoComplete.mHasPendingShowSoftInputRequest) {
                    (autoComplete.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(autoComplete, 0)
                    autoComplete.mHasPendingShowSoftInputRequest = false
                }
            }
            26 -> (target as Toolbar).showOverflowMenu()
            else -> {
                val client = target as RealtimeClient
                // Nothing happens when the client cannot connect.
                if (client.canConnect()) {
                    val backoff = client.metadata.getBackoff()
                    val currentTimeMillis = System.currentTimeMillis()
                    // While the stored backoff end time is still ahead, the attempt is deferred
                    // with `retryLater`.
                    if (Date(currentTimeMillis).before(backoff.backoffEndTime)) {
                        client.retryLater()
                    } else {
                        val installations = client.installations as InstallationsClient
                        val idTask = installations.getId()
                        val tokenTask = installations.getToken()
                        // The connection starts only after both the id task and the token task
                        // complete, whether they succeed or fail. `whenAllComplete` does not fail
                        // on a failed input, so the continuation receives both tasks to inspect.
                        val allTask = Tasks.whenAllComplete(idTask, tokenTask)
                        val continuation = StreamContinuation(client, idTask, tokenTask, 3)
                        val executor = client.executor
                        val connectTask = allTask.continueWithTask(executor, continuation)
                        // A listener on the client's executor receives the connect task once it
                        // finishes, whatever its outcome.
                        Tasks.whenAllComplete(connectTask).addOnCompleteListener(executor, CompletionTask(client, 8, connectTask))
                    }
                }
            }
        }
    }
}
