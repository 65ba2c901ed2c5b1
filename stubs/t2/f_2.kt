// Shrunk name of androidx.sqlite's SupportSQLiteQuery: j(program) is bindTo. Library internal: plain
// declaration.
package t2

interface f_2 {
    fun j(program: u2.h_2)
}
