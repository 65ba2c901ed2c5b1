package scanner

/**
 * Another name only; this and app.scanner.ScannerManager are one type.
 */
typealias ScannerManager = app.scanner.ScannerManager
