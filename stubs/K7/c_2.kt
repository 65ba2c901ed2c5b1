// Shrunk name of RxJava 2's Observer (c onComplete, d onSubscribe, g onNext); RxJava is not on the
// classpath. Library internal: plain declaration.
package K7

interface c_2 {
    fun c()

    fun d(disposable: M7.b_2)

    fun g(value: Any?)

    fun onError(error: Throwable)
}
