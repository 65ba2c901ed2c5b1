// Shrunk name of the unknown item type M4.j.a is called with. Library internal: plain declaration.
package M4

interface i_2
