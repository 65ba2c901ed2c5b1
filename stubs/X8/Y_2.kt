// Shrunk name of kotlinx.serialization's ObjectSerializer. Library internal: plain declaration.
package X8

interface Y_2
