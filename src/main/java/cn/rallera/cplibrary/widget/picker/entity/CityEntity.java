package cn.rallera.cplibrary.widget.picker.entity;

import java.util.List;

/**
 * A city and its districts, as the address picker shows them.
 */
public class CityEntity<D extends DistrictEntity> {

    private String name;
    private List<D> districts;

    public CityEntity() {
    }

    public CityEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<D> getDistricts() {
        return districts;
    }

    public void setDistricts(List<D> districts) {
        this.districts = districts;
    }
}
