/*
 * Wraps a single String as a ConfigValue subtype with data-class equality.
 */
package app.config

import app.values.ConfigValue

data class StringValue(val value: String) : ConfigValue()
