package app.data

import io.chirp.kage.data.database.KageDatabase_Impl

/** Works on the app's database. */
class DatabaseDispatcher(val database: KageDatabase_Impl)
