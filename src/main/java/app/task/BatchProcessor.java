/*
 * Base for batch work, holding an atomic cancelled flag that starts false.
 */
package app.task;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BatchProcessor<ELEMENT, PROCESS_RESULT> {

  public final AtomicBoolean cancelled = new AtomicBoolean(false);

}
