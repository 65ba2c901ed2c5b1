package main

import java.util.concurrent.atomic.AtomicBoolean

/** Flags of one run of the scanner: whether finish was called, and whether scanning is suppressed on this device. */
class ScannerState {
    /**
     * Atomic, unlike suppressed, so finish can be flagged from any thread.
     */
    val finishCalled = AtomicBoolean(false)
    var suppressed = false
}
