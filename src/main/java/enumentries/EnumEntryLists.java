package enumentries;

public final class EnumEntryLists {
    private EnumEntryLists() {
        super();
    }

    /**
     * Keeps the fresh array that values() returns; no copy is needed.
     */
    public static <E extends Enum<E>> EnumEntryList<E> of(E[] entries) {
        return new EnumEntryList<>(entries);
    }
}
