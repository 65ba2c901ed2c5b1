// Shrunk name of androidx.sqlite's FrameworkSQLiteProgram over a platform program. Library internal: plain
// declaration.
package u2

class h_2(@JvmField val program: android.database.sqlite.SQLiteProgram)
