// kotlinx.serialization's ObjectSerializer; plain declaration.
package app.serial.internal

class SingletonSerializer
