package cn.rallera.cplibrary.widget.sidebar;

/**
 * A row of a letter-indexed list: a letter section header or an item under it.
 */
public abstract class SideBarBean {

    /**
     * Row kinds. Adapters use the ordinal as view type: 0 item, 1 letter header, 2 top header.
     */
    public enum ItemType {
        TYPE_ITEM,
        TYPE_HEADER_SECTION,
        TYPE_HEADER
    }

    private String name;
    /** Pinyin initials of the name; for a section header the letter itself. */
    public String pys;
    public ItemType type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPys(String pys) {
        this.pys = pys;
    }

    public ItemType getType() {
        return type;
    }

    public void setType(ItemType type) {
        this.type = type;
    }
}
