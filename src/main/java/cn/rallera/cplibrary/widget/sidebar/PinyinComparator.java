/*
 * Base for SideBarBean comparators: comparePinyin orders by the first pys character, then puts a
 * section header before the other rows of that letter, then compares the full pys.
 */
package cn.rallera.cplibrary.widget.sidebar;

import java.util.Comparator;

/**
 * Orders letter-indexed rows: by section letter, the section header first, then by pinyin.
 */
public abstract class PinyinComparator<T extends SideBarBean> implements Comparator<T> {

    protected int comparePinyin(T o1, T o2) {
        // pys must be non-null and non-empty on both rows, or substring throws.
        int c = o1.pys.substring(0, 1).compareTo(o2.pys.substring(0, 1));
        if (c != 0) {
            return c;
        }
        boolean header1 = o1.type == SideBarBean.ItemType.TYPE_HEADER_SECTION;
        boolean header2 = o2.type == SideBarBean.ItemType.TYPE_HEADER_SECTION;
        if (header1 != header2) {
            return header1 ? -1 : 1;
        }
        return o1.pys.compareTo(o2.pys);
    }
}
