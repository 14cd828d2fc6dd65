package coroutine.state;

public enum CoroutineState {
    /**
     * Coroutine has been suspended.
     */
    COROUTINE_SUSPENDED,
    /**
     * Coroutine state is not decided yet.
     */
    UNDECIDED,
    /**
     * Coroutine has been resumed.
     */
    RESUMED;
    /**
     * Built once, since values() returns a fresh array on every call.
     */
    private final static kotlin.enums.EnumEntries states = kotlin.enums.EnumEntriesKt.enumEntries(CoroutineState.values());
}
