package cn.rallera.cplibrary.widget.picker.entity;

import java.util.List;

/**
 * A province and its cities, as the address picker shows them.
 */
public class ProvinceEntity<C extends CityEntity> {

    private String name;
    private List<C> citys;

    public ProvinceEntity() {
    }

    public ProvinceEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<C> getCitys() {
        return citys;
    }

    public void setCitys(List<C> citys) {
        this.citys = citys;
    }
}
