package com.bribeno.ecarseller.event;

/**
 * @ClassName: RefreshEvent2
 */
public class RefreshEvent2 {
    /**
     * What the receiver should do; 0 when posted without a type.
     */
    private int type;

    public RefreshEvent2() {
    }

    public RefreshEvent2(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
