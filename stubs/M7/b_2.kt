// Shrunk name of RxJava 2's Disposable. Library internal: plain declaration.
package M7

interface b_2
