// Shrunk name of the Compose runtime's MultiValueMap (the value class's box over its scatter map). Library
// internal: plain declaration.
package O

class Y_2(@JvmField val a: Any?)
