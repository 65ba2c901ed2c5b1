/*
 * Queued trace entry that carries the logger an event belongs to.
 */
package app.tracing;

import logging.DelegatingLogger;

public final class EventRecord {
	public DelegatingLogger target;
}
