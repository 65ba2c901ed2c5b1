// androidx.sqlite's SupportSQLiteStatement (sqlite is not in the build; only Room internals name it): the
// binds the code calls. Library internal: plain declaration.
package androidx.sqlite.db

interface SupportSQLiteStatement {
    fun bindString(index: Int, value: String)

    fun bindLong(index: Int, value: Long)
}
