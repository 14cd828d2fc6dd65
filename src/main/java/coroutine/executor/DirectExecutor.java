/*
 * Runs each task synchronously on the calling thread, through one shared instance.
 */
package coroutine.executor;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    public static final DirectExecutor DIRECT = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        // Any exception the task throws reaches the caller of execute.
        command.run();
    }
}
