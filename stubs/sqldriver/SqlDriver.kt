// Invented names of androidx.sqlite's SQLiteDriver, SQLiteConnection and SQLiteStatement (androidx.sqlite
// is not on the classpath). Library internal: plain declarations.
package sqldriver

interface SqlDriver {
    fun open(name: String): SqlConnection
}

interface SqlConnection {
    fun prepare(sql: String): SqlStatement
}

interface SqlStatement {
    fun step(): Boolean

    fun getLong(index: Int): Long

    fun close()
}
