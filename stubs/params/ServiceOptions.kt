// Invented name of Google Analytics measurement's service options. Library internal: plain declaration.
package params

interface ServiceOptions
