// Shrunk name of Compose foundation's selection ClicksCounter: o clicks, q_3 the previous down, p the
// view configuration.
package A

interface X_2 {
    var o: Int

    var q_3: Any?

    val p: Any?
}
