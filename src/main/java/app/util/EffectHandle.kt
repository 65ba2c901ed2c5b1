package app.util

/** What FunctionAdapter(8) wraps as an effect's dispose result; its members are not known. */
interface EffectHandle
