package io.chirp.kage.data.database

/** The app's database implementation. */
class KageDatabase_Impl
