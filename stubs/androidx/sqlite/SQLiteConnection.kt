// androidx.sqlite's SQLiteConnection and SQLiteStatement (sqlite 2.5, not in the build; only Room's
// internals in ViewModelFactoryLambda name them): the members the code calls.
package androidx.sqlite

interface SQLiteConnection : AutoCloseable {
    fun prepare(sql: String): SQLiteStatement
}

interface SQLiteStatement : AutoCloseable {
    fun step(): Boolean

    fun getLong(index: Int): Long
}
