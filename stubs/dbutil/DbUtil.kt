// Invented names of Room internals: the holder of the SQLite driver, and the helper running a statement.
// Library internal: plain declarations.
package dbutil

import sqldriver.SqlConnection

interface DriverHolder {
    val driver: Any
}

object SqlExec {
    @JvmStatic
    fun execute(connection: SqlConnection, sql: String) {
        val statement = connection.prepare(sql)
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }
}
