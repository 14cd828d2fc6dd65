package enumentries;

import java.util.AbstractList;

public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E> {
    private final E[] entries;

    EnumEntryList(E[] entries) {
        super();
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
