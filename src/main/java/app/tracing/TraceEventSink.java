/*
 * Logger that turns each debug, info or warn call into an EventRecord carrying the current target
 * and puts it on a shared queue.
 */
package app.tracing;

import logger.Logger;

import logging.DelegatingLogger;

import java.util.concurrent.LinkedBlockingQueue;

public final class TraceEventSink implements Logger {
	public String tag;
	public LinkedBlockingQueue queue;
	public DelegatingLogger target;

	@Override
	public final void debug(String name) {
		this.enqueueEvent();
	}

	@Override
	public final void info(String name) {
		this.enqueueEvent();
	}

	@Override
	public final String getName() {
		// Returns whatever tag was assigned, which is null until it is set.
		return this.tag;
	}

	@Override
	public final void warn(String name) {
		this.enqueueEvent();
	}

	public final void enqueueEvent() {
		EventRecord record = new EventRecord();
		System.currentTimeMillis();
		record.target = this.target;
		Thread.currentThread().getName();

		// add throws IllegalStateException instead of waiting if the queue is bounded and full.
		queue.add(record);
	}
}
