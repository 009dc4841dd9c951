/*
 * Three index-based lookups, plus a static helper scaling a ValueHolder's stored value by a
 * constant.
 */
package unnamed;

public interface Indexed {
    Object getByIndex(int index);

    Object getAt(int index, int offset);

    Object getEntry(int index);

    static int getHolderValue(ValueHolder obj) {
        if (obj == null) {
            obj.validate();
        }
        return -2135918997 * obj.value;
    }
}
