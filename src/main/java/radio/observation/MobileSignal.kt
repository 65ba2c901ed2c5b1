package radio.observation

/**
 * Another kind of mobile-network observation, grouped with CellSignal by the scan filters.
 */
interface MobileSignal
