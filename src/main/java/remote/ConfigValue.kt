package remote

/** A value of a remote config entry. */
abstract class ConfigValue
