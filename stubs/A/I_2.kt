// Shrunk name of Compose foundation's lazy-layout prefetch state handle. Library internal: plain declaration.
package A

interface I_2
