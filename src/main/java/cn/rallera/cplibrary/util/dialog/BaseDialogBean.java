package cn.rallera.cplibrary.util.dialog;

/**
 * One option of a picker: the text it shows.
 */
public class BaseDialogBean {

    private String name;

    public BaseDialogBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
