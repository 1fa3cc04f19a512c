// BaseRecyclerViewAdapterHelper 2.x class, kept from the first commit (there named com.chad.library.a.a.e.b_2).
package com.chad.library.adapter.entity;

import java.io.Serializable;

/**
 * Holds either a section header or one data item. Serializing it also serializes t, so t must be
 * Serializable too.
 */
public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public T t;
    public String header;

    /**
     * Header entry: t stays null. isHeader is taken as passed, so a caller can pass false here.
     */
    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    /**
     * Data entry: never a header, and header is null.
     */
    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
