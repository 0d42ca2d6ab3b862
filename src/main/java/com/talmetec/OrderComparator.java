package com.talmetec;

import com.drarerix.camera.beans.BaseEntity;

import java.util.Comparator;

/**
 * Sorts entities by the position of their id in a comma separated order string;
 * ids missing from the order go last.
 */
final class OrderComparator implements Comparator {
    final String order;

    OrderComparator(String order) {
        this.order = order;
    }

    @Override
    public int compare(Object o, Object o2) {
        return compareEntities((BaseEntity) o, (BaseEntity) o2);
    }

    public int compareEntities(BaseEntity e1, BaseEntity e2) {
        int result = 1;
        String id1 = new StringBuilder().append(e1.getId()).append("").toString();
        String id2 = new StringBuilder().append(e2.getId()).append("").toString();
        int i1 = ("," + this.order + ",").indexOf("," + id1 + ",");
        int i2 = ("," + this.order + ",").indexOf("," + id2 + ",");
        if (i1 == i2 && i1 == -1) {
            result = id1.compareTo(id2);
        } else if (i1 == -1 && i2 >= 0) {
            result = 1;
        } else if (i2 == -1 && i1 >= 0) {
            result = -1;
        } else if (i1 - i2 <= 0) {
            return i1 - i2 == 0 ? 0 : -1;
        }
        return result;
    }
}
