package cellstore

/** The cells of the scan session (app.cells.CellStore). */
typealias CellStore = app.cells.CellStore
