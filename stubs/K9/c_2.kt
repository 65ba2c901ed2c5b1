// Shrunk name of Retrofit's HttpException. Library internal: plain declaration.
package K9

class c_2(@JvmField val response: J9.S_2) : RuntimeException("HTTP error")
