/*
 * Checks that DirectExecutor.DIRECT runs a task on the calling thread and rethrows its exception.
 * Also checks that CoroutineState's private states field equals values().
 */
package coroutine.executor;

import static org.junit.Assert.*;

import coroutine.state.CoroutineState;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;

public class CoroutineTest {
  @Test
  public void runsOnCallingThreadAndRethrows() {
    Thread[] ran = new Thread[1];
    DirectExecutor.DIRECT.execute(() -> ran[0] = Thread.currentThread());
    assertSame(Thread.currentThread(), ran[0]);
    assertThrows(IllegalStateException.class, () -> DirectExecutor.DIRECT.execute(() -> {
      throw new IllegalStateException();
    }));
  }

  @Test
  public void coroutineStatesAreListedInOrder() throws Exception {
    // The field is private, so it is read by reflection; get(null) works only because it is
    // static.
    Field states = CoroutineState.class.getDeclaredField("states");
    states.setAccessible(true);
    assertEquals(List.of(CoroutineState.values()), states.get(null));
  }
}
