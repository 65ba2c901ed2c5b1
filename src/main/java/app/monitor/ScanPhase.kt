package app.monitor

import W6.a_2

/**
 * Where a scan session stands; the main button shows [label] in [buttonStyle] (the running time
 * goes before the label in the progress style).
 */
enum class ScanPhase(val buttonStyle: a_2, val label: String) {
    /**
     * Only PROGRESS and PAUSE use the progress style; the others show the default button.
     */
    INITIAL(a_2.DEFAULT, "Start scan"),
    PROGRESS(a_2.PROGRESS, "Stop and upload"),
    BUFFERING(a_2.DEFAULT, "Offline"),
    LOADING(a_2.DEFAULT, "Uploading"),
    SUCCESS(a_2.DEFAULT, "Uploaded"),
    PAUSE(a_2.PROGRESS, "Stop and upload"),
}
