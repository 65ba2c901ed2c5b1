// Shrunk name of DataStore's produceFile lambda (gives the preferences file). Library internal: plain
// declaration.
package A0

interface s_2 : () -> Any?
