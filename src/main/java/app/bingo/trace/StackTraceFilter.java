package app.bingo.trace;

/**
 * Improves and filters the contents of exception stack frames.
 */
public interface StackTraceFilter {
  /**
   * Filters, cleans, or otherwise improves the presentation of a stack trace.
   *
   * @param trace The stack trace of an exception.
   */
  StackTraceElement[] filterStackTrace(StackTraceElement[] trace);
}
