package cn.rallera.cplibrary.widget.picker.entity;

/**
 * A district (county) of a city, as the address picker shows it.
 */
public class DistrictEntity {

    private String name;

    public DistrictEntity() {
    }

    public DistrictEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
