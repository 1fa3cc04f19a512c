/*
 * Orders DealerTypeBean items by the upper-cased first character of pys. A null bean, or a null or
 * empty pys, makes the pair compare equal.
 */
package com.bribeno.ecarseller.model;

import java.util.Comparator;

public class GridSideBarLetterComparator implements Comparator<DealerTypeBean> {

    @Override
    public int compare(DealerTypeBean o1, DealerTypeBean o2) {
        if (o1 == null || o2 == null) {
            return 0;
        }
        if (o1.pys == null || o2.pys == null || o1.pys.isEmpty() || o2.pys.isEmpty()) {
            return 0;
        }
        // Upper-casing makes "apple" sort before "Banana", as "A" before "B".
        String str1 = o1.pys.substring(0,1).toUpperCase();
        String str2 = o2.pys.substring(0,1).toUpperCase();
        if(str1 == null || str2 == null){
            return 0;
        }
        return str1.compareTo(str2);
    }
}
