/*
 * Event carrying a page size and a page index; the one-argument constructor leaves pageIndex at
 * its default of 0, so receivers cannot tell that case from an explicit index 0.
 */
package com.bribeno.ecarseller.event;

/**
 * @ClassName: PageSizeEvent
 */
public class PageSizeEvent {
    private int pageSize;
    private int pageIndex;

    public PageSizeEvent(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public PageSizeEvent(int pageSize, int pageIndex) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
