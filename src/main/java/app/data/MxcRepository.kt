package app.data

/** A repository created without arguments. */
class MxcRepository
